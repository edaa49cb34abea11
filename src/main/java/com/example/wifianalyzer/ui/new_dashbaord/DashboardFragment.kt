/*
 * Builds the dashboard screen, where each button opens a tool screen. Most buttons do this through
 * suspend navigate helpers launched in the view's coroutine scope, and the app-usage and
 * data-usage buttons first check the usage-stats app op. onResume paints the connection label and
 * the connect/disconnect button from the active network, and networkCallback repaints them later.
 * That callback listens to Wi-Fi networks from one second after the view is made until
 * onDestroyView, and when a network becomes available it asks NetUtils for the network name with a
 * SsidChangeListener for this fragment. On Android Q and later the disconnect button reads ssid,
 * so it does nothing until a name has been stored there.
 */
package com.example.wifianalyzer.ui.new_dashbaord

import app.ads.NativeAdLoader
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.net.NetUtils
import app.contract.ResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.listeners.ReportCallbackHandler
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import dashboard.navigateAppUsageDelayed
import databinding.FragmentDashboardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.DenyPermissionListener
import listeners.GrantPermissionListener
import app.ads.NativeAdLoader.NativeAdHelper
import androidx.navigation.fragment.findNavController
import dashboard.navigateBatteryUsageDelayed
import dashboard.navigateDataUsageDelayed
import dashboard.navigatePingTestDelayed
import dashboard.navigateSecurityTestDelayed
import dashboard.navigateSignalStrengthDelayed
import dashboard.navigateSpeedTestDelayed
import dashboard.navigateWakeOnLanDelayed

class DashboardFragment : Fragment() {
    /**
     * Inflated once per fragment instance, not once per view: the lazy value outlives
     * onDestroyView, so a later onCreateView returns the same root and wires listeners onto the
     * same views again.
     */
    val binding by lazy {
        FragmentDashboardBinding.inflate(layoutInflater)
    }
    @JvmField
    var ssid = ""
    /**
     * Assigned in onCreateView. onDestroyView and networkCallback depend on it already being set,
     * while onResume looks up its own local instance.
     */
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Written only by networkCallback: true when an available network reports Wi-Fi transport, and
     * false after onLost.
     */
    private var isWifiConnected = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registration waits one second. isAdded and context are checked again because the
        // fragment may have been detached during the delay.
        // Launched in the view's scope, so a registration still waiting ends with the view and the
        // callback is never registered twice.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000L) // Wait 1 second
            if (isAdded && context != null) {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build(),
                    networkCallback
                )
            }
        }

        // Native ad
        NativeAdHelper.showNativeAd(
            requireContext(),
            binding.adView,
            NativeAdLoader.nativeAd,
            binding.adView
        )

        // The local lifecycleScope here is the view's scope, shadowing the fragment's own, so a
        // pending navigate helper is cancelled along with the view. If the usage-stats op is
        // allowed the helper starts at once; otherwise the permission dialog comes first.
        binding.appUsageBtn.setOnClickListener {
            if (hasUsageStatsPermission()) {
                lifecycleScope.launch { navigateAppUsageDelayed() }
            } else {
                requestUsageStatsPermission(requireContext()) {
                    lifecycleScope.launch { navigateAppUsageDelayed() }
                }
            }
        }
        binding.wifiSecurityBtn.setOnClickListener {
            lifecycleScope.launch { navigateSecurityTestDelayed() }
        }
        // On Android Q and later this re-submits a network suggestion for the stored SSID through
        // WifiManager, and on older versions it calls disconnect(). Neither branch looks at the
        // returned status.
        binding.disconnetbutton.setOnClickListener {
            val wifiManager =
                requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // No SSID received yet (off Wi-Fi): there is no network to suggest, and both
                // builders reject an empty SSID.
                if (ssid.isEmpty()) return@setOnClickListener
                // The suggestion names the network itself, without the quotes the system reports
                val ssid = ssid.removeSurrounding("\"")
                val wifiNetworkSpecifier = WifiNetworkSpecifier.Builder()
                    .setSsid(ssid)
                    .build()

                // The local ssid has its quotes stripped already: a stored "Home" with quotes
                // becomes Home, while a value lacking either quote is kept unchanged.
                val suggestion = WifiNetworkSuggestion.Builder()
                    .setSsid(ssid)
                    .build()

                val suggestionsList = arrayListOf(suggestion)

                // The same one-item list is removed and then added, in that order, so the
                // suggestion is always submitted again even if an equal one was already
                // registered.
                wifiManager.removeNetworkSuggestions(suggestionsList)
                wifiManager.addNetworkSuggestions(suggestionsList)

            } else {
                wifiManager.disconnect()
            }
        }
        binding.speedTestbtn.setOnClickListener {
            lifecycleScope.launch { navigateSpeedTestDelayed() }
        }
        binding.connectedDevices.setOnClickListener {
            // Unlike the other buttons, this one navigates directly through the nav controller,
            // with no delayed helper.
            findNavController().navigate(R.id.action_dashboardFragment_to_whoIsUsingFragment)
        }
        binding.pingtestBtn.setOnClickListener {
            lifecycleScope.launch { navigatePingTestDelayed() }

        }
        binding.batteryUsageBtn.setOnClickListener {
            lifecycleScope.launch { navigateBatteryUsageDelayed() }

        }
        binding.dataUsageBtn.setOnClickListener {
            if (hasUsageStatsPermission()) {
                lifecycleScope.launch { navigateDataUsageDelayed() }
            } else {
                requestUsageStatsPermission(requireContext()) {
                    lifecycleScope.launch { navigateDataUsageDelayed() }
                }
            }
        }

        binding.wifiSrength.setOnClickListener {
            lifecycleScope.launch { navigateSignalStrengthDelayed() }
        }
        binding.wakeOnlanBtn.setOnClickListener {
            lifecycleScope.launch { navigateWakeOnLanDelayed() }

        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            // The callback is registered only after a delay and may not be registered yet
        }
    }

    /**
     * Repaints the connection state on every resume, because networkCallback only reports changes
     * once it is registered.
     */
    override fun onResume() {
        super.onResume()
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo

        // Wi-Fi counts only when the legacy NetworkInfo reports connected and the capabilities of
        // the active network include Wi-Fi transport. Null capabilities give false through the ==
        // true check, so mobile data alone turns the button green with the connect label.
        val isWifi = activeNetwork != null &&
                activeNetwork.isConnected &&
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

        if (isWifi) {
            binding.disconnetbutton.setBackgroundColor(Color.RED) // Red background when connected
            binding.disconnetbutton.text = getString(R.string.disconnect)
            binding.connectedtext.text = getString(R.string.connected)
        } else {
            binding.disconnetbutton.setBackgroundColor(Color.GREEN) // Green background when not connected
            binding.disconnetbutton.text = getString(R.string.connect)
            binding.connectedtext.text = getString(R.string.not_connected)

        }
    }

    /**
     * ConnectivityManager calls these methods off the main thread, so view and context work is
     * posted with runOnUiThread. The callback is registered for Wi-Fi transport only, from the
     * delayed launch in onCreateView.
     */
    val networkCallback: NetworkCallback = object : NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            val capabilities = connectivityManager.getNetworkCapabilities(network)
            val isWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            isWifiConnected = isWifi
            if (isWifiConnected) {
                // Each time a Wi-Fi network appears, requestWifiName gets a new SsidChangeListener
                // bound to this fragment.
                requireActivity().runOnUiThread {
                    NetUtils.requestWifiName(requireContext(), SsidChangeListener(this@DashboardFragment))
                }
            } else {
                Toast.makeText(requireContext(), "not connected", Toast.LENGTH_SHORT).show()

            }

        }

        // Clears the flag and paints the same not-connected state that onResume shows when the
        // active network is not Wi-Fi.
        override fun onLost(network: Network) {
            super.onLost(network)
            isWifiConnected = false
            requireActivity().runOnUiThread(
                Runnable {
                    binding.disconnetbutton.setBackgroundColor(Color.GREEN)
                    binding.disconnetbutton.text = getString(R.string.connect)
                    binding.connectedtext.text = getString(R.string.not_connected)
                }
            )
        }

        // Only forwards to the base class, so capability changes leave the UI as it is.
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }

    /**
     * Registered as a property initializer, which runs while the fragment is being constructed and
     * before it is created, as registerForActivityResult requires. ReportCallbackHandler receives
     * this fragment.
     */
    private val resultCallbackForWifiInfo =
        registerForActivityResult(ResultContract(), ReportCallbackHandler(this))

    /**
     * Reads the usage-stats app op for this app's own uid and package. Only MODE_ALLOWED counts:
     * MODE_DEFAULT, ignored and errored modes all give false, and so does a NameNotFoundException
     * for the package.
     */
    private fun hasUsageStatsPermission(): Boolean {
        try {
            val packageManager = requireContext().packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(requireContext().packageName, 0)
            val appOpsManager =
                requireContext().applicationContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid,
                applicationInfo.packageName
            )
            return mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, whose buttons are handled by
     * GrantPermissionListener and DenyPermissionListener, and then checks the op once. show() does
     * not block, so the check runs before either button is pressed, and onGranted is called only
     * if the op already reads MODE_ALLOWED at that moment.
     */
    fun requestUsageStatsPermission(context: Context, onGranted: () -> Unit) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle("Data Usage Permission")
        alertDialogBuilder.setMessage("This app needs to access your data usage to show usage statistics.")
        alertDialogBuilder.setPositiveButton("Grant", GrantPermissionListener(0, context))
        alertDialogBuilder.setNegativeButton("Deny", DenyPermissionListener(0))
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.show()

        val appOpsManager =
            context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            context.packageName
        )
        if (mode == AppOpsManager.MODE_ALLOWED) {
            onGranted()
        }
    }

    companion object {
        /** Result of resultCallbackForWifiInfo: the Wi-Fi name is asked for again. */
        @JvmStatic
        fun handlePermissionResult(fragment: DashboardFragment) {
            NetUtils.requestWifiName(fragment.requireContext(), SsidChangeListener(fragment))
        }
    }
}
