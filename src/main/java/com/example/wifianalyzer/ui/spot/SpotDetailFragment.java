package com.example.wifianalyzer.ui.spot;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;

import a7.a2_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import cb.g_2;
import cb.h_2;
import cb.l_2;

import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.FragmentSpotDetailBinding;

import java.util.ArrayList;

import app.listeners.ExitOrToggleClickListener;
import app.listeners.FragmentClickListener;

import model.SpotData;

import sa.e_2;

/**
 * Screen showing one spot's details. Its view binding comes from the InflateDetailBinding object
 * created once in the constructor and is reached only through getDetailBinding().
 */
public final class SpotDetailFragment extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final e_2 detailBinding;
    /**
     * Starts as an empty string, but the spot loop in onCreate can set it to null, so readers must
     * handle both.
     */
    public String password = "";

    public SpotDetailFragment() {
        InflateDetailBinding inflater = new InflateDetailBinding();
        this.detailBinding = new e_2<>(inflater);
    }

    public final FragmentSpotDetailBinding getDetailBinding() {
        // The cast relies on InflateDetailBinding.d() returning a FragmentSpotDetailBinding, which
        // is the only value it returns.
        return (FragmentSpotDetailBinding) this.detailBinding.a();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getDetailBinding().root);
        // adView and adView2 come from the same binding, so the ad helper receives the same card
        // view twice.
        MaterialCardView adView = getDetailBinding().adView;
        g_2.e(adView, "binding.adView");
        MaterialCardView adView2 = getDetailBinding().adView;
        g_2.e(adView2, "binding.adView");
        NativeAdLoader.NativeAdHelper.showNativeAd(this, adView, NativeAdLoader.nativeAd, adView2);

        MaterialCardView adBannerView = getDetailBinding().adBannerView;
        g_2.e(adBannerView, "binding.adBannerView");
        // This one instance is handed to the hideUnhide listener below, so every toggle click
        // works on the same object.
        l_2 flag = new l_2();

        // A static list shared with SpotFragment. If it is changed while this for-each runs, the
        // iterator throws ConcurrentModificationException.
        ArrayList<SpotData> spotList = SpotFragment.spotList;
        for (SpotData spot : spotList) {
            sa.c_2<Double, Double> defaultLocation = SpotFragment.defaultLocation;
            spot.getClass();
            if (!g_2.a(defaultLocation, (Object) null)) {
                continue;
            }
            TextView publicValueText = getDetailBinding().publicValue;
            publicValueText.setText("NO");
            TextView latitudeValueText = getDetailBinding().latitudeValue;
            latitudeValueText.setText(null);
            this.password = null;
            TextView passwordValueText = getDetailBinding().passwordValue;
            passwordValueText.setText("********");
            TextView longitudeValueText = getDetailBinding().longitudeValue;
            throw null;
        }
        // The labels are set only if every spot in the loop takes the continue branch; an empty
        // list reaches here straight away.
        getDetailBinding().publicLabel.setText(R.string.is_public);
        getDetailBinding().passwordLabel.setText(R.string.password);
        getDetailBinding().latitudeLabel.setText(R.string.latitude);
        getDetailBinding().longitudeLabel.setText(R.string.longitude);

        // Listeners are attached last, after the content view and labels have been set.
        getDetailBinding().backBtn.setOnClickListener(new FragmentClickListener(7, this));
        getDetailBinding().hideUnhide.setOnClickListener(new ExitOrToggleClickListener(flag, this, 1));
    }

    @Override
    public final void onBackPressed() {
        // The parent handling runs first; the interstitial is requested after it.
        super.onBackPressed();
        // A local class, so finish() acts on this activity once the ad callback fires.
        final class FinishOnResult extends h_2 implements bb.l_2 {
            FinishOnResult() {
                super(1);
            }

            @Override
            public final Object b(Object obj) {
                ((Boolean) obj).booleanValue();
                finish();
                return sa.g_2.a;
            }
        }
        InterstitialAdManager.InterstitialCompanion.showInterAd(this, new FinishOnResult());
    }

    /**
     * Inflates fragment_spot_detail with no parent, so XML layout params on the root are not
     * applied. The root must be a ConstraintLayout for the cast at the end.
     */
    private final class InflateDetailBinding extends h_2 implements bb.a_2 {
        InflateDetailBinding() {
            super(0);
        }

        @Override
        public final Object d() {
            LayoutInflater inflater = SpotDetailFragment.this.getLayoutInflater();
            View inflated = inflater.inflate(R.layout.fragment_spot_detail, null, false);
            // viewId is updated before each lookup, so the error names the first missing view. For
            // example, a layout without backBtn reports backBtn even if later views are also
            // missing.
            int viewId = R.id.adBannerView;
            MaterialCardView adBannerView = a2_2.r(inflated, R.id.adBannerView);
            if (adBannerView != null) {
                viewId = R.id.adView;
                MaterialCardView adView = a2_2.r(inflated, R.id.adView);
                if (adView != null) {
                    viewId = R.id.backBtn;
                    ImageView backBtn = a2_2.r(inflated, R.id.backBtn);
                    if (backBtn != null) {
                        viewId = R.id.capability;
                        TextView capability = a2_2.r(inflated, R.id.capability);
                        if (capability != null) {
                            viewId = R.id.frequency;
                            TextView frequency = a2_2.r(inflated, R.id.frequency);
                            if (frequency != null) {
                                viewId = R.id.hideUnhide;
                                ImageView hideUnhide = a2_2.r(inflated, R.id.hideUnhide);
                                if (hideUnhide != null) {
                                    viewId = R.id.ll1;
                                    // ll1 to ll5, topbar, vWifiName and wifi are required to exist
                                    // but are not stored in the binding. Removing any of them from
                                    // the layout makes inflation fail.
                                    LinearLayout ll1 = a2_2.r(inflated, R.id.ll1);
                                    if (ll1 != null) {
                                        viewId = R.id.ll2;
                                        LinearLayout ll2 = a2_2.r(inflated, R.id.ll2);
                                        if (ll2 != null) {
                                            viewId = R.id.ll3;
                                            LinearLayout ll3 = a2_2.r(inflated, R.id.ll3);
                                            if (ll3 != null) {
                                                viewId = R.id.ll4;
                                                LinearLayout ll4 = a2_2.r(inflated, R.id.ll4);
                                                if (ll4 != null) {
                                                    viewId = R.id.ll5;
                                                    LinearLayout ll5 = a2_2.r(inflated, R.id.ll5);
                                                    if (ll5 != null) {
                                                        viewId = R.id.macAddress;
                                                        TextView macAddress = a2_2.r(inflated, R.id.macAddress);
                                                        if (macAddress != null) {
                                                            viewId = R.id.strength;
                                                            TextView strength = a2_2.r(inflated, R.id.strength);
                                                            if (strength != null) {
                                                                viewId = R.id.topbar;
                                                                RelativeLayout topbar = a2_2.r(inflated, R.id.topbar);
                                                                if (topbar != null) {
                                                                    viewId = R.id.vCapability;
                                                                    TextView vCapability = a2_2.r(inflated, R.id.vCapability);
                                                                    if (vCapability != null) {
                                                                        viewId = R.id.vFrequency;
                                                                        TextView vFrequency = a2_2.r(inflated, R.id.vFrequency);
                                                                        if (vFrequency != null) {
                                                                            viewId = R.id.vMacAddress;
                                                                            TextView vMacAddress = a2_2.r(inflated, R.id.vMacAddress);
                                                                            if (vMacAddress != null) {
                                                                                viewId = R.id.vStrength;
                                                                                TextView vStrength = a2_2.r(inflated, R.id.vStrength);
                                                                                if (vStrength != null) {
                                                                                    viewId = R.id.vWifiName;
                                                                                    TextView vWifiName = a2_2.r(inflated, R.id.vWifiName);
                                                                                    if (vWifiName != null) {
                                                                                        viewId = R.id.wifi;
                                                                                        ImageView wifi = a2_2.r(inflated, R.id.wifi);
                                                                                        if (wifi != null) {
                                                                                            viewId = R.id.wifiName;
                                                                                            TextView wifiName = a2_2.r(inflated, R.id.wifiName);
                                                                                            if (wifiName != null) {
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
            // getResourceName throws Resources.NotFoundException if the id is not in the app's
            // resources.
            String resourceName = inflated.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
