// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointD
// (MPAndroidChart is not on Maven Central): a point in value space.
package com.github.mikephil.charting.utils;

public class MPPointD
{
    public double x;
    public double y;

    /** Hands a point back once it is no longer used; points here are not pooled. */
    public static void recycleInstance(MPPointD instance)
    {
    }
}
