/*
 * Keeps one app open ad in a static field and shows it when the whole app process returns to the
 * foreground. The constructor registers this object for per-activity callbacks and as a process
 * lifecycle observer. The activity callbacks keep currentActivity pointing at the last started or
 * resumed activity. The process ON_RESUME event calls onResume, which shows the ad on that
 * activity only when no permission screen, interstitial or other app open ad is showing and a
 * loaded ad is under four hours old. Otherwise onResume calls loadAd, which stores the new ad and
 * its load time for isAdAvailable to check.
 */
package com.example.wifianalyzer.ad_manager;

import app.ads.AppOpenAdCallback;
import app.ads.AppUtils;
import app.ads.InterstitialAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;

import com.example.wifianalyzer.ui.PermissionActivity;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/** Loads app open ads and shows them when the app returns to the foreground. */
public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  /**
   * Static, so every instance shares the same loaded ad; a successful load replaces it and destroy
   * clears it.
   */
  public static AppOpenAd appOpenAd = null;
  public AppOpenAd.AppOpenAdLoadCallback loadCallback;
  public Application application;
  public Activity currentActivity;
  public boolean isShowingAd = false;
  /**
   * Epoch milliseconds of the last successful load; stays 0 until the first ad loads.
   */
  public long loadTime = 0;

  /**
   * Both registrations happen here, so the Application must be the one whose activities and
   * process lifecycle should drive the ad.
   */
  public AppOpenManager(final Application application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /** Request an ad. */
  public final void loadAd() {
    // Returning early keeps a still-fresh ad instead of requesting another one each time the app
    // comes back to the foreground.
    if (isAdAvailable()) {
      return;
    }

    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          /**
           * OnAppOpenAdLoaded.
           *
           * @param ad the ad.
           */
          @Override
          public final void onAdLoaded(final AppOpenAd ad) {
            appOpenAd = (AppOpenAd) ad;
            // isAdAvailable ages the ad from this timestamp, so it must be set together with
            // appOpenAd.
            loadTime = (new Date()).getTime();
            Log.e("AppOpenManager", "loaded");
          }

          /**
           * Logs the error.
           *
           * @param loadAdError the error.
           */
          @Override
          public final void onAdFailedToLoad(final LoadAdError loadAdError) {
            Log.e(
                "AppOpenManager",
                AppUtils.newBuilder("onAdFailedToLoad:").append(loadAdError.getCode()).append(' ').toString());
          }
        };
    AdRequest.Builder request = new AdRequest.Builder();
    AdRequest adRequest = request.build();
    Application context = application;
    String adUnitId =
        context.getApplicationContext().getString(R.string.AM_APP_OPEN);
    AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
    // loadCallback was assigned just above, so this check passes; if it were null an
    // uninitialized-property exception would be thrown.
    if (callback == null) {
      Intrinsics.throwUninitializedPropertyAccessException("loadCallback");
      throw null;
    }
    Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
    // checkMainThread throws when loadAd is called off the main thread, so the load request is
    // never sent from a background thread.
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    AppOpenAd.load(context, adUnitId, adRequest, callback);
  }

  /**
   * LifecycleObserver method that shows the app open ad when the app moves to foreground.
   * */
  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public final void onResume() {
    // While the permission screen is showing, nothing is shown and no load is started.
    if (!PermissionActivity.isPermissionActivityShown) {
      if (!isShowingAd && isAdAvailable() && !InterstitialAdManager.isAdShowing) {
        Log.d("AppOpenManager", "Will show ad.");
        AppOpenAdCallback callback =
            new AppOpenAdCallback(this);
        // The callback is attached before show so the ad's full-screen events reach
        // AppOpenAdCallback.
        if (appOpenAd != null) {
          appOpenAd.setFullScreenContentCallback(callback);
        }
        // With no started or resumed activity, for example after one was destroyed, the ad stays
        // stored for a later resume.
        if (currentActivity != null) {
          if (appOpenAd != null) {
            AppOpenAd ad = appOpenAd;
            ad.show(currentActivity);
          }
        }
      } else {
        Log.d("AppOpenManager", "Can not show ad.");
        // This branch also runs when a fresh ad exists but another ad is showing; loadAd then
        // returns at once because isAdAvailable is true.
        this.loadAd();
      }
    }
  }

  /** LifecycleObserver method that cleans up the app open ad when the app is destroyed. */
  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void destroy() {
    // Clearing the static ad makes isAdAvailable false, so the next resume starts a new load.
    appOpenAd = null;
  }

  /** Check if ad exists and is less than four hours old. */
  public final boolean isAdAvailable() {
    if (appOpenAd != null) {
      // 1000 × 60 × 60 = 3,600,000 ms per hour, times 4 gives 14,400,000 ms; an ad loaded
      // 14,400,001 ms ago counts as unavailable.
      long numMilliSecondsPerHour = (long)1000 * (long)60 * (long)60;
      long numMilliSecondsPerFourHours = numMilliSecondsPerHour * (long)4;
      long dateDifference = (new Date()).getTime() - loadTime;
      return dateDifference < numMilliSecondsPerFourHours;
    }
    return false;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Any destroyed activity clears currentActivity, even one that was not the current one.
    currentActivity = null;
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    currentActivity = activity;
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(outState, "outState");
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Both started and resumed set currentActivity, so it follows whichever of those events came
    // last.
    currentActivity = activity;
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }
}
