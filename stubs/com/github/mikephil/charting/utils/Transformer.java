// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Transformer
// (MPAndroidChart is not on Maven Central): maps pixels of the content area back to chart values;
// only the members the app's code calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer
{
    protected final Matrix mMatrixValueToPx = new Matrix();

    /** The chart value at pixel (x, y). */
    public MPPointD getValuesByTouchPoint(float x, float y)
    {
        Matrix pxToValue = new Matrix();
        // Inverts only the value matrix, which is the identity unless set; the library also undoes
        // its offset and zoom matrices.
        mMatrixValueToPx.invert(pxToValue);
        float[] point = {x, y};
        pxToValue.mapPoints(point);
        MPPointD result = new MPPointD();
        result.x = point[0];
        result.y = point[1];
        return result;
    }
}
