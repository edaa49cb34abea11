/*
 * Stores the name exactly as given in previousSsid, then posts the label update, which strips one
 * surrounding pair of quotes: "\"Lab\"" shows as Lab.
 */
package app.home.permissions

import com.example.wifianalyzer.ui.home.HomeFragment

/** Keeps and shows the Wi-Fi name reported after the permission answer as the home screen's SSID. */
class WifiNameCallback(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(wifiName: String) {
        fragment.previousSsid = wifiName
        fragment.binding.ssidText.post { fragment.binding.ssidText.text = wifiName.removeSurrounding("\"") }
    }
}
