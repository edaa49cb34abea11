// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase
// (MPAndroidChart is not on Maven Central); only the members the app calls. The fields the app
// writes directly are public here.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase
{
    public boolean mDrawGridLines = true;
    public boolean mDrawAxisLine = true;
    public boolean mDrawLabels = true;
    public ValueFormatter mAxisValueFormatter;
    /**
     * Starts as NaN, and getAxisMinimum gives NaN until it is set; the library's AxisBase starts
     * at 0 and computes its minimum from the data.
     */
    protected float mAxisMinimum = Float.NaN;
    protected float mAxisMaximum = Float.NaN;
    public int mLabelCount = 6;
    /** The values the axis labels show, the first mEntryCount of them; mDecimals digits each. */
    public float[] mEntries = new float[]{};
    public int mEntryCount;
    public int mDecimals;

    public void setDrawGridLines(boolean enabled)
    {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled()
    {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled()
    {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled)
    {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled()
    {
        return mDrawLabels;
    }

    public ValueFormatter getValueFormatter()
    {
        return mAxisValueFormatter;
    }

    /** Fixes the lower end of the axis; NaN (the default) follows the data. */
    public void setAxisMinimum(float min)
    {
        mAxisMinimum = min;
    }

    public float getAxisMinimum()
    {
        return mAxisMinimum;
    }

    /** Fixes the upper end of the axis; NaN (the default) follows the data. */
    public void setAxisMaximum(float max)
    {
        mAxisMaximum = max;
    }

    public float getAxisMaximum()
    {
        return mAxisMaximum;
    }
}
