// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.LegendEntry
// (MPAndroidChart is not on Maven Central): how one legend entry's form is drawn.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LegendEntry
{
    public Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    public float formSize = Float.NaN;
    public float formLineWidth = Float.NaN;
    public DashPathEffect formLineDashEffect;
    /**
     * Starts at 0 here, unlike the library, where it starts at ColorTemplate.COLOR_NONE.
     */
    public int formColor;
}
