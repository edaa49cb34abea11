/*
 * Declares empty abstract Request and Response base types and a Callback interface through which a
 * NativeAd result is delivered.
 */
package app.callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class Types {
    public static abstract class Request {
    }

    public static abstract class Response {
    }

    public interface Callback {
        void onResult(NativeAd nativeAd);
    }

}
