/*
 * Shows a dialog for the tapped network built from its ScanResult, and prepares an intent carrying
 * its SSID, level and channel text. The dialog's positive button is then rewired to a
 * ButtonClickListener of kind 1 given the fragment and the dialog, with the intent stored in the
 * button's tag.
 */
package itemlisteners

import android.app.AlertDialog
import android.content.Intent
import app.net.NetUtils
import app.wol.ButtonClickListener
import com.example.wifianalyzer.models.Networks
import com.example.wifianalyzer.ui.wifi_details.WifiDetailsActivity
import com.example.wifianalyzer.ui.wifi_list.WifiListFragment
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R

/**
 * A tap on a Wi-Fi list card: a dialog with the network's level and channel, whose Details button
 * goes through the interstitial (ButtonClickListener) to WifiDetailsActivity for this network.
 */
class WifiListItemClickListener(private val fragment: WifiListFragment) : (Networks) -> Unit {
    override fun invoke(network: Networks) {
        val result = network.scanResult
        val context = fragment.requireContext()
        val channel = NetUtils.describeChannel(result.frequency)
        val intent = Intent(context, WifiDetailsActivity::class.java)
            .putExtra(WifiDetailsActivity.EXTRA_SSID, result.SSID)
            .putExtra(WifiDetailsActivity.EXTRA_LEVEL, result.level)
            .putExtra(WifiDetailsActivity.EXTRA_CHANNEL, channel)
        val dialog = AlertDialog.Builder(context)
            .setTitle(result.SSID)
            .setMessage(context.getString(R.string.wifi_details_level, result.level) + "\n" +
                    context.getString(R.string.wifi_details_channel, channel))
            .setPositiveButton(R.string.wifi_details, null)
            .show()
        // The button carries the details intent on to DialogCallback.
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.tag = intent
        button.setOnClickListener(ButtonClickListener(fragment, dialog, 1))
    }
}
