/*
 * Navigates up from the security test screen after the ad step; the shown flag is ignored.
 */
package app.wifisecurity

import androidx.navigation.fragment.NavHostFragment
import com.example.wifianalyzer.ui.wifi_security.WifiTestFragment

/**
 * Runs after the interstitial of the security test's back button: goes up from the screen.
 */
class WifiTestAdAction(private val fragment: WifiTestFragment) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
