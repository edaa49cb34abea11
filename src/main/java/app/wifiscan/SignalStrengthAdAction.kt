/*
 * Navigates up from the signal strength screen after the ad step, whatever its outcome.
 */
package app.wifiscan

import androidx.navigation.fragment.NavHostFragment
import com.example.wifianalyzer.ui.signal_strength.SignalStrengthFragment

/**
 * Runs after the interstitial of the signal-strength back button: goes up from the screen.
 */
class SignalStrengthAdAction(private val fragment: SignalStrengthFragment) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        // findNavController throws if the fragment is not inside a navigation host.
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
