// Stand-in for Google Mobile Ads (play-services-ads) MobileAds: no ad service is reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    private MobileAds() {
    }

    /** Marks the SDK as set up; this stand-in serves no ads, so there is nothing else to start. */
    public static void initialize(Context context) {
        Log.i("Ads", "Mobile Ads stand-in initialized; every ad request answers no fill");
    }
}
