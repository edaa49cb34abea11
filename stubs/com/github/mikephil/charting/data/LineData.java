// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData
// (MPAndroidChart is not on Maven Central): the data sets a LineChart draws, with their bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData
{
    private final List<LineDataSet> dataSets;
    private float xMin, xMax, yMin, yMax;

    public LineData(LineDataSet... dataSets)
    {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public List<LineDataSet> getDataSets()
    {
        return dataSets;
    }

    @Override
    public int getEntryCount()
    {
        int count = 0;
        for (LineDataSet set : dataSets)
        {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Recomputes the bounds of all entries. */
    public void notifyDataChanged()
    {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets)
        {
            for (int i = 0; i < set.getEntryCount(); i++)
            {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public float getXMin()
    {
        return xMin;
    }

    public float getXMax()
    {
        return xMax;
    }

    public float getYMin()
    {
        return yMin;
    }

    public float getYMax()
    {
        return yMax;
    }
}
