package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The three fields are untyped. onNativeAdLoaded reads them as context, frame and card. Any other
 * types throw ClassCastException.
 */
public final class EventInserter implements NativeAd.OnNativeAdLoadedListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public EventInserter(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Context context = (Context) this.first;
        FrameLayout frameLayout = (FrameLayout) this.second;
        MaterialCardView materialCardView = (MaterialCardView) this.third;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(frameLayout, "$frameLayout");
        Intrinsics.checkNotNullParameter(materialCardView, "$materialCardView");
        NativeAdLoader.NativeAdHelper.showNativeAd(context, frameLayout, nativeAd, materialCardView);
    }
}
