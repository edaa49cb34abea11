package com.example.wifianalyzer;

import a7.a5_2;
import a7.d0_2;
import a7.e5_2;
import a7.k2_2;
import a7.n_2;
import a7.x_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import base.BaseApplication;

import app.data.TaggedValue;

import e6.a2_2;
import e6.b2_2;
import e6.p_2;
import e6.y1_2;
import e6.z1_2;

import java.util.Locale;

import prefs.AppPreferences;

/**
 * Sets sdkManager and appPreferences in onCreate, so static reads before that see null.
 */
public final class WifiAppClass extends BaseApplication {
    public static AppPreferences appPreferences;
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
        sdkManager = new TaggedValue(this);

        // Mobile Ads SDK initialization, done only once
        b2_2 mobileAdsInstance = b2_2.b();
        // Each break leaves only this block, so the preferences setup below always runs.
        initialization:
        {
            synchronized (mobileAdsInstance.a) {
                // If flag c or d is already true, setup ends here. c is set under the same lock,
                // so a later call also stops.
                if (mobileAdsInstance.c) {
                    break initialization;
                }
                if (mobileAdsInstance.d) {
                    break initialization;
                }
                mobileAdsInstance.c = true;
            }

            synchronized (mobileAdsInstance.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    mobileAdsInstance.a(this);
                    mobileAdsInstance.f.M(new a2_2(mobileAdsInstance));
                    mobileAdsInstance.f.k0(new k2_2());
                    b2_2 dummyRef1 = mobileAdsInstance;
                    dummyRef1.g.getClass();
                    dummyRef1 = mobileAdsInstance;
                    dummyRef1.g.getClass();
                } catch (RemoteException remoteError) {
                    e5_2.f("MobileAdsSettingManager initialization failed", remoteError);
                }

                x_2.a(this);
                // Either of two flag checks can hand the rest of setup to executor a5_2.a or
                // a5_2.b. Only when neither applies does it run on this thread.
                if (((Boolean) d0_2.a.c()).booleanValue()) {
                    n_2 flagRef = x_2.k;
                    Boolean flagValue = (Boolean) p_2.d.c.a(flagRef);
                    if (flagValue.booleanValue()) {
                        e5_2.b("Initializing on bg thread");
                        y1_2 task = new y1_2(mobileAdsInstance, this);
                        a5_2.a.execute(task);
                        break initialization;
                    }
                }

                if (((Boolean) d0_2.b.c()).booleanValue()) {
                    n_2 flagRef = x_2.k;
                    Boolean flagValue = (Boolean) p_2.d.c.a(flagRef);
                    if (flagValue.booleanValue()) {
                        z1_2 task = new z1_2(mobileAdsInstance, this);
                        a5_2.b.execute(task);
                        break initialization;
                    }
                }

                e5_2.b("Initializing on calling thread");
                mobileAdsInstance.d(this);
            }
        }

        // These preferences use mySharedPreferences, a separate file from the isFirstRun file
        // MainActivity reads.
        SharedPreferences sharedPreferences = getSharedPreferences("mySharedPreferences", 0);
        appPreferences = new AppPreferences(sharedPreferences);
    }
}
