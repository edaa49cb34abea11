/*
 * Shows the latest Wi-Fi scan results as a list. A lazily inflated binding first checks that the
 * adView and wifiList children exist. onCreateView then wraps each scan result in Networks and
 * hands the list to WifiListAdapter, together with a click listener bound to this fragment.
 */
package com.example.wifianalyzer.ui.wifi_list

import app.adapters.WifiListAdapter
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import databinding.WifiListBinding
import itemlisteners.WifiListItemClickListener
import com.example.wifianalyzer.models.Networks

class WifiListFragment: Fragment() {
    private val bindingLazy = lazy<WifiListBinding> {
        val view = layoutInflater.inflate(R.layout.fragment_wifi_list, null, false)
        // Id of the view being looked up; reported when that view is missing
        var id = R.id.adView
        // A missing view leaves this block with id still naming it, so the exception reports that
        // view. adView is checked but not stored in the binding.
        run lookup@{
            ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@lookup
            id = R.id.wifiList
            val wifiList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@lookup
            // The cast throws if the layout's root is not a ConstraintLayout.
            return@lazy WifiListBinding(view as ConstraintLayout, wifiList)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * The first read, in onCreateView, inflates the layout; later reads reuse the same binding.
     */
    private val binding: WifiListBinding by bindingLazy
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val list : ArrayList<Any> = ArrayList()
        val wifiManager:WifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Holds only the last completed scan; no results give an empty adapter list.
        val scanResults = wifiManager.scanResults
        for (res in scanResults)
            list.add(Networks(res))
        binding.wifiList.adapter = WifiListAdapter(requireContext(), list, WifiListItemClickListener(this))
        list.isEmpty()
        return binding.root
    }

    override fun onResume() {
        // Marks the lifecycle callback as handled; nothing else is done here
        super.onResume()
    }

    companion object {
        const val defaultIndex = 0
    }

}
