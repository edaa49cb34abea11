// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils
// (MPAndroidChart is not on Maven Central); only the members the app and the chart stand-in call.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils
{
    private Utils()
    {
    }

    /** Converts a size in dp to pixels with the system display density. */
    public static float convertDpToPixel(float dp)
    {
        // Reads the system density on every call; the library's Utils takes its density from
        // Utils.init and, before that, returns dp unchanged.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Rounds a number to its first significant digit, e.g. 0.0234 to 0.02 and 4567 to 5000. */
    public static float roundToNextSignificant(double number)
    {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0)
        {
            return 0;
        }
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }
}
