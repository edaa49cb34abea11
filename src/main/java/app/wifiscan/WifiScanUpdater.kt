/*
 * Counts scan results per frequency band, then fills the signal-strength fragment's views with
 * those counts and the current connection's name, IP address, channel and link speed. It writes
 * views directly, so it must run on the main thread.
 */
package app.wifiscan

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.net.NetUtils
import com.example.wifianalyzer.ui.signal_strength.SignalStrengthFragment
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder

class WifiScanUpdater(val fragment: SignalStrengthFragment, val scanResults: List<ScanResult>, val ssid: String, val wifiManager: WifiManager) : Runnable {
    override fun run() {
        var ghz24 = 0
        var ghz5 = 0
        var wifi6 = 0

        for (scan in scanResults) {
            // The first matching range wins, so 5900 counts as 5 GHz. Frequencies in no range,
            // such as 3000, are not counted.
            when (scan.frequency) {
                in 2412..2484 -> ghz24++
                in 4900..5900 -> ghz5++
                in 5900..Int.MAX_VALUE -> wifi6++
            }
        }

        fragment.binding.wifi2g.text = "2.4GHz: $ghz24"
        fragment.binding.wifi5g.text = "5GHZ: $ghz5"
        fragment.binding.wifi6.text = "WiFi 6 ($wifi6)"

        // Strips every double quote, including the ones that wrap the SSID.
        fragment.binding.netWorkName.text = ssid.replace("\"", "")
        // The int holds the first octet in its low byte. Writing it little-endian restores the
        // order, so 0x0100A8C0 gives 192.168.0.1.
        fragment.binding.ipAddress.text = InetAddress.getByAddress(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(wifiManager.connectionInfo.ipAddress).array()).hostAddress as String
        fragment.binding.channelNumber.text = NetUtils.describeChannel(wifiManager.connectionInfo.frequency)
        fragment.binding.totalSPeed.text = "${wifiManager.connectionInfo.linkSpeed} Mbps"
    }
}
