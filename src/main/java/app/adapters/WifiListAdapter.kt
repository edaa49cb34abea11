/*
 * Fills a RecyclerView with scanned Wi-Fi networks and ad placeholder rows, choosing the row kind
 * from each entry's runtime type, and reports taps on network rows through itemClickListener. A
 * Networks row shows the SSID and level in dBm, and colors the name and icon red, yellow or green
 * by signal band. It also shows a channel string from NetUtils.describeChannel and a security
 * label read from the capabilities text. getItemViewType, onCreateViewHolder and onBindViewHolder
 * share one type test so that the holder casts hold.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.NetUtils
import com.example.wifianalyzer.models.Networks
import com.google.android.material.card.MaterialCardView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R

/**
 * context supplies the band colors at bind time; itemClickListener receives the Networks entry of
 * the tapped row.
 */
class WifiListAdapter(
    @JvmField val context: Context,
    private val mList: ArrayList<Any>,
    @JvmField val itemClickListener: (Networks) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val appViewType = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mList[position] is Networks) {

            holder as WifiViewHolder

            val itemData = mList[position] as Networks

            val result = itemData.scanResult

            holder.signalLevel.text = "${result.level} dBm"
            holder.wifiName.text = "${result.SSID}"

            val level = result.level

            // Bands by dBm are: below -70 red, -70 through -61 yellow, and -60 and above green.
            // For example, -75 is red, -65 is yellow and -60 is green.
            when {
                level < -70 -> {

                    holder.wifiName.setTextColor(context.getColor(R.color.red))
                    // Every branch sets both the text color and the icon tint, so a recycled
                    // holder never keeps an earlier row's colors.
                    holder.wifiIcon.imageTintList =
                        context.resources.getColorStateList(R.color.red)
                }

                level in -70 until -60 -> {
                    holder.wifiName.setTextColor(context.getColor(R.color.yellow))
                    holder.wifiIcon.imageTintList =
                        context.resources.getColorStateList(R.color.yellow)
                }

                else -> {
                    holder.wifiName.setTextColor(context.getColor(R.color.green))
                    holder.wifiIcon.imageTintList =
                        context.resources.getColorStateList(R.color.green)
                }
            }

            // The listener is replaced on each bind and captures this row's itemData, so a
            // recycled holder reports the entry it now shows.
            holder.parentLayout.setOnClickListener {
                itemClickListener.invoke(itemData)
            }

            holder.informationChannel.text =
                ("Information Channel: " + NetUtils.describeChannel(result.frequency)).toString()

            val capabilities = result.capabilities
            // WEP is checked first, then PSK, then EAP, and the first match sets the label.
            // Capabilities containing none of the three are labelled Open.
            if (capabilities.contains("WEP") || capabilities.contains("PSK") || capabilities.contains("EAP")) {
                // For example, "[WPA2-EAP-CCMP][ESS]" is labelled WPA/WPA2 EAP, while a string
                // holding both WEP and PSK is labelled WEP.
                if (capabilities.contains("WEP")) holder.securityText.text = "Security: WEP"
                else if (capabilities.contains("PSK")) holder.securityText.text = "Security: WPA/WPA2 PSK"
                else if (capabilities.contains("EAP")) holder.securityText.text = "Security: WPA/WPA2 EAP"
            }
            else holder.securityText.text = "Security: Open"
        } else {

            val adViewHolder = holder as WifiAdViewHolder
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {

        return when (mList[position]) {
            is Networks -> appViewType
            else -> 0

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if (viewType == appViewType) {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.wifi_list_item, parent, false)
            WifiViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.rv_ads, parent, false)
            WifiAdViewHolder(view)
        }
    }

    /**
     * Each id must exist in R.layout.wifi_list_item; parentLayout is the card that receives the
     * tap.
     */
    inner class WifiViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val parentLayout: MaterialCardView = itemView.findViewById(R.id.parentLayout)
        val signalLevel: TextView = itemView.findViewById(R.id.signalLevel)
        val wifiName: TextView = itemView.findViewById(R.id.wifiName)
        val wifiIcon: ImageView = itemView.findViewById(R.id.wifiIcon)
        val securityText: TextView = itemView.findViewById(R.id.securityText)
        val informationChannel: TextView = itemView.findViewById(R.id.informationChannel)

    }

    inner class WifiAdViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        init {
            val adContainer = itemView.findViewById<FrameLayout>(R.id.adContainer)
            val nativeAdContainer = itemView.findViewById<MaterialCardView>(R.id.nativeAdContainer)
        }
    }
}
