// Stand-in for MPAndroidChart's
// com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider
// (MPAndroidChart is not on Maven Central); only the members the app's code calls.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface BarLineScatterCandleBubbleDataProvider extends ChartInterface
{
    float getLowestVisibleX();

    float getHighestVisibleX();
}
