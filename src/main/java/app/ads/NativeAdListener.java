package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Logs only the error's code field, followed by a trailing space. onAdClosed and onAdImpression do nothing.
        Log.e("AM_NATIVE", AppUtils.newBuilder("onAdError:failed-->").append(error.getCode()).append(' ').toString());
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ");
    }
}
