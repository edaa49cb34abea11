package com.example.wifianalyzer.ui.wifi_security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.listeners.FragmentClickListener;
import app.listeners.ThemeOrImageClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.FragmentSecurityTestBinding;

import securitytest.StartTestClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public final class WifiTestFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * The supplier below inflates fragment_security_test and collects its views into
     * FragmentSecurityTestBinding.
     */
    public final Lazy<FragmentSecurityTestBinding> binding = LazyKt.lazy(new Function0<FragmentSecurityTestBinding>() {
        @Override
        public final FragmentSecurityTestBinding invoke() {
            // Uses the fragment's own inflater from getLayoutInflater(), not the one passed to onCreateView.
            LayoutInflater layoutInflaterP = WifiTestFragment.this.getLayoutInflater();

            int id = R.layout.fragment_security_test;
            View inflate = layoutInflaterP.inflate(id, null, false);
            int i = R.id.adView;
            // Each lookup sets i first, so a missing view is reported by its own id. Views not
            // kept in the binding, such as adView and topBar, must still exist.
            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, i)) != null) {
                i = R.id.arbimg;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = R.id.backBtn;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView2 != null) {
                        i = R.id.contentLayout;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = R.id.dnsimage;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView3 != null) {
                                i = R.id.dummyView;
                                if (ViewBindings.findChildViewById(inflate, i) != null) {
                                    i = R.id.maninmidelimage;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (imageView4 != null) {
                                        i = R.id.networkName;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = R.id.phisihing_img;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                            if (imageView5 != null) {
                                                i = R.id.scannerBtnLayout;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    i = R.id.scanningProgress;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                                                    if (progressBar != null) {
                                                        i = R.id.secureText;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView != null) {
                                                            i = R.id.startButon;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView2 != null) {
                                                                i = R.id.temperedimage;
                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                if (imageView6 != null) {
                                                                    i = R.id.testAgain;
                                                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                                                                    if (materialButton != null) {
                                                                        i = R.id.topBar;
                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                            i = R.id.wifiencryptedimg;
                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (imageView7 != null) {
                                                                                // The root is cast to ConstraintLayout, so the
                                                                                // layout's top element must be one.
                                                                                return new FragmentSecurityTestBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, progressBar, textView, textView2, imageView6, materialButton, imageView7);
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
            // Reached only when a required view is absent; i holds that view's id.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    });

    public final FragmentSecurityTestBinding getBinding() {
        return (FragmentSecurityTestBinding) this.binding.getValue();
    }

    /**
     * Wires back, start and test-again clicks and returns the binding's root as this fragment's
     * view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // One state object per call, shared only with the start listener.
        final BooleanRef currentState = new BooleanRef();

        getBinding().backBtn.setOnClickListener(new FragmentClickListener(9, this));

        // The order wifiencrypted, arb, dns, tempered, maninmidel, phisihing is the order both
        // listeners receive.
        final ArrayList<ImageView> imageViews = new ArrayList(Arrays.asList(new ImageView[]{
                getBinding().wifiencryptedimg,
                getBinding().arbimg,
                getBinding().dnsimage,
                getBinding().temperedimage,
                getBinding().maninmidelimage,
                getBinding().phisihingImg
        }));

        getBinding().startButon.setOnClickListener(new StartTestClickListener(currentState, this, imageViews));
        // Same list instance as the start listener, so both act on the same six images.
        getBinding().testAgain.setOnClickListener(new ThemeOrImageClickListener(this, 1, imageViews));

        return getBinding().root;
    }

    /**
     * Anything not VISIBLE, including INVISIBLE, becomes VISIBLE; VISIBLE becomes GONE, so the
     * image also gives up its layout space.
     */
    public static void toggleVisibility(ImageView imageView) {
        int currentVisibility = imageView.getVisibility();
        imageView.setVisibility(currentVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
