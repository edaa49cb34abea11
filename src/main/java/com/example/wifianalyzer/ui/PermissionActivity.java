/*
 * Shows the permission explanation screen with one allow button and sets up a multi-permission
 * request whose results go to PermissionResultHandler. The view binding is inflated lazily on
 * first use in onCreate, and the permission launcher is registered in the constructor. The static
 * isPermissionActivityShown flag is set true in onCreate and onResume and cleared by
 * LanguageActivity.onPause, so other screens can read whether this one was last shown.
 */
package com.example.wifianalyzer.ui;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PermissionBinding;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import app.listeners.MultiActionClickListener;

import app.ui.handlers.PermissionResultHandler;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;

import base.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class PermissionActivity extends BaseActivity {
    /**
     * Inflates activity_permission on the first getValue, which onCreate triggers through
     * setContentView; later calls return the same binding.
     */
    public final Lazy bindingLazy;
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Static, so it is shared by every instance and readable from other screens; it is written in
     * onCreate, in onResume and in LanguageActivity.onPause.
     */
    public static boolean isPermissionActivityShown;
    public int launchCount;
    /**
     * Whether the last permission request was granted (set by PermissionResultHandler).
     */
    public static boolean isGranted;

    public PermissionActivity() {
        bindingLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                View view = PermissionActivity.this.getLayoutInflater().inflate(com.networkanalyzer.wifianalyzer
                        .analyzertools.networktools.wifipassword
                        .app.R.layout.activity_permission, null, false);

                // Apart from the root, only the button goes into the binding. The text and icon
                // views are still looked up, so a layout missing any of them throws here.
                int id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.allowPermisionButton;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, id);

                if (button == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.features;
                TextView features = (TextView) ViewBindings.findChildViewById(view, id);
                if (features == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.iconView;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.permissionTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.permissionbody;
                TextView body = (TextView) ViewBindings.findChildViewById(view, id);
                if (body == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                return new PermissionBinding((ConstraintLayout) view, button);
            }
        });

        // registerForActivityResult has to run before the activity is started, and calling it
        // during construction ensures that. The handler is given this activity.
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        PermissionResultHandler callback = new PermissionResultHandler(1, this);
        // Register the result callback under the next local request key
        permissionLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This first getValue inflates the layout, so the binding exists for the rest of onCreate.
        setContentView(((PermissionBinding) this.bindingLazy.getValue()).root);

        Animation anim = AnimationUtils.loadAnimation(this,
                com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.anim.fade_in_new);
        Intrinsics.checkNotNullExpressionValue(anim, "loadAnimation(this, R.anim.fade_in_new)");

        ((PermissionBinding) this.bindingLazy.getValue()).root.startAnimation(anim);

        // Logs the flag before it is set, so the line shows the value left by earlier screens.
        Log.d("appFlow", "onCreate::isPermissionActivity" + isPermissionActivityShown);

        isPermissionActivityShown = true;

        ((PermissionBinding) this.bindingLazy.getValue()).allowPermisionButton.setOnClickListener(new MultiActionClickListener(2, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("appFlow", "onResume::isPermissionActivity" + isPermissionActivityShown);
        // Set again on every resume, because another screen's onPause, such as LanguageActivity's,
        // may have cleared it in the meantime.
        this.isPermissionActivityShown = true;
    }

}
