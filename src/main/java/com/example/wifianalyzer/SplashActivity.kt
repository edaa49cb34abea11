/*
 * Runs the splash screen. On creation it clears and reloads the splash and inner interstitial ads,
 * starts a remote config fetch and two native ad loads, then applies the saved or system night
 * mode from the "isFirstRun" preferences. After a fixed six-second wait it calls showInterAd, and
 * the callback picks the next step: the language coroutine, the permission coroutine, or a
 * location settings check whose result goes to the dispatching listeners. State is shared through
 * static fields on InterstitialAdManager, SettingsFragment, MainActivity and PermissionActivity.
 * showInterAd reads splashInterstitialAd only when the wait ends, so an ad appears only if the
 * field is set by then.
 */
package com.example.wifianalyzer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.ads.InterstitialAdLoader
import app.ads.InterstitialAdManager
import app.ads.InterstitialAdManager.InterstitialCompanion
import app.ads.NativeAdLoader
import app.ads.SplashActivityDismissCallback
import app.ads.SplashInterstitialAdLoader
import app.tasks.FailureDispatchingListener
import app.listener.DispatchingListener
import app.listeners.RemoteConfigFetchListener
import base.BaseActivity
import androidx.lifecycle.lifecycleScope
import com.example.wifianalyzer.ad_manager.AppOpenManager
import com.example.wifianalyzer.ui.PermissionActivity
import com.example.wifianalyzer.ui.SettingsFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    /**
     * Callback passed to loadNativeAd; as an object it is one shared, stateless instance.
     */
    object FirstAdResult : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            // The load result is not used here.
        }
    }

    object SecondAdResult : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            // The load result is not used here.
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // showInterAd checks only whether this field is non-null, so clearing it keeps an ad from
        // an earlier launch from being shown once the new load is under way.
        if (InterstitialAdManager.splashInterstitialAd != null) {
            InterstitialAdManager.splashInterstitialAd = null
        }

        val adRequest = AdRequest.Builder().build()

        // The load result goes to SplashInterstitialAdLoader, and nothing here waits for it. The
        // six-second delay below is the only wait before the field is read.
        InterstitialAd.load(this, getString(R.string.AM_INTER_SPLASH), adRequest, SplashInterstitialAdLoader())

        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // A one-second minimum fetch interval means each launch's fetchAndActivate asks the server
        // instead of reusing values cached more than a second ago.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1).build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // RemoteConfigFetchListener handles the result, and no ordering against the splash wait is
        // enforced.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(remoteConfig))

        NativeAdLoader.NativeAdHelper.loadNativeAd(this, FirstAdResult)
        NativeAdLoader.NativeAdHelper.loadOnBoardingNativeAd(this, SecondAdResult)

        // Cleared before the inner interstitial is loaded again, as with the splash ad above.
        if (InterstitialAdManager.interstitialAd != null) {
            InterstitialAdManager.interstitialAd = null
        }

        val innerAdRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, getString(R.string.AM_INTER_INNER), innerAdRequest, InterstitialAdLoader())

        // One preferences file holds all three flags. The true defaults apply on a first launch,
        // when no key is stored yet.
        val preferences = getSharedPreferences("isFirstRun", Context.MODE_PRIVATE)
        SettingsFragment.isLangShow = preferences.getBoolean("isLangShow", true)
        MainActivity.isDayMode = preferences.getBoolean("isModeDay", true)
        SettingsFragment.isDefaultTheme =
            preferences.getBoolean("isDefaultTheme", true)

        // With a custom theme the stored day flag forces the mode. For example, isDefaultTheme
        // false and isModeDay false gives MODE_NIGHT_YES.
        if (!SettingsFragment.isDefaultTheme) {
            if (!MainActivity.isDayMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        } else {
            // Follow the system night mode and remember it
            when (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                // Masking uiMode keeps only the night bits. The system's choice is written back to
                // isModeDay so later reads of the preference match it.
                Configuration.UI_MODE_NIGHT_NO -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    MainActivity.isDayMode = true
                    val editor = preferences.edit()
                    editor.putBoolean("isModeDay", MainActivity.isDayMode)
                    editor.apply()
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    MainActivity.isDayMode = false
                    val editor = preferences.edit()
                    editor.putBoolean("isModeDay", MainActivity.isDayMode)
                    editor.apply()
                }
                // An undefined system mode leaves both the delegate's night mode and isDayMode as
                // they were read.
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {}
            }
        }

        // lifecycleScope cancels this wait if the activity is destroyed first, so the flow below
        // does not start afterwards.
        lifecycleScope.launch {
            delay(6000)
            // The callback's Boolean is ignored, so a shown ad, a missing ad and a failed show all
            // lead to the same routing.
            showInterAd {
                // The language screen comes first while isLangShow is true, unless the language
                // screen was opened from settings.
                if (SettingsFragment.isLangShow && !SettingsFragment.isLanguageOpenedFromSettings) {
                    Log.d("appFlow", "SplashActivity 1 ")
                    // This runs on a new scope, not lifecycleScope, so it is not cancelled when
                    // this activity is destroyed.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = SplashLanguageCoroutine(this@SplashActivity, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this@SplashActivity,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        Log.d("appFlow", "SplashActivity 2 Permission NOT Granted ")

                        CoroutineScope(Dispatchers.Main).launch(
                            block = SplashPermissionCoroutine(this@SplashActivity, null) as suspend CoroutineScope.() -> Unit
                        )
                        // Dispatchers.Main dispatches the launch later, so this flag is already
                        // set when the permission coroutine body starts.
                        PermissionActivity.isPermissionActivityShown = true
                    } else {
                        Log.d("appFlow", "SplashActivity 3")
                        // Zero intervals with high accuracy ask the settings client whether the
                        // strictest location settings are currently met.
                        val locationRequest = LocationRequest.create()
                        locationRequest.interval = 0
                        locationRequest.fastestInterval = 0
                        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        val settingsRequest = LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest)
                            .build()
                        val task = LocationServices.getSettingsClient(this@SplashActivity)
                            .checkLocationSettings(settingsRequest)
                        // Both listeners are bound to this activity and get the same code, 1, so
                        // the success and failure paths are told apart by listener type.
                        task.addOnSuccessListener(this@SplashActivity, DispatchingListener(1, this@SplashActivity))
                        task.addOnFailureListener(this@SplashActivity, FailureDispatchingListener(1, this@SplashActivity))
                    }
                }
            }
        }
    }

    /**
     * If no splash ad is present, callback runs at once with true. If an ad is present but the
     * activity is finishing or destroyed, callback is never called.
     */
    private fun showInterAd(callback: (Boolean) -> Unit) {
        // An ad counts as present only through this shared field.
        if (InterstitialAdManager.splashInterstitialAd != null) {
            if (!this.isDestroyed && !this.isFinishing) {
                InterstitialCompanion.showLoadingDialog(this)

                // Wrapping the callback in the dismiss callback is what resumes the routing after
                // the user closes the ad.
                InterstitialAdManager.splashInterstitialAd!!.setFullScreenContentCallback(
                    SplashActivityDismissCallback(callback)
                )
                // Shows the ad after a short delay and closes the loading dialog
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // The loading dialog stays up for 2.5 seconds, so with the splash wait an
                        // ad appears about 8.5 seconds after onCreate.
                        delay(2500)
                        // A safe call, because the shared field may be cleared elsewhere during
                        // the delay. In that case nothing is shown and the callback is not invoked
                        // here.
                        InterstitialAdManager.splashInterstitialAd?.show(this@SplashActivity)
                        InterstitialCompanion.dismissLoadingDialog(this@SplashActivity)
                    } catch (e: Exception) {
                        InterstitialCompanion.dismissLoadingDialog(this@SplashActivity)
                        InterstitialAdManager.splashInterstitialAd = null
                        // the user goes on as with no ad
                        callback.invoke(true)
                    }
                }

            }
        } else {
            // Without an ad the routing continues at once, inside the lifecycleScope coroutine.
            callback.invoke(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared app-open ad each time this activity is destroyed.
        AppOpenManager.appOpenAd = null
    }
}
