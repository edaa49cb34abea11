/*
 * Groups stateless helpers for network code: turning byte counts into text, turning a Wi-Fi
 * frequency into a channel label, building a time window from a selection index, and reading the
 * current Wi-Fi SSID. No state is shared between the functions; each reads only its arguments, the
 * clock or Android system services. On API 33 and later the SSID lookup is asynchronous, so its
 * result comes back through a callback rather than a return value.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import model.DateRange
import java.util.Calendar

object NetUtils {

    /**
     * Divides by 1024 at each step and prints the largest unit whose value reaches 1, with two
     * decimals in the default locale; e.g. 1536 bytes gives 1.50 KB, while 1023 bytes gives 1023
     * bytes.
     */
    fun formatSize(bytes: Long): String {
        val kilobytes = bytes / 1024.0
        val megabytes = kilobytes / 1024.0
        val gigabytes = megabytes / 1024.0
        return if (gigabytes >= 1.0) {
            String.format("%.2f GB", gigabytes)
        } else if (megabytes >= 1.0) {
            String.format("%.2f MB", megabytes)
        } else if (kilobytes >= 1.0) {
            String.format("%.2f KB", kilobytes)
        } else {
            String.format("%d bytes", bytes)
        }
    }

    @JvmStatic
    fun formatSizeGbOrMb(bytes: Long): String {
        // Divides by 1024 cubed; below one GB the value is divided by 1024 squared instead, so
        // 536870912 bytes gives 512.00 MB rather than 0.50 GB.
        val gigabytes = bytes / 1.073741824E9
        // One GB or more is printed in GB; anything smaller is printed in MB.
        return if (gigabytes >= 1.0) {
            String.format("%.2f GB", gigabytes)
        } else String.format("%.2f MB", bytes / 1048576.0)
    }

    // Maps a Wi-Fi frequency in MHz to its channel number, -1 if none matches.
    fun describeChannel(frequency: Int): String {
        // A channel's centre frequency gives its number first (2.4 GHz channel n is 2407 + 5n MHz,
        // 14 is 2484 MHz, 5 GHz channels 149 to 165 are 5000 + 5n MHz), e.g. 2437 MHz gives 6 and
        // 5765 MHz gives 153. Only other frequencies reach the ranges below, which overlap; the
        // first matching one wins.
        val channel: Int = if (frequency in 2412..2472 && (frequency - 2407) % 5 == 0) {
            (frequency - 2407) / 5
        } else if (frequency == 2484) {
            14
        } else if (frequency in 5745..5825 && frequency % 20 == 5) {
            (frequency - 5000) / 5
        } else if (frequency in 2401..2423) {
            1
        } else if (frequency in 2404..2428) {
            2
        } else if (frequency in 2411..2433) {
            3
        } else if (frequency in 2416..2438) {
            4
        } else if (frequency in 2421..2443) {
            5
        } else if (frequency in 2426..2448) {
            6
        } else if (frequency in 2431..2453) {
            7
        } else if (frequency in 2436..2458) {
            8
        } else if (frequency in 2441..2463) {
            9
        } else if (frequency in 2451..2473) {
            11
        } else if (frequency in 2456..2478) {
            12
        } else if (frequency in 2461..2483) {
            13
        } else if (frequency in 2473..2495) {
            14
        } else if (frequency in 5180..5185) {
            36
        } else if (frequency in 5200..5205) {
            40
        } else if (frequency in 5220..5225) {
            44
        } else if (frequency in 5240..5245) {
            48
        } else if (frequency in 5745..5765) {
            149
        } else if (frequency in 5765..5785) {
            153
        } else if (frequency in 5785..5805) {
            157
        } else if (frequency in 5805..5825) {
            161
        } else if (frequency in 5825..5845) {
            165
        } else {
            -1
        }
        // The label keeps the raw frequency even when no channel matched, so 2400 MHz gives -1
        // (2400 MHz).
        return "$channel ($frequency MHz)"
    }

    @JvmStatic
    fun getDateRange(index: Int): DateRange {
        // Truncates the current time to local midnight so that each range starts at the beginning
        // of a day.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Indexes 0, 1 and 2 step back 1, 7 and 30 whole days from today's midnight and end at the
        // current moment; e.g. index 0 covers all of yesterday plus today so far. Any other index
        // throws.
        return when (index) {
            0 -> {
                calendar.add(Calendar.DAY_OF_WEEK, -1)
                DateRange(calendar.timeInMillis, System.currentTimeMillis())
            }
            1 -> {
                calendar.add(Calendar.DAY_OF_WEEK, -7)
                DateRange(calendar.timeInMillis, System.currentTimeMillis())
            }
            2 -> {
                calendar.add(Calendar.DAY_OF_WEEK, -30)
                DateRange(calendar.timeInMillis, System.currentTimeMillis())
            }
            else -> throw IllegalArgumentException("Invalid selected item")
        }
    }

    @JvmStatic
    fun requestWifiName(context: Context, callback: Function1<String, Unit>) {
        if (Build.VERSION.SDK_INT >= 33) {
            Log.d("appFlow","getWifiName: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)")
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // FLAG_INCLUDE_LOCATION_INFO asks the system to keep location-sensitive fields such as
            // the SSID in the transport info; without it they come back redacted.
            val networkCallback = object : ConnectivityManager.NetworkCallback(
                ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
            ) {
                override fun onAvailable(network: Network) {}
                // Runs whenever the Wi-Fi network's capabilities change while this callback stays
                // registered, so the caller's callback can receive the name more than once.
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    // The cast relies on the request filtering on TRANSPORT_WIFI, whose transport
                    // info is a WifiInfo.
                    val wifiInfo = networkCapabilities.transportInfo as WifiInfo
                    if (wifiInfo.ssid != null) {
                         callback.invoke(wifiInfo.ssid)
                    }
                }
            }
            // Delivery is asynchronous, so this function returns before any name arrives.
            connectivityManager.registerNetworkCallback(request, networkCallback)
        } else {
            Log.d("appFlow","getWifiName: else (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)")
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Older releases read the connection synchronously, so the callback runs at most once,
            // before this function returns.
            val connectionInfo = wifiManager.connectionInfo
            // Only a completed supplicant handshake means the device is associated with a network;
            // in any other state nothing is reported.
            if (connectionInfo.supplicantState == SupplicantState.COMPLETED) {
                val ssid = connectionInfo.ssid
                // The SSID is logged only after the caller's callback has returned.
                callback.invoke(ssid).also {
                    Log.d(
                        "appFlow",
                        "getWifiName: else (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)$ssid"
                    )
                }
            }
        }
    }


}
