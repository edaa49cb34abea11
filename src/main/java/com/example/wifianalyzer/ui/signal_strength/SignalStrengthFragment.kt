/*
 * Builds the signal-strength screen: a lazily inflated view binding checks that each required
 * child view exists, then onCreateView fills the list from the device's latest Wi-Fi scan results
 * and wires the click handlers. The binding lazy is the fragment's only stored state. It is first
 * read in onCreateView, so the layout is inflated there and the same binding is reused on every
 * later read. The scan results are used twice: once wrapped as Networks items for
 * SignalStrengthAdapter, and once, unwrapped and with the WifiManager, in the WifiScanCallback
 * given to NetUtils.requestWifiName.
 */
package com.example.wifianalyzer.ui.signal_strength

import app.adapters.SignalStrengthAdapter
import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import databinding.SignalStrengthBinding
import util.BundleHolder
import app.listeners.MultiActionClickListener
import app.listeners.ScreenClickListener
import com.example.wifianalyzer.models.Networks
import app.net.NetUtils
import app.wifiscan.WifiScanCallback

class SignalStrengthFragment: Fragment() {
    private val bindingLazy = lazy<SignalStrengthBinding> {
        // Inflated with no parent and attachToRoot false, so the view stays detached until
        // onCreateView returns it as the root.
        val view = layoutInflater.inflate(R.layout.fragment_signal_strength, null, false)
        // Id of the view being looked up; reported when that view is missing
        var id = R.id.adBannerView
        // A lookup that returns null leaves this block with id still naming that view. For
        // example, if wifi5g is absent, id stays R.id.wifi5g and the exception below reports its
        // name. adView, dataCard and topbar are only checked for presence and are not kept in the
        // binding.
        run lookup@{
            val adBannerView = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@lookup
            id = R.id.adView
            ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@lookup
            id = R.id.backBtn
            val backBtn = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.channelNumber
            val channelNumber = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.dataCard
            ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@lookup
            id = R.id.ipAddress
            val ipAddress = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.netWorkName
            val netWorkName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.rvSignalStrength
            val rvSignalStrength = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@lookup
            id = R.id.topbar
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@lookup
            id = R.id.totalSPeed
            val totalSPeed = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.wifi
            val wifi = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.wifi2g
            val wifi2g = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.wifi5g
            val wifi5g = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.wifi6
            val wifi6 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            // Reached only when every lookup succeeds; the cast throws if the layout's root is not
            // a ConstraintLayout.
            return@lazy SignalStrengthBinding(
                view as ConstraintLayout,
                adBannerView, backBtn, channelNumber, ipAddress, netWorkName,
                rvSignalStrength, totalSPeed, wifi, wifi2g, wifi5g,
                wifi6
            )
        }
        // Reached only after a failed lookup; getResourceName turns the id into its full resource
        // name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Delegates to bindingLazy, so the first read inflates the layout and later reads return the
     * same binding.
     */
    val binding: SignalStrengthBinding by bindingLazy
    /**
     * Suppresses lint's missing-permission warning for the scan-results read; no runtime
     * permission check is made in this method.
     */
    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        val adBanner: MaterialCardView = binding.adBannerView
        val list : ArrayList<Any> = ArrayList()
        val wifiManager:WifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Holds the results of the last completed scan; reading it does not start a new scan.
        val scanResults = wifiManager.scanResults
        // Adds one Networks item per scan result, in the same order: 3 results give a 3-item list,
        // and no results give an empty list.
        for (res in scanResults)
            list.add(Networks(res))
        // Receives the raw scan results and the manager, not the wrapped list built above.
        NetUtils.requestWifiName(requireContext(),WifiScanCallback(this, scanResults, wifiManager))
        binding.rvSignalStrength.adapter = SignalStrengthAdapter(requireContext(),list)
        AnalyticsLogger.getInstance().logEvent(BundleHolder(7).bundle as Bundle?, "SIGNAL_STRENGTH")
        binding.backBtn.setOnClickListener(ScreenClickListener(5, this))

        binding.wifi.setOnClickListener(MultiActionClickListener(4, this))
        // Returns the binding's ConstraintLayout root, which is the view inflated on first access.
        return binding.root
    }
    companion object {
        const val defaultIndex = 0
    }
}
