// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis
// (MPAndroidChart is not on Maven Central).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase
{
}
