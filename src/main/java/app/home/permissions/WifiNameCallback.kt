package app.home.permissions

import com.example.wifianalyzer.ui.home.HomeFragment

/** Keeps the Wi-Fi name reported after the permission answer as the home screen's SSID. */
class WifiNameCallback(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(wifiName: String) {
        fragment.previousSsid = wifiName
    }
}
