// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet
// (MPAndroidChart is not on Maven Central): a labelled list of entries and how to draw them;
// only the members the app calls. The fields the app writes directly are public here.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet
{
    public enum Mode
    {
        LINEAR, CUBIC_BEZIER
    }

    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int fillColor = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;
    /** In pixels. */
    public float mValueTextSize = Utils.convertDpToPixel(17f);
    public boolean mDrawValues = true;
    public boolean mDrawCircles = true;
    private boolean drawFilled;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label)
    {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

    public int getEntryCount()
    {
        return entries.size();
    }

    public Entry getEntryForIndex(int index)
    {
        return entries.get(index);
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    public int getColor()
    {
        return color;
    }

    public void setFillColor(int color)
    {
        fillColor = color;
    }

    public int getFillColor()
    {
        return fillColor;
    }

    public void setValueTextColor(int color)
    {
        valueTextColor = color;
    }

    public int getValueTextColor()
    {
        return valueTextColor;
    }

    /** Size in dp; kept in pixels. */
    public void setValueTextSize(float size)
    {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    public float getValueTextSize()
    {
        return mValueTextSize;
    }

    public void setDrawValues(boolean enabled)
    {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled()
    {
        return mDrawValues;
    }

    public void setDrawCircles(boolean enabled)
    {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled()
    {
        return mDrawCircles;
    }

    public void setDrawFilled(boolean filled)
    {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled()
    {
        return drawFilled;
    }

    public void setMode(Mode mode)
    {
        this.mode = mode;
    }

    public Mode getMode()
    {
        return mode;
    }

    @Override
    public String toString()
    {
        return "DataSet, label: " + label + ", entries: " + entries.size();
    }
}
