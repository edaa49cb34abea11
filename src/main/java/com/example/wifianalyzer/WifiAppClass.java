package com.example.wifianalyzer;

import android.content.Context;
import android.content.SharedPreferences;

import base.BaseApplication;

import app.data.TaggedValue;

import app.utils.SharedPreferencesUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.Locale;

/**
 * Sets sdkManager and sharedPreferencesUtils in onCreate, so static reads before that see null.
 */
public final class WifiAppClass extends BaseApplication {
    public static SharedPreferencesUtils sharedPreferencesUtils;
    public static TaggedValue sdkManager;

    /**
     * Every context gets English, whatever the device setting.
     */
    @Override
    public final Locale localeFor(Context context) {
        Locale locale = Locale.ENGLISH;
        return locale;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // FirebaseInitProvider does this too, but only where the host starts content providers.
        FirebaseApp.initializeApp(this);
        sdkManager = new TaggedValue(this);

        // Mobile Ads SDK initialization, done only once
        MobileAds.initialize(this);

        // These preferences use mySharedPreferences, a separate file from the isFirstRun file
        // MainActivity reads.
        SharedPreferences sharedPreferences = getSharedPreferences("mySharedPreferences", 0);
        sharedPreferencesUtils = new SharedPreferencesUtils(sharedPreferences);
    }
}
