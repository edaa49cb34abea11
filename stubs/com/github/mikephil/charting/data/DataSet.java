// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.DataSet
// (MPAndroidChart is not on Maven Central); only the members the app's code calls.
package com.github.mikephil.charting.data;

public abstract class DataSet
{
    /** Which entry a lookup by x takes when no entry sits exactly at x. */
    public enum Rounding
    {
        /**
         * Lacks the library's CLOSEST choice.
         */
        UP, DOWN
    }
}
