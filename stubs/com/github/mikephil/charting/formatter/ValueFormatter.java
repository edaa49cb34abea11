// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter
// (MPAndroidChart is not on Maven Central); only the members the app and the chart stand-in call.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter
{
    public String getFormattedValue(float value)
    {
        return String.valueOf(value);
    }
}
