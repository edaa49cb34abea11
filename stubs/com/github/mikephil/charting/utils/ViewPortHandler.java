// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler
// (MPAndroidChart is not on Maven Central): the chart's content area and its zoom; only the
// members the app's code calls. The content rectangle, which the app's code reads directly, is
// public here.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler
{
    public final RectF mContentRect = new RectF();
    protected float mScaleX = 1f;
    protected float mScaleY = 1f;

    public float contentWidth()
    {
        return mContentRect.width();
    }

    public float getScaleX()
    {
        return mScaleX;
    }

    public boolean isFullyZoomedOutY()
    {
        return mScaleY <= 1f;
    }
}
