/*
 * Fills a RecyclerView with per-app data usage rows and native ad rows, choosing the row kind from
 * each entry's runtime type. getItemViewType maps AppUsage entries to view type 1 and everything
 * else to 0. onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts the
 * holder back using the same test. An app row shows the app name, a formatted byte total, the app
 * icon loaded through Glide, and a bar scaled against the shared DataUsageFragment.totalUsageGb.
 * An ad row passes its containers to NativeAdHelper.showNativeAd.
 */
package app.adapters

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdLoader
import app.ads.NativeAdLoader.NativeAdHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.wifianalyzer.models.AppUsage
import com.example.wifianalyzer.ui.data_usage.DataUsageFragment
import com.google.android.material.card.MaterialCardView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R

/**
 * Positions index straight into appList, so its order is the display order; any entry that is not
 * an AppUsage becomes an ad row.
 */
class DataUsageAdapter(
    private val context: Context,
    private val appList: List<Any>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for AppUsage rows, while every other entry gets 0; onCreateViewHolder compares
     * against this same value.
     */
    private val appViewType = 1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This type test must agree with getItemViewType, or the cast to AppUsageViewHolder or
        // DataUsageAdViewHolder throws a ClassCastException.
        if (appList[position] is AppUsage) {

            (holder as AppUsageViewHolder).apply {

                val item = appList[position] as AppUsage

                // The cast to Int truncates toward zero. For example, 3,221,225,472 bytes gives 3072,
                // and anything under 1 MiB gives 0.
                progressBar.apply {
                    // The bar fills in proportion only when max is in the same MiB units
                    // as progress.
                    max = (DataUsageFragment.totalUsageGb * 1024).toInt()
                    // bytes to MiB
                    progress = (item.totalBytes / 1048576.0).toInt()
                }

                appTitle.text = item.appName
                totaldata.text = Formatter.formatFileSize(context, item.totalBytes)
                // The info is needed only to fetch the icon; getApplicationInfo throws
                // NameNotFoundException when item.appPackageName is not installed.
                val ai = context.packageManager.getApplicationInfo(item.appPackageName, 0)
                // Glide clears any earlier request on this ImageView before loading, so a recycled
                // row does not show a previous app's icon.
                Glide.with(context)
                    .load(context.packageManager.getApplicationIcon(ai))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(icon)

            }
        } else {

            val adViewHolder = holder as DataUsageAdViewHolder

            // Every ad row passes the same NativeAdLoader.nativeAd, read at bind time.
            NativeAdHelper.showNativeAd(
                context,
                adViewHolder.adContainer,
                NativeAdLoader.nativeAd,
                adViewHolder.nativeAdContainer
            )
        }
    }

    override fun getItemCount(): Int {
        return appList.size
    }

    override fun getItemViewType(position: Int): Int {

        return when (appList[position]) {
            is AppUsage -> appViewType
            else -> 0

        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent only supplies the
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view: View
        return if (viewType == appViewType) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.data_usage, parent, false)
            AppUsageViewHolder(view)
        } else {
            view =  LayoutInflater.from(parent.context).inflate(R.layout.rv_ads, parent, false)
            DataUsageAdViewHolder(view)
        }
    }

    /**
     * Views are looked up once per holder and reused on every bind; an id missing from
     * R.layout.data_usage makes the cast throw.
     */
    inner class AppUsageViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val icon = itemView.findViewById<View>(R.id.iconview) as ImageView
        val appTitle = itemView.findViewById<View>(R.id.appTitle) as TextView
        val totaldata = itemView.findViewById<View>(R.id.totaldata) as TextView
        val progressBar: ProgressBar =
            itemView.findViewById<View>(R.id.progressbarUsage) as ProgressBar
    }

    inner class DataUsageAdViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val adContainer = itemView.findViewById<FrameLayout>(R.id.adContainer)
        val nativeAdContainer = itemView.findViewById<MaterialCardView>(R.id.nativeAdContainer)
    }
}
