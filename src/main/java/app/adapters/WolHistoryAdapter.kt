/*
 * Fills a RecyclerView with saved Wake-on-LAN profiles and ad placeholder rows, choosing the row
 * kind from each entry's runtime type. A WolHistory row shows the profile name, IP, MAC and UDP
 * port, with the port hidden while WakeOnLanFragment.isLocalMode is set. Taps on a row go back to
 * the owning WolHistoryFragment by adapter position. getItemViewType, onCreateViewHolder and
 * onBindViewHolder share one type test so that the holder casts hold.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.wifianalyzer.models.WolHistory
import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment
import com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment
import com.google.android.material.card.MaterialCardView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R

/**
 * fragment receives row clicks; the positions passed to it count ad entries too, since they index
 * mList directly.
 */
class WolHistoryAdapter(
    context: Context,
    private val mList: ArrayList<Any>,
    private val fragment: WolHistoryFragment,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val appViewType = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mList[position] is WolHistory) {

            holder as WolHistoryViewHolder

            val itemData = mList[position] as WolHistory

            // isLocalMode is read on each bind, so a change shows only on rows bound after it,
            // such as after the adapter is notified.
            holder.udp.visibility = if (WakeOnLanFragment.isLocalMode) View.GONE else View.VISIBLE

            holder.profile.text = itemData.profileName
            holder.ip.text = itemData.ipAddress
            holder.mac.text = itemData.macAddress
            // The port text is set even while hidden, so after a mode change a rebind only has to
            // flip the visibility.
            holder.udp.text = itemData.udpPort.toString()
            // Choosing a row hands its position to the history screen.
            holder.itemView.setOnClickListener { fragment.onItemClick(holder.bindingAdapterPosition) }

        } else {

            val adViewHolder = holder as WolAdViewHolder
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {

        return when (mList[position]) {
            is WolHistory -> appViewType
            else -> 0

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if (viewType == appViewType) {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_wol_history, parent, false)
            WolHistoryViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.rv_ads, parent, false)
            WolAdViewHolder(view)
        }
    }

    /**
     * Each id must exist in R.layout.layout_wol_history; the views are looked up once per holder
     * and reused on every bind.
     */
    inner class WolHistoryViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val profile: TextView = itemView.findViewById(R.id.profile)
        val ip: TextView = itemView.findViewById(R.id.ip)
        val mac: TextView = itemView.findViewById(R.id.mac)
        val udp: TextView = itemView.findViewById(R.id.udp)
    }

    inner class WolAdViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        init {
            val adContainer = itemView.findViewById<FrameLayout>(R.id.adContainer)
            val nativeAdContainer = itemView.findViewById<MaterialCardView>(R.id.nativeAdContainer)
        }
    }

}
