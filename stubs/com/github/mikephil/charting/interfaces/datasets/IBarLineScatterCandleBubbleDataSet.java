// Stand-in for MPAndroidChart's
// com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
// (MPAndroidChart is not on Maven Central); only the members the app's code calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet extends IDataSet
{
    Entry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
}
