/*
 * Shows a welcome screen that fades in and has a continue button. The view binding is built lazily
 * on first access, which is the setContentView call in onCreate. InflateBinding checks that the
 * layout's required children exist before building the binding. It runs NativeAdHelper on the ad
 * container along the way.
 */
package com.example.wifianalyzer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import com.google.android.material.button.MaterialButton;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.ActivityWelcomeBinding;
import databinding.NativeAdHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.listeners.ScreenClickListener;

public final class WelcomeActivity extends BaseActivity {
    public static final int INITIAL_STATE;
    /**
     * Reused by each getValue in this class, so the layout is inflated only once per activity.
     */
    public final Lazy bindingHolder = LazyKt.lazy(new InflateBinding());

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityWelcomeBinding) bindingHolder.getValue()).rootView);

        // The container in the binding is the root view, so the fade covers the whole screen.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_new);
        ((ActivityWelcomeBinding) bindingHolder.getValue()).container.startAnimation(animation);

        // The continue button's click handling is done by ScreenClickListener, which is built with
        // 1 and this activity.
        WelcomeActivity activity = this;
        ((ActivityWelcomeBinding) bindingHolder.getValue()).continueBtn.setOnClickListener(new ScreenClickListener(1, activity));
    }

    /**
     * Looks up each required child in turn; id holds the last id tried, so a failure names the
     * first missing view.
     */
    final class InflateBinding extends Lambda implements Function0 {
        InflateBinding() {
            super(0);
        }

        @Override
        public final Object invoke() {
            LayoutInflater inflater = getLayoutInflater();
            View inflated = inflater.inflate(R.layout.activity_welcome, null, false);
            int id = R.id.continueBtn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(inflated, id);
            if (continueBtn != null) {
                id = R.id.imageivew;
                ImageView imageView = ViewBindings.findChildViewById(inflated, id);
                if (imageView != null) {
                    id = R.id.nativeAdContainer;
                    View adContainer = ViewBindings.findChildViewById(inflated, id);
                    if (adContainer != null) {
                        // This runs before the textview check, so it has already been called even
                        // when the missing textview makes inflation throw.
                        NativeAdHelper.bind(adContainer);
                        // The root serves as both rootView and container in the binding.
                        Object root = inflated;

                        id = R.id.textview;
                        TextView textview = ViewBindings.findChildViewById(inflated, id);
                        if (textview != null) {
                            // The image and textview must be present, but only the root and the
                            // button are stored in the binding.
                            return new ActivityWelcomeBinding((androidx.constraintlayout.widget.ConstraintLayout) root, continueBtn, (androidx.constraintlayout.widget.ConstraintLayout) root);
                        }
                    }
                }
            }
            // For example, a missing textview puts R.id.textview's "package:id/textview" name
            // after this prefix.
            String prefix = "Missing required view with ID: ";
            String resourceName = inflated.getResources().getResourceName(id);
            String message = prefix.concat(resourceName);
            throw new NullPointerException(message);
        }
    }
}
