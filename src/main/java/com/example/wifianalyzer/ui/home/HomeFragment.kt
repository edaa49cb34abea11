/*
 * Builds the home screen: it checks connectivity and location permission when the view is created,
 * lists nearby networks from the Wi-Fi manager's scan results and shows the connected network's
 * name. onCreateView gets the view model, tests the active network for internet access and, if
 * there is access, starts a background name lookup that fills connectedSsid. With both location
 * permissions granted it runs a follow-up permission step, lists the networks and shows the SSID;
 * otherwise it asks for both permissions through permissionLauncher. Button clicks go to listener
 * objects that receive this fragment and a number.
 */
package com.example.wifianalyzer.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.wifianalyzer.MainActivity
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import app.adapters.NetworkAdapter
import app.ads.NativeAdLoader
import databinding.FragmentHomeBinding
import home.HomeClickListener
import home.HomeEmptyClickListener
import home.HomeMenuClickListener
import app.home.permissions.HomeViewModel
import app.home.permissions.requestPermissionsFollowUp
import app.listeners.FragmentClickListener
import app.listeners.MultiActionClickListener
import app.listeners.ScreenClickListener
import app.listeners.TaskCallbackHandler
import com.example.wifianalyzer.models.Networks
import app.net.NetUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.NativeAdLoader.NativeAdHelper
import app.home.permissions.WifiNameListener

class HomeFragment : Fragment() {

    lateinit var viewModel: HomeViewModel
    /**
     * Inflated on first access and kept for the life of the fragment instance, so a recreated view
     * returns the same root and child views.
     */
    val binding: FragmentHomeBinding by lazy { FragmentHomeBinding.inflate(layoutInflater) }
    /**
     * Keeps the name exactly as received, quotes included; only the text view shows it with the
     * surrounding quotes removed.
     */
    var previousSsid: String = ""
    /**
     * Set only when the lookup reports a non-null name; otherwise it stays empty.
     */
    private var connectedSsid: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        // Checks whether the active network offers internet access
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Android Q onward, a missing active network or missing capabilities counts as no
        // access. Older versions rely on NetworkInfo.isConnected instead.
        val hasInternetAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                connectivityManager.getNetworkCapabilities(activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            } else {
                false
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        if (hasInternetAccess) {
            // Runs on the IO dispatcher inside lifecycleScope, so the lookup is cancelled when the
            // fragment's lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                NetUtils.requestWifiName(requireContext()) { ssid ->
                    if (ssid != null) connectedSsid = ssid
                }
            }
        } else {
            Toast.makeText(requireContext(), "No Internet connection is available", Toast.LENGTH_SHORT).show()
        }

        if (context != null && isAdded) {

            // Both permissions must be granted. If either one is missing, the launcher requests
            // both.
            val hasLocationPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            if (hasLocationPermission) {
                // The follow-up step is skipped while MainActivity reports its exit dialog as
                // shown. It runs in a standalone Main-dispatcher scope that is not tied to the
                // fragment's lifecycle.
                if (!MainActivity.isExitDialogShown) {
                    CoroutineScope(Dispatchers.Main).launch {
                        requestPermissionsFollowUp()
                    }
                }
                scanWifiNetworks()
                val onWifiNameReceived: (String) -> Unit = { wifiName ->
                    previousSsid = wifiName
                    binding.ssidText.post { binding.ssidText.text = wifiName.removeSurrounding("\"") }
                }
                NetUtils.requestWifiName(requireContext(), WifiNameListener(onWifiNameReceived))
            }
            else{
                // The grant result goes to TaskCallbackHandler(1, this), not back into this
                // method.
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            }
            // This runs whether or not permission was already granted.
            NativeAdHelper.showNativeAd(requireContext(),binding.nativeAdContainer.adContainer,NativeAdLoader.nativeAd,binding.nativeAdContainer.parent)
        }

        binding.premium.setOnClickListener(HomeClickListener(this, 0))
        binding.dataUsage.setOnClickListener(FragmentClickListener(4, this))
        binding.currentChannel.setOnClickListener(HomeMenuClickListener(this, 0))
        binding.singalStrength.setOnClickListener(ScreenClickListener(3, this))
        binding.whoisUsingbtn.setOnClickListener(MultiActionClickListener(3, this))
        binding.speedTest.setOnClickListener(HomeClickListener(this, 1))

        binding.menu.setOnClickListener(HomeEmptyClickListener())
        binding.appInfo.setOnClickListener(HomeMenuClickListener(this, 1))

        return binding.root
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, which is before onCreateView can launch it. Registering after the fragment is
     * STARTED is rejected by the Activity Result API.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), TaskCallbackHandler(1,this))

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }


    companion object {
        const val INITIAL_FLAG = 0

        @JvmStatic
        fun HomeFragment.getNavControllerIfHome(): NavController? {
            return if (findNavController().currentDestination?.id == R.id.homeFragment) {
                return findNavController()
            } else null
        }
    }

    @SuppressLint("MissingPermission")
    fun scanWifiNetworks(){
        val wifiList = ArrayList<Networks>()
        val wifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val scanResults = wifiManager.scanResults
        for (result in scanResults) {
            val wifi = Networks(result)
            wifiList.add(wifi)
        }
        binding.rvAvailableNetworks.adapter = NetworkAdapter(requireContext(),wifiList)
    }
}
