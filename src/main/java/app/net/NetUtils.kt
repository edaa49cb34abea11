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
     * Each unit is used once the value reaches 1.0 of it, e.g. 1536 bytes gives "1.50 KB" and 1023
     * gives "1023 bytes". Decimal separators follow the default locale.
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
        val gigabytes = bytes / 1.073741824E9
        // One GB or more is printed in GB; anything smaller is printed in MB.
        return if (gigabytes >= 1.0) {
            String.format("%.2f GB", gigabytes)
        } else String.format("%.2f MB", bytes / 1048576.0)
    }

    // Maps a Wi-Fi frequency in MHz to its channel number, -1 if none matches.
    fun describeChannel(frequency: Int): String {
        // Each range holds one channel's centre frequency (2.4 GHz channel n is 2407 + 5n MHz,
        // 14 is 2484 MHz), e.g. 2412 MHz gives 1, 2437 MHz gives 6 and 5765 MHz gives 153.
        val channel: Int = if (frequency in 2410..2414) {
            1
        } else if (frequency in 2415..2419) {
            2
        } else if (frequency in 2420..2424) {
            3
        } else if (frequency in 2425..2429) {
            4
        } else if (frequency in 2430..2434) {
            5
        } else if (frequency in 2435..2439) {
            6
        } else if (frequency in 2440..2444) {
            7
        } else if (frequency in 2445..2449) {
            8
        } else if (frequency in 2450..2454) {
            9
        } else if (frequency in 2455..2459) {
            10
        } else if (frequency in 2460..2464) {
            11
        } else if (frequency in 2465..2469) {
            12
        } else if (frequency in 2470..2474) {
            13
        } else if (frequency in 2482..2486) {
            14
        } else if (frequency in 5180..5185) {
            36
        } else if (frequency in 5200..5205) {
            40
        } else if (frequency in 5220..5225) {
            44
        } else if (frequency in 5240..5245) {
            48
        } else if (frequency in 5745..5764) {
            149
        } else if (frequency in 5765..5784) {
            153
        } else if (frequency in 5785..5804) {
            157
        } else if (frequency in 5805..5824) {
            161
        } else if (frequency in 5825..5845) {
            165
        } else {
            -1
        }
        return "$channel ($frequency MHz)"
    }

    /**
     * Every range starts at local midnight and ends now. Index 0 starts at yesterday's midnight,
     * so it spans 24 to 48 hours. Indices 1 and 2 go back 7 and 30 days. Any other index throws.
     */
    @JvmStatic
    fun getDateRange(index: Int): DateRange {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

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

    /**
     * The result arrives through the callback, which may be called several times or not at all.
     */
    fun requestWifiName(context: Context, callback: (String) -> Unit) {
        if (Build.VERSION.SDK_INT >= 33) {
            Log.d("appFlow","getWifiName: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)")
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Without FLAG_INCLUDE_LOCATION_INFO, the WifiInfo in the capabilities would not carry
            // the real SSID.
            val networkCallback = object : ConnectivityManager.NetworkCallback(
                ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
            ) {
                override fun onAvailable(network: Network) {}
                // This can fire on every capability change, so the callback may receive the SSID
                // repeatedly.
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    // The request is limited to Wi-Fi transport, so the transport info is cast to
                    // WifiInfo.
                    val wifiInfo = networkCapabilities.transportInfo as WifiInfo
                    if (wifiInfo.ssid != null) {
                         callback(wifiInfo.ssid)
                    }
                }
            }
            connectivityManager.registerNetworkCallback(request, networkCallback)
        } else {
            Log.d("appFlow","getWifiName: else (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)")
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val connectionInfo = wifiManager.connectionInfo
            // If association has not completed, the callback is never invoked.
            if (connectionInfo.supplicantState == SupplicantState.COMPLETED) {
                val ssid = connectionInfo.ssid
                callback(ssid).also {
                    Log.d(
                        "appFlow",
                        "getWifiName: else (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)$ssid"
                    )
                }
            }
        }
    }


}
