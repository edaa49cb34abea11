/*
 * Waits 700 ms, then shows an interstitial ad. Its callback only sets
 * MainActivity.isExitDialogShown when it is passed true, and does not scan networks.
 */
package app.home.permissions

import app.ads.InterstitialAdManager.InterstitialCompanion
import com.example.wifianalyzer.MainActivity
import com.example.wifianalyzer.ui.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun HomeFragment.requestPermissionsFollowUp() {
    delay(700)
    InterstitialCompanion.showInterAd(requireContext()) {
        if (it) {
            MainActivity.isExitDialogShown = true
        }
    }
}
