// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IDataSet
// (MPAndroidChart is not on Maven Central); only the members the app's code calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet
{
    Typeface getValueTypeface();

    float getValueTextSize();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    boolean isVisible();

    int getEntryIndex(Entry e);

    int getEntryCount();
}
