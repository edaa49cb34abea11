// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase
// (MPAndroidChart is not on Maven Central); only the members the app calls. The fields the app
// writes directly are public here.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase
{
    public boolean mEnabled = true;
    public int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled)
    {
        mEnabled = enabled;
    }

    public boolean isEnabled()
    {
        return mEnabled;
    }

    public void setTextColor(int color)
    {
        mTextColor = color;
    }

    public int getTextColor()
    {
        return mTextColor;
    }
}
