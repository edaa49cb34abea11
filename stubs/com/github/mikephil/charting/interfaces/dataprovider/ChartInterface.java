// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.dataprovider.ChartInterface
// (MPAndroidChart is not on Maven Central); only the members the app's code calls.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface
{
    ChartData getData();

    int getMaxVisibleCount();
}
