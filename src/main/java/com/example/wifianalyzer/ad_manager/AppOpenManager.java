package com.example.wifianalyzer.ad_manager;

import a6.a_2;

import a7.a5_2;
import a7.d0_2;
import a7.n_2;
import a7.x_2;

import app.ads.AppOpenAdCallback;
import app.ads.AppUtils;
import app.ads.InterstitialAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.k_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.y;

import cb.g_2;

import com.example.wifianalyzer.ui.PermissionActivity;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.Date;

import r6.m;

import y5.e_2;
import y5.j_2;

/** Loads app open ads and shows them when the app returns to the foreground. */
public final class AppOpenManager implements p_2, Application.ActivityLifecycleCallbacks {
  public static a_2 appOpenAd = null;
  public a_2.a_3 loadCallback;
  public Application application;
  public Activity currentActivity;
  public boolean isShowingAd = false;
  public long loadTime = 0;

  /**
   * Registers for activity callbacks so currentActivity follows whichever activity was last
   * started or resumed.
   */
  public AppOpenManager(final Application application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    y.s.p.a(this);
  }

  /** Request an ad. */
  public final void loadAd() {
    if (isAdAvailable()) {
      return;
    }

    // Each call that gets past the availability check replaces the previous callback with a fresh
    // one.
    loadCallback =
        new a_2.a_3() {
          /**
           * OnAppOpenAdLoaded.
           *
           * @param ad the ad.
           */
          @Override
          public final void d(final Object ad) {
            // The ad is kept in a static field, so every AppOpenManager instance shares one cached
            // ad.
            appOpenAd = (a_2) ad;
            // The load time is recorded here, when the ad arrives, so the four-hour age check in
            // isAdAvailable counts from delivery.
            loadTime = (new Date()).getTime();
            Log.e("AppOpenManager", "loaded");
          }

          /**
           * Logs the error.
           *
           * @param loadAdError the error.
           */
          @Override
          public final void c(final j_2 loadAdError) {
            // A failed load is only logged; the next onResume that cannot show an ad requests one
            // again.
            Log.e(
                "AppOpenManager",
                AppUtils.newBuilder("onAdFailedToLoad:").append(loadAdError.a).append(' ').toString());
          }
        };
    e_2.a_2 request = new e_2.a_2();
    e_2 adRequest = new e_2(request);
    Application context = application;
    // The ad unit id is read from the AM_APP_OPEN string resource through the application context.
    String adUnitId =
        context.getApplicationContext().getString(R.string.AM_APP_OPEN);
    a_2.a_3 callback = this.loadCallback;
    if (callback == null) {
      g_2.j("loadCallback");
      throw null;
    }
    m.j(adUnitId, "adUnitId cannot be null.");
    m.e("#008 Must be called on the main UI thread.");
    x_2.a(context);
    // Load on a background executor when the SDK flags allow it, otherwise load directly.
    if ((Boolean) d0_2.d.c()) {
      n_2 flag = x_2.l;
      if ((Boolean) e6.p_2.d.c.a(flag)) {
        a5_2.b.execute(new a6.b_2(context, adUnitId, adRequest, callback));
        return;
      }
    }
    new a7.m(context, adUnitId, adRequest.a, 1, callback).a();
  }

  /**
   * LifecycleObserver method that shows the app open ad when the app moves to foreground.
   * */
  @androidx.lifecycle.x_2(k_2.b_2.ON_RESUME)
  public final void onResume() {
    // While the permission screen is shown, nothing happens here: no ad is shown and no load is
    // requested.
    if (!PermissionActivity.isPermissionActivityShown) {
      if (!isShowingAd && isAdAvailable() && !InterstitialAdManager.isAdShowing) {
        Log.d("AppOpenManager", "Will show ad.");
        AppOpenAdCallback callback =
            new AppOpenAdCallback(this);
        // The callback is attached before the ad is shown, so it is in place for the show.
        if (appOpenAd != null) {
          appOpenAd.a(callback);
        }
        // Without a current activity the ad stays cached unshown, and no new load is requested.
        if (currentActivity != null) {
          if (appOpenAd != null) {
            a_2 ad = appOpenAd;
            ad.b(currentActivity);
          }
        }
      } else {
        Log.d("AppOpenManager", "Can not show ad.");
        // loadAd returns at once if a fresh ad is already cached, so this only fetches when none
        // is usable.
        this.loadAd();
      }
    }
  }

  /** LifecycleObserver method that cleans up the app open ad when the app is destroyed. */
  @androidx.lifecycle.x_2(k_2.b_2.ON_DESTROY)
  public final void destroy() {
    appOpenAd = null;
  }

  /** Check if ad exists and is less than four hours old. */
  public final boolean isAdAvailable() {
    if (appOpenAd != null) {
      // 1000 * 60 * 60 = 3,600,000 ms per hour; times 4 gives 14,400,000 ms.
      long numMilliSecondsPerHour = (long)1000 * (long)60 * (long)60;
      long numMilliSecondsPerFourHours = numMilliSecondsPerHour * (long)4;
      long dateDifference = (new Date()).getTime() - loadTime;
      // An ad loaded at time t is usable up to t + 14,399,999 ms. If the clock goes backwards, the
      // difference is negative, and the ad still counts as available.
      return dateDifference < numMilliSecondsPerFourHours;
    }
    return false;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    g_2.f(activity, "activity");
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    g_2.f(activity, "activity");
    // Cleared on any activity's destruction, not just the one stored.
    currentActivity = null;
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    g_2.f(activity, "activity");
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    g_2.f(activity, "activity");
    currentActivity = activity;
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    g_2.f(activity, "activity");
    g_2.f(outState, "outState");
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    g_2.f(activity, "activity");
    currentActivity = activity;
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    g_2.f(activity, "activity");
  }
}
