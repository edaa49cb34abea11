/*
 * Plain forwarding function: each name it receives goes unchanged to onWifiName, on the calling
 * thread.
 */
package app.home.permissions

/** Hands the Wi-Fi name that NetUtils.requestWifiName reports on to the given receiver. */
class WifiNameListener(private val onWifiName: (String) -> Unit) : (String) -> Unit {
    override fun invoke(wifiName: String) {
        onWifiName(wifiName)
    }
}
