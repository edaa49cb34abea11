/*
 * Waits 700 ms, then shows an interstitial ad. Its callback always calls scanWifiNetworks, and
 * sets MainActivity.isExitDialogShown only when it is passed true.
 */
package app.home.permissions

import app.ads.InterstitialAdManager.InterstitialCompanion
import com.example.wifianalyzer.MainActivity
import com.example.wifianalyzer.ui.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun HomeFragment.requestPermissionsDelayed() {
    delay(700)
    InterstitialCompanion.showInterAd(requireContext()) {
        scanWifiNetworks()
        if (it) {
            MainActivity.isExitDialogShown = true
        }
    }
}
