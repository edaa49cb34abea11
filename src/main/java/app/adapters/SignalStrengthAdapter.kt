/*
 * Fills a RecyclerView with scanned Wi-Fi networks and ad placeholder rows, choosing the row kind
 * from each entry's runtime type. A Networks entry becomes a type 1 row showing the level in dBm,
 * the SSID with its BSSID, a wave bar scaled from the level, a channel string from
 * NetUtils.describeChannel, and a security label read from the capabilities text. Any other entry
 * gets the rv_ads layout. getItemViewType, onCreateViewHolder and onBindViewHolder must use the
 * same type test so that the holder casts succeed.
 */
package app.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.NetUtils
import com.example.wifianalyzer.models.Networks
import com.google.android.material.card.MaterialCardView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import rm.com.audiowave.AudioWaveView

/**
 * mList is read by position on each call, so its order is the display order.
 */
class SignalStrengthAdapter(
    context: Context,
    private val mList: ArrayList<Any>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for Networks rows, while every other entry gets 0; onCreateViewHolder compares
     * against this same value.
     */
    private val appViewType = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mList[position] is Networks) {

            holder as SignalViewHolder

            val itemData = mList[position] as Networks

            val result = itemData.scanResult

            holder.signalLevel.text = "${result.level} dBm"
            holder.wifiName.text = "${result.SSID}[${result.BSSID}]"

            // dBm level shifted into a positive range and scaled
            val level = result.level
            // Adds 100 to a negative level, so -100 dBm maps to 0 and -30 dBm to 70; a level of
            // zero or above passes through unchanged.
            val converted = if (level < 0) level + 100 else level
            val progress = converted * 100

            Log.e("Progress", "bind:$progress ")

            // Integer division by maxSignal (44) drops the remainder. At -70 dBm this gives 3000 /
            // 44 = 68, and at -56 dBm it gives 4400 / 44 = 100, so every level from -56 dBm up
            // reaches the cap.
            val normalized = progress / holder.maxSignal

            // Only the top is capped before the value is converted to Float. Below -100 dBm the
            // value goes negative, for example -110 dBm gives -1000 / 44 = -22.
            val actual = if (normalized < 100) normalized.toFloat() else 100.0.toFloat()

            holder.signalBar.progress = actual

            holder.informationChannel.text =
                ("Information Channel: " + NetUtils.describeChannel(result.frequency)).toString()

            val capabilities = result.capabilities
            // WEP is checked first, then PSK, then EAP, and the first match sets the label.
            // Capabilities containing none of the three are labelled Open.
            if (capabilities.contains("WEP") || capabilities.contains("PSK") || capabilities.contains("EAP")) {
                // For example, "[WPA2-PSK-CCMP][ESS]" is labelled WPA/WPA2 PSK, while a
                // capabilities string holding both WEP and PSK is labelled WEP.
                if (capabilities.contains("WEP")) holder.securityText.text = "Security: WEP"
                else if (capabilities.contains("PSK")) holder.securityText.text = "Security: WPA/WPA2 PSK"
                else if (capabilities.contains("EAP")) holder.securityText.text = "Security: WPA/WPA2 EAP"
            }
            else holder.securityText.text = "Security: Open"
        } else {

            val adViewHolder = holder as SignalAdViewHolder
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
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_signal_strength, parent, false)
            SignalViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.rv_ads, parent, false)
            SignalAdViewHolder(view)
        }
    }


    inner class SignalViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val signalLevel: TextView = itemView.findViewById(R.id.signalLevel)
        val wifiName: TextView = itemView.findViewById(R.id.wifiName)
        val signalBar: AudioWaveView = itemView.findViewById(R.id.progressBar)
        val securityText: TextView = itemView.findViewById(R.id.securityText)
        val informationChannel: TextView = itemView.findViewById(R.id.informationChannel)
        /**
         * The divisor sets where the bar fills: with 44, the shifted level of 44 (-56 dBm) times
         * 100 gives exactly 100.
         */
        val maxSignal: Int = 44
    }

    inner class SignalAdViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        init {
            val adContainer = itemView.findViewById<FrameLayout>(R.id.adContainer)
            val nativeAdContainer = itemView.findViewById<MaterialCardView>(R.id.nativeAdContainer)
        }
    }
}
