package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

/**
 * Implements several callbacks at once. `kind` picks the branch that apply runs; e and
 * onNativeAdLoaded behave the same for every kind.
 */
public final class ConfigAdapter implements NativeAd.OnNativeAdLoadedListener {
    // Selects which behaviour the shared callbacks run.
    public final int kind;

    public ConfigAdapter(int i) {
        this.kind = i;
    }

    public String e(Context context) {
        String str;
        int i = Build.VERSION.SDK_INT;
        // The checks run in order and the first matching feature wins. "embedded" is only tested
        // from API 26 on. A device with none of these features gives an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            str = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            str = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            str = "auto";
        } else if (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            str = "";
        } else {
            str = "embedded";
        }
        return str;
    }

    @Override // NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Stores the ad in a static field, so the latest loaded ad replaces any earlier one.
        NativeAdLoader.onBoardingNativeAd = nativeAd;
    }

    public Object apply(Object obj) {
        // On an empty cursor, kind 1 returns 0L and every other kind returns null.
        switch (this.kind) {
            case 1:
                Cursor cursor = (Cursor) obj;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            default:
                Cursor cursor2 = (Cursor) obj;
                return cursor2.moveToNext() ? Long.valueOf(cursor2.getLong(0)) : null;
        }
    }
}
