package app.ads;

import android.util.Log;

public final class NativeAdListener extends y5.c_2 {

    @Override
    public final void d(y5.j_2 errorCode) {
        // Logs only the error's code field, followed by a trailing space. c and e do nothing.
        Log.e("AM_NATIVE", AppUtils.newBuilder("onAdError:failed-->").append(errorCode.a).append(' ').toString());
    }

    @Override
    public final void c() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
        Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ");
    }
}
