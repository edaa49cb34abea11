/*
 * RecyclerView adapter over a fixed list of string pairs. Each row inflates device_item without
 * attaching it, its holder caches the two text views once, and onBindViewHolder fills them from
 * the pair at that position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R

/**
 * Shows one row per device of the neighbour table: its IP address and its MAC address.
 */
class DeviceAdapter(private val devices: List<Pair<String, String>>) :
    RecyclerView.Adapter<DeviceAdapter.DeviceHolder>() {

    /**
     * Both views are looked up once per inflated row, so rebinding a recycled row needs no
     * findViewById.
     */
    class DeviceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deviceIp: TextView = view.findViewById<TextView>(R.id.deviceIp)
        val deviceMac: TextView = view.findViewById<TextView>(R.id.deviceMac)
    }

    override fun getItemCount(): Int = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder =
        DeviceHolder(LayoutInflater.from(parent.context).inflate(R.layout.device_item, parent, false))

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        // first goes to the IP view and second to the MAC view.
        holder.deviceIp.text = devices[position].first
        holder.deviceMac.text = devices[position].second
    }
}
