/*
 * Resets and restarts the security test screen, whether or not the ad showed.
 */
package app.wifitest

import android.view.View
import android.widget.ImageView
import com.example.wifianalyzer.ui.wifi_security.WifiTestFragment

/**
 * Runs after the interstitial of "Test again": hides the revealed images and starts the test anew.
 */
class WifiTestAdCallback(
    private val fragment: WifiTestFragment,
    private val images: ArrayList<ImageView>
) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        for (image in images) {
            // Toggling only visible images hides them; toggling the hidden ones too would show
            // them.
            if (image.visibility == View.VISIBLE) WifiTestFragment.toggleVisibility(image)
        }
        val binding = fragment.getBinding()
        binding.testAgain.visibility = View.GONE
        binding.secureText.text = ""
        // performClick runs the start button's click listener at once, after the button and text
        // were reset.
        binding.startButon.performClick()
    }
}
