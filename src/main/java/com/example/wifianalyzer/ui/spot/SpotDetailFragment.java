/*
 * Shows the details of one Wi-Fi spot as an activity screen: the spot whose coordinates equal the
 * marker position last recorded by SpotFragment. The view binding is inflated lazily by
 * InflateDetailBinding on the first getDetailBinding() call. onCreate sets that binding as
 * content, fills the ad card, copies the matching SpotData into the text views and wires the back
 * and hideUnhide buttons. The spot's password is kept in the password field while the screen shows
 * asterisks. Leaving the screen goes through an interstitial ad, and finish() runs from that ad's
 * callback.
 */
package com.example.wifianalyzer.ui.spot;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.FragmentSpotDetailBinding;

import java.util.ArrayList;

import app.listeners.ExitOrToggleClickListener;
import app.listeners.FragmentClickListener;

import model.SpotData;


public final class SpotDetailFragment extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Holds the binding until first read; LazyKt.lazy's default mode inflates it once under a lock
     * and returns the same instance afterwards, so every getDetailBinding() call shares one view
     * tree.
     */
    public final Lazy detailBinding;
    /**
     * Set from the matching spot in onCreate and stays the empty string if no spot in spotList
     * matches markerPosition. It is public, so it can be read from outside while the screen shows
     * only asterisks.
     */
    public String password = "";

    /**
     * Inflation is deferred because getLayoutInflater() goes through the activity's window, which
     * does not exist yet while the constructor runs.
     */
    public SpotDetailFragment() {
        InflateDetailBinding inflater = new InflateDetailBinding();
        this.detailBinding = LazyKt.lazy(inflater);
    }

    public final FragmentSpotDetailBinding getDetailBinding() {
        // The cast relies on InflateDetailBinding.invoke() returning a FragmentSpotDetailBinding, which
        // is the only value it returns.
        return (FragmentSpotDetailBinding) this.detailBinding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first getDetailBinding() call here triggers inflation, so a view missing from the
        // layout throws NullPointerException at this point, before anything else in onCreate runs.
        setContentView(getDetailBinding().root);
        MaterialCardView adView = getDetailBinding().adView;
        Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
        MaterialCardView adView2 = getDetailBinding().adView;
        Intrinsics.checkNotNullExpressionValue(adView2, "binding.adView");
        // Both view arguments are the same adView card, looked up twice; NativeAdLoader.nativeAd
        // is read from a static field at this moment.
        NativeAdLoader.NativeAdHelper.showNativeAd(this, adView, NativeAdLoader.nativeAd, adView2);

        MaterialCardView adBannerView = getDetailBinding().adBannerView;
        Intrinsics.checkNotNullExpressionValue(adBannerView, "binding.adBannerView");
        // A mutable boolean box starting false, created fresh on each onCreate and handed to the
        // hideUnhide listener, which holds the only other reference to it.
        BooleanRef flag = new BooleanRef();

        // Reads the static list that SpotFragment holds without copying it, so the loop sees
        // whatever the list contains when onCreate runs.
        ArrayList<SpotData> spotList = SpotFragment.spotList;
        for (SpotData spot : spotList) {
            kotlin.Pair<Double, Double> markerPosition = SpotFragment.markerPosition;
            // Throws NullPointerException if the list holds a null entry, before any position
            // comparison.
            spot.getClass();
            // markerPosition holds the tapped marker's position; only that spot is shown.
            if (!Intrinsics.areEqual(markerPosition, new Pair<>(spot.latitude, spot.longitude))) {
                continue;
            }
            // wifiName is the one value view whose ID matches what it displays.
            getDetailBinding().wifiName.setText(spot.wifiName);
            TextView publicValueText = getDetailBinding().capability;
            // The capability view shows the spot's public flag; in the same way macAddress gets
            // the latitude, frequency the masked password and strength the longitude.
            publicValueText.setText(spot.isPublic ? "YES" : "NO");
            TextView latitudeValueText = getDetailBinding().macAddress;
            latitudeValueText.setText(String.valueOf(spot.latitude));
            // The unmasked password is kept here and is not put into any view.
            this.password = spot.password;
            TextView passwordValueText = getDetailBinding().frequency;
            // A fixed eight asterisks whatever the password length, so the length does not show;
            // the real text stays in the password field.
            passwordValueText.setText("********");
            TextView longitudeValueText = getDetailBinding().strength;
            longitudeValueText.setText(String.valueOf(spot.longitude));
            // Stops at the first match, so when several spots share a position the earliest in
            // list order wins; with no match every value view keeps its layout text.
            break;
        }
        // The labels are set after the spot's values.
        getDetailBinding().vCapability.setText(R.string.is_public);
        getDetailBinding().vFrequency.setText(R.string.password);
        getDetailBinding().vMacAddress.setText(R.string.latitude);
        getDetailBinding().vStrength.setText(R.string.longitude);

        getDetailBinding().backBtn.setOnClickListener(new FragmentClickListener(7, this));
        // Receives the flag box created above and this activity, whose password field holds the
        // unmasked text.
        getDetailBinding().hideUnhide.setOnClickListener(new ExitOrToggleClickListener(flag, this, 1));
    }

    /**
     * super.onBackPressed() is not called, so back closes the screen only through FinishOnResult;
     * if showInterAd never invokes the callback, back does nothing.
     */
    @Override
    public final void onBackPressed() {
        // The interstitial comes first; FinishOnResult closes the screen after it.
        // A local class, so finish() acts on this activity once the ad callback fires.
        final class FinishOnResult extends Lambda implements Function1 {
            FinishOnResult() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ((Boolean) obj).booleanValue();
                // The Boolean argument is unboxed but not otherwise used, so finish() runs
                // whatever the ad result was; a null argument would throw on unboxing first.
                finish();
                return kotlin.Unit.INSTANCE;
            }
        }
        InterstitialAdManager.InterstitialCompanion.showInterAd(this, new FinishOnResult());
    }

    /**
     * Builds the binding by inflating the layout and looking up each required child in a fixed
     * order; the first absent view aborts the whole build with its ID.
     */
    private final class InflateDetailBinding extends Lambda implements Function0 {
        InflateDetailBinding() {
            super(0);
        }

        @Override
        public final Object invoke() {
            LayoutInflater inflater = SpotDetailFragment.this.getLayoutInflater();
            // Inflated with no parent, so the root's layout parameters come from setContentView
            // rather than from a container.
            View inflated = inflater.inflate(R.layout.fragment_spot_detail, null, false);
            // viewId is reassigned before each lookup, so when a lookup returns null the throw at
            // the end reports exactly that ID; for example, a layout lacking backBtn yields a
            // message ending in its resource name in package:id/backBtn form.
            int viewId = R.id.adBannerView;
            MaterialCardView adBannerView = ViewBindings.findChildViewById(inflated, R.id.adBannerView);
            if (adBannerView != null) {
                viewId = R.id.adView;
                MaterialCardView adView = ViewBindings.findChildViewById(inflated, R.id.adView);
                if (adView != null) {
                    viewId = R.id.backBtn;
                    ImageView backBtn = ViewBindings.findChildViewById(inflated, R.id.backBtn);
                    if (backBtn != null) {
                        viewId = R.id.capability;
                        TextView capability = ViewBindings.findChildViewById(inflated, R.id.capability);
                        if (capability != null) {
                            viewId = R.id.frequency;
                            TextView frequency = ViewBindings.findChildViewById(inflated, R.id.frequency);
                            if (frequency != null) {
                                viewId = R.id.hideUnhide;
                                ImageView hideUnhide = ViewBindings.findChildViewById(inflated, R.id.hideUnhide);
                                if (hideUnhide != null) {
                                    // ll1 to ll5, topbar, vWifiName and wifi must exist for
                                    // inflation to succeed, even though the binding constructor
                                    // does not take them.
                                    viewId = R.id.ll1;
                                    LinearLayout ll1 = ViewBindings.findChildViewById(inflated, R.id.ll1);
                                    if (ll1 != null) {
                                        viewId = R.id.ll2;
                                        LinearLayout ll2 = ViewBindings.findChildViewById(inflated, R.id.ll2);
                                        if (ll2 != null) {
                                            viewId = R.id.ll3;
                                            LinearLayout ll3 = ViewBindings.findChildViewById(inflated, R.id.ll3);
                                            if (ll3 != null) {
                                                viewId = R.id.ll4;
                                                LinearLayout ll4 = ViewBindings.findChildViewById(inflated, R.id.ll4);
                                                if (ll4 != null) {
                                                    viewId = R.id.ll5;
                                                    LinearLayout ll5 = ViewBindings.findChildViewById(inflated, R.id.ll5);
                                                    if (ll5 != null) {
                                                        viewId = R.id.macAddress;
                                                        TextView macAddress = ViewBindings.findChildViewById(inflated, R.id.macAddress);
                                                        if (macAddress != null) {
                                                            viewId = R.id.strength;
                                                            TextView strength = ViewBindings.findChildViewById(inflated, R.id.strength);
                                                            if (strength != null) {
                                                                viewId = R.id.topbar;
                                                                RelativeLayout topbar = ViewBindings.findChildViewById(inflated, R.id.topbar);
                                                                if (topbar != null) {
                                                                    viewId = R.id.vCapability;
                                                                    TextView vCapability = ViewBindings.findChildViewById(inflated, R.id.vCapability);
                                                                    if (vCapability != null) {
                                                                        viewId = R.id.vFrequency;
                                                                        TextView vFrequency = ViewBindings.findChildViewById(inflated, R.id.vFrequency);
                                                                        if (vFrequency != null) {
                                                                            viewId = R.id.vMacAddress;
                                                                            TextView vMacAddress = ViewBindings.findChildViewById(inflated, R.id.vMacAddress);
                                                                            if (vMacAddress != null) {
                                                                                viewId = R.id.vStrength;
                                                                                TextView vStrength = ViewBindings.findChildViewById(inflated, R.id.vStrength);
                                                                                if (vStrength != null) {
                                                                                    viewId = R.id.vWifiName;
                                                                                    TextView vWifiName = ViewBindings.findChildViewById(inflated, R.id.vWifiName);
                                                                                    if (vWifiName != null) {
                                                                                        viewId = R.id.wifi;
                                                                                        ImageView wifi = ViewBindings.findChildViewById(inflated, R.id.wifi);
                                                                                        if (wifi != null) {
                                                                                            viewId = R.id.wifiName;
                                                                                            TextView wifiName = ViewBindings.findChildViewById(inflated, R.id.wifiName);
                                                                                            if (wifiName != null) {
                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                            // layout's top element must be one or this throws
                                                                                            // ClassCastException.
                                                                                            return new FragmentSpotDetailBinding((ConstraintLayout) inflated, adBannerView,
                                                                                                    adView, backBtn, capability, frequency, hideUnhide,
                                                                                                    macAddress, strength, vCapability, vFrequency, vMacAddress,
                                                                                                    vStrength, wifiName);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; getResourceName gives the
            // package:type/entry form of the ID recorded last.
            String resourceName = inflated.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
