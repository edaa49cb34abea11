/*
 * Navigates from the home screen along its signal-strength action whenever it is called.
 */
package app.home.permissions

import androidx.navigation.fragment.findNavController
import com.example.wifianalyzer.ui.home.HomeFragment
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R

/** Runs after the interstitial of the home signal-strength button; the Boolean is not read. */
class SignalStrengthNavAction(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        // navigate throws when the current destination lacks this action, so a call made after
        // home has been left fails.
        fragment.findNavController().navigate(R.id.action_homeFragment_to_signalStrengthFragment2)
    }
}
