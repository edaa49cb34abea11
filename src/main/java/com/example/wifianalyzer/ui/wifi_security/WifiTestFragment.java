/*
 * Builds the security-test screen. The view binding is inflated lazily on the first getBinding
 * call, which checks that every required view exists, and onCreateView then wires the back, start
 * and test-again controls. The six result icons are gathered into one list that both the start and
 * test-again listeners receive, and the start listener also gets a mutable flag created in that
 * call. toggleVisibility flips a single icon between shown and gone.
 */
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
     * The Lazy caches the first binding it builds, so every later getBinding call returns the same
     * views, including after the fragment's view is created again.
     */
    public final Lazy<FragmentSecurityTestBinding> binding = LazyKt.lazy(new Function0<FragmentSecurityTestBinding>() {
        @Override
        public final FragmentSecurityTestBinding invoke() {
            // Uses the fragment's own inflater from getLayoutInflater(), not the one passed to onCreateView.
            LayoutInflater inflater = WifiTestFragment.this.getLayoutInflater();

            int id = R.layout.fragment_security_test;
            // Inflated with no parent and not attached; the root is returned from onCreateView,
            // and the fragment manager adds it to the container.
            View rootView = inflater.inflate(id, null, false);
            int viewId = R.id.adView;
            // Each lookup sets viewId first, so a missing view is reported by its own id. Views not
            // kept in the binding, such as adView and topBar, must still exist.
            if (((MaterialCardView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                // Views of an id are kept in locals only when the binding takes them. A view found
                // with a different type than its cast fails with ClassCastException rather than
                // the missing-view error.
                viewId = R.id.arbimg;
                ImageView arbimg = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (arbimg != null) {
                    viewId = R.id.backBtn;
                    ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (backBtn != null) {
                        viewId = R.id.contentLayout;
                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                            viewId = R.id.dnsimage;
                            ImageView dnsimage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                            if (dnsimage != null) {
                                viewId = R.id.dummyView;
                                if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                    viewId = R.id.maninmidelimage;
                                    ImageView maninmidelimage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (maninmidelimage != null) {
                                        viewId = R.id.networkName;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                            viewId = R.id.phisihing_img;
                                            ImageView phisihingImg = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (phisihingImg != null) {
                                                viewId = R.id.scannerBtnLayout;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                    viewId = R.id.scanningProgress;
                                                    ProgressBar scanningProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (scanningProgress != null) {
                                                        viewId = R.id.secureText;
                                                        TextView secureText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (secureText != null) {
                                                            viewId = R.id.startButon;
                                                            TextView startButon = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (startButon != null) {
                                                                viewId = R.id.temperedimage;
                                                                ImageView temperedimage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (temperedimage != null) {
                                                                    viewId = R.id.testAgain;
                                                                    MaterialButton testAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (testAgain != null) {
                                                                        viewId = R.id.topBar;
                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                            viewId = R.id.wifiencryptedimg;
                                                                            ImageView wifiencryptedimg = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (wifiencryptedimg != null) {
                                                                                // The root view must be a ConstraintLayout for this
                                                                                // cast to succeed. Only the views passed here can be
                                                                                // reached through the binding.
                                                                                return new FragmentSecurityTestBinding((ConstraintLayout) rootView, arbimg, backBtn, dnsimage, maninmidelimage, phisihingImg, scanningProgress, secureText, startButon, temperedimage, testAgain, wifiencryptedimg);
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
            // Reached only when a required view is absent; viewId holds that view's id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
    });

    /**
     * The first call runs the inflation above and throws NullPointerException if a required view
     * is missing from the layout.
     */
    public final FragmentSecurityTestBinding getBinding() {
        return (FragmentSecurityTestBinding) this.binding.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if the inflater is null, although this inflater is not the one used to build the
        // binding.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Starts false. This one box is handed to the start listener, so any value stored in it
        // persists between that listener's clicks.
        final BooleanRef currentState = new BooleanRef();

        getBinding().backBtn.setOnClickListener(new FragmentClickListener(9, this));

        // Copied into an ArrayList so the listeners get a list they can change. The order sets
        // which icon sits at each index for both listeners.
        final ArrayList<ImageView> imageViews = new ArrayList(Arrays.asList(new ImageView[]{
                getBinding().wifiencryptedimg,
                getBinding().arbimg,
                getBinding().dnsimage,
                getBinding().temperedimage,
                getBinding().maninmidelimage,
                getBinding().phisihingImg
        }));

        // The start and test-again listeners receive the same list object, so a change either one
        // makes to the list is seen by the other.
        getBinding().startButon.setOnClickListener(new StartTestClickListener(currentState, this, imageViews));
        getBinding().testAgain.setOnClickListener(new ThemeOrImageClickListener(this, 1, imageViews));

        // Because the binding is cached, a second onCreateView returns the same root view and sets
        // new listeners on the same widgets.
        return getBinding().root;
    }

    /**
     * VISIBLE becomes GONE, and anything else becomes VISIBLE, so an INVISIBLE icon is shown on
     * the first call rather than hidden.
     */
    public static void toggleVisibility(ImageView imageView) {
        int currentVisibility = imageView.getVisibility();
        imageView.setVisibility(currentVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
