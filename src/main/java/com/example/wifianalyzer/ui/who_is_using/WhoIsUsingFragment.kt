/*
 * Lists devices on the local network by parsing a neighbour table file and handing the address
 * pairs to a list adapter; the table is read once each time the view is created.
 */
package com.example.wifianalyzer.ui.who_is_using

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.adapters.DeviceAdapter
import databinding.FragmentWhoIsUsingBinding
import java.io.File

/**
 * Connected devices ("who is using my Wi-Fi"): the devices this phone sees on its network, read
 * from the system's neighbour table.
 */
class WhoIsUsingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWhoIsUsingBinding.inflate(inflater, container, false)
        // The read is synchronous, so the list shows the table as it was at that moment and is not
        // refreshed afterwards.
        binding.rvDevices.adapter = DeviceAdapter(readNeighbours(File(neighbourTable)))
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }

    companion object {
        /** The neighbour (ARP) table of the system. */
        @JvmField
        var neighbourTable = "/proc/net/arp"

        /**
         * One (IP address, MAC address) pair per complete entry; the header line and entries with
         * no hardware address yet are left out. An unreadable table gives no devices.
         */
        @JvmStatic
        fun readNeighbours(table: File): List<Pair<String, String>> {
            if (!table.canRead()) return emptyList()
            // drop(1) skips the column header; an empty file gives an empty list.
            return table.readLines().drop(1).mapNotNull { line ->
                val columns = line.trim().split(Regex("\\s+"))
                if (columns.size >= 4 && columns[3] != "00:00:00:00:00:00") columns[0] to columns[3] else null
            }
        }
    }
}
