/*
 * Moves the SSID callback onto the UI thread by bundling the captured scan results and WifiManager
 * with the SSID into one WifiScanUpdater.
 */
package app.wifiscan

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.example.wifianalyzer.ui.signal_strength.SignalStrengthFragment

/**
 * Receives the connected network's SSID from NetUtils.requestWifiName and posts WifiScanUpdater on
 * the main thread while the fragment still has its activity.
 */
class WifiScanCallback(
    private val fragment: SignalStrengthFragment,
    private val scanResults: List<ScanResult>,
    private val wifiManager: WifiManager
) : (String) -> Unit {
    override fun invoke(ssid: String) {
        // If the fragment is detached, activity is null and the update is dropped.
        fragment.activity?.runOnUiThread(WifiScanUpdater(fragment, scanResults, ssid, wifiManager))
    }
}
