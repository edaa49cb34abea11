// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData
// (MPAndroidChart is not on Maven Central): the data of a chart; only the members the app's code calls.
package com.github.mikephil.charting.data;

public abstract class ChartData
{
    public abstract int getEntryCount();
}
