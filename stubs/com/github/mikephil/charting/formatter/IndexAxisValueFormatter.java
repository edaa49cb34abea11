// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.IndexAxisValueFormatter
// (MPAndroidChart is not on Maven Central): labels an x value by the label at that index.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter
{
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values)
    {
        this.values = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value)
    {
        int index = Math.round(value);
        // Here 1.6 takes the label at index 2; the library gives "" for any value that is not
        // whole.
        if (index < 0 || index >= values.size())
        {
            return "";
        }
        return values.get(index);
    }
}
