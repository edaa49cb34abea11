/*
 * Builds the settings screen: a theme switch, a show-language-screen switch, and rows for home,
 * languages, more apps, rate us and privacy policy, each wired to a handler object. The binding is
 * inflated lazily, once per fragment instance, and onCreateView returns its root. Static flags
 * hold state shared with other screens. isLangShow is read from the "isFirstRun" preferences both
 * here and in LanguageActivity, and isDefaultTheme sets the theme switch. onResume re-reads the
 * stored flag and re-applies both switch states each time the screen returns.
 */
package com.example.wifianalyzer.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;

import app.binding.SettingsBinding;

import analytics.AnalyticsLogger;

import app.ui.handlers.FragmentClickHandler;
import app.ui.handlers.SettingsCheckListener;
import app.ui.handlers.SettingsClickHandler;

import app.listeners.CommandClickListener;
import app.listeners.FragmentClickListener;
import app.listeners.ScreenClickListener;

import util.BundleHolder;

public final class SettingsFragment extends Fragment {
    public final Lazy bindingLazy;
    /**
     * Drives the theme switch's checked state in onResume; starts as true.
     */
    public static boolean isDefaultTheme = true;
    public static boolean isAppThemeSwitchOn = false;
    /**
     * Cache of the "isLangShow" preference, defaulting to true; refreshed here in onResume and by
     * LanguageActivity.onCreate.
     */
    public static boolean isLangShow = true;
    /**
     * Set when LanguageActivity is opened from this screen: its Done then restarts the app
     * through the splash, and the splash skips the language screen. MainActivity clears it.
     */
    public static boolean isLanguageOpenedFromSettings = false;

    public SettingsFragment() {
        // Inflation waits until getBinding is first called, because getLayoutInflater depends on
        // the fragment's host, which does not exist yet during construction.
        bindingLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {

                View view = SettingsFragment.this.getLayoutInflater().inflate(
                        com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.layout.fragment_settings,
                        (ViewGroup) null, false);

                // Each view is looked up by ID, and a missing one throws with its resource name.
                // The oSetting view and the two label views are checked this way but not passed
                // on.
                int id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.SwAppTheme;
                Switch theme = (Switch) ViewBindings.findChildViewById(view, id);
                if (theme == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.SwLanguageScreen;
                Switch language = (Switch) ViewBindings.findChildViewById(view, id);
                if (language == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.adView;
                MaterialCardView adView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (adView == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.home;
                TextView home = (TextView) ViewBindings.findChildViewById(view, id);
                if (home == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.languages;
                TextView languages = (TextView) ViewBindings.findChildViewById(view, id);
                if (languages == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.moreApps;
                TextView moreApps = (TextView) ViewBindings.findChildViewById(view, id);
                if (moreApps == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.oSetting;
                TextView oSetting = (TextView) ViewBindings.findChildViewById(view, id);
                if (oSetting == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.privacyPolicy;
                TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, id);
                if (privacyPolicy == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.rateUs;
                TextView rateUs = (TextView) ViewBindings.findChildViewById(view, id);
                if (rateUs == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.txtAppTheme;
                TextView txtAppTheme = (TextView) ViewBindings.findChildViewById(view, id);
                if (txtAppTheme == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                id = com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.txtLanguageScreen;
                TextView txtLanguageScreen = (TextView) ViewBindings.findChildViewById(view, id);
                if (txtLanguageScreen == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
                }

                // Eight views reach the binding, root first; the listeners set in onCreateView
                // reach the views only through it.
                return new SettingsBinding((ConstraintLayout) view, theme, language, home, languages, moreApps, privacyPolicy, rateUs);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if inflater is null. The inflater itself is not used, because the view comes from
        // bindingLazy.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Logs a SETTINGS analytics event each time the view is created.
        AnalyticsLogger.getInstance().logEvent((Bundle) new BundleHolder(7).bundle, "SETTINGS");

        // Language switch logic
        getBinding().languageSwitch.setOnCheckedChangeListener(new SettingsCheckListener(0, this));

        // App theme switch logic
        getBinding().appThemeSwitch.setOnClickListener(new SettingsClickHandler(this, 0));

        // Each row gets its own listener instance, built from an integer and this fragment; what
        // each number triggers is decided inside those listener classes.
        getBinding().home.setOnClickListener(new CommandClickListener(3, this));
        getBinding().languages.setOnClickListener(new FragmentClickListener(2, this));
        getBinding().moreApps.setOnClickListener(new FragmentClickHandler(1, this));
        getBinding().rateUs.setOnClickListener(new ScreenClickListener(2, this));
        getBinding().privacyPolicy.setOnClickListener(new SettingsClickHandler(this, 1));

        // The same root is returned on every call, because bindingLazy holds one binding per
        // fragment instance.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Retrieve stored preference for language show logic
        SharedPreferences prefs = requireContext().getSharedPreferences("isFirstRun", 0);
        // Re-read on each resume, so a change to the stored flag made while away shows in the
        // switch; requireContext throws if the fragment is not attached.
        isLangShow = prefs.getBoolean("isLangShow", true);

        // Update switch states
        getBinding().appThemeSwitch.setChecked(SettingsFragment.isDefaultTheme);
        // setChecked fires the OnCheckedChangeListener set in onCreateView when the state changes,
        // so SettingsCheckListener may run here too. The theme switch has a click listener, which
        // setChecked does not trigger.
        getBinding().languageSwitch.setChecked(isLangShow);
    }

    /**
     * Every view access goes through this getter. The first call inflates the layout, so it must
     * not run before the fragment is attached.
     */
    public final SettingsBinding getBinding() {
        return (SettingsBinding) this.bindingLazy.getValue();
    }

}
