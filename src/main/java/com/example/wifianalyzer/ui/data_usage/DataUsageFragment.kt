/*
 * Shows live and historical network usage. On view creation it starts the per-app usage load in
 * the view model, sets up an empty line chart, then starts a loop that every second reads the
 * device-wide received and sent byte counters from TrafficStats. The loop appends the change since
 * the last read to two lists, redraws both chart lines from the full lists and updates the
 * current-rate labels. Each spinner selection passes a loader to the interstitial ad helper; when
 * called, the loader shows the loading layout and queries total usage for the chosen period
 * through NetworkStatsManager. The binding is built lazily by looking up each required view, and
 * the sampling job is cancelled in onDestroyView.
 */
package com.example.wifianalyzer.ui.data_usage

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.graphics.Color
import android.net.TrafficStats
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.card.MaterialCardView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R

import app.ads.InterstitialAdManager.InterstitialCompanion
import analytics.AnalyticsLogger
import app.binding.DataUsageBinding
import app.net.NetUtils
import util.BundleHolder
import app.ui.handlers.FragmentClickHandler
import datausage.DataUsageViewModel
import datausage.DispatchingHandler
import datausage.GetAppsCoroutine
import datausage.GetTotalUsageCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.max

class DataUsageFragment : Fragment() {
    /**
     * The first access inflates the layout, and in onCreateView that happens at the
     * binding.lineChart lookup. After that, the same view tree is returned for the life of this
     * fragment instance.
     */
    val binding: DataUsageBinding by lazy { inflateBinding() }

    companion object {
        var lastValue = 0f
        @JvmField
        var totalUsageGb = 0f
        @JvmField
        var progressValue = 0f

    }
    private lateinit var viewModel: DataUsageViewModel
    private lateinit var chart: LineChart

    /**
     * This holds the sampling loop so that onDestroyView can cancel it.
     */
    private var samplingJob: Job? = null

    /**
     * Each tick adds one element to each list, and element i is drawn at x = i. The lists are only
     * changed inside the block posted to the main dispatcher.
     */
    private val downloadRates = ArrayList<Double>()
    private val uploadRates = ArrayList<Double>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bundle = (BundleHolder(7).apply {
        }).bundle
        AnalyticsLogger.getInstance().logEvent(bundle as Bundle?, "DATA_USAGE")
        val list = ArrayList<Any>()
        // ViewModelProvider(this) scopes the view model to this fragment, so work launched in
        // viewModelScope ends when the fragment's view model is cleared.
        viewModel = ViewModelProvider(this)[DataUsageViewModel::class.java]
        // throws if the fragment is not attached to an activity
        requireActivity()
        viewModel.viewModelScope.launch(Dispatchers.IO, block = GetAppsCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)

        // The spinner's loader captures this manager and hands it to the total-usage query.
        val networkStatsManager = requireActivity().applicationContext
            .getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager


        chart = binding.lineChart

        chart.description.isEnabled = false
        chart.isTouchEnabled = true
        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(true)
        chart.axisRight.setDrawLabels(false)
        chart.axisLeft.setDrawLabels(false)
        chart.setBackgroundColor(requireActivity().getColor(R.color.bg_color))

        // The chart starts with an empty LineData so that chart.data is non-null when the first
        // tick reads and clears it.
        val emptyData = LineData()
        emptyData.dataSets.forEach {
            it.valueTextColor = Color.GRAY
        }
        chart.data = emptyData

        val legend: Legend = chart.legend
        legend.form = Legend.LegendForm.LINE
        legend.textColor = Color.GRAY

        // The x axis is disabled and the left axis draws transparent labels, so the plot shows
        // only lines, horizontal grid lines and the legend.
        val xAxis: XAxis = chart.xAxis
        xAxis.textColor = Color.TRANSPARENT
        xAxis.setDrawGridLines(false)
        xAxis.isEnabled = false

        val yAxis: YAxis = chart.axisLeft
        yAxis.textColor = Color.TRANSPARENT
        yAxis.setDrawGridLines(true)
        chart.axisRight.isEnabled = false

        // Baseline counters are read before the loop starts, so the first tick's change covers the
        // time since the view was created. The loader closure captures and overwrites these vars.
        var lastTotalRx = TrafficStats.getTotalRxBytes()
        var lastTotalTx = TrafficStats.getTotalTxBytes()


        // The loop runs on IO only to time the ticks, and every view and list change is posted to
        // Main. After cancel, the isActive check and the cancellable delay end the loop.
        samplingJob = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                if (!isActive) break
                CoroutineScope(Dispatchers.Main).launch {
                    chart.visibility = View.VISIBLE

                    val totalRx = TrafficStats.getTotalRxBytes()
                    val totalTx = TrafficStats.getTotalTxBytes()

                    // Consecutive reads about one second apart give bytes per tick. For example, a
                    // received total going from 5,000,000 to 5,120,000 gives rx = 120000.0.
                    val rx = (totalRx - lastTotalRx).toDouble()
                    val tx = (totalTx - lastTotalTx).toDouble()

                    downloadRates.add(rx)
                    uploadRates.add(tx)

                    Log.d(
                        "netInfo",
                        "onCreateView: downloadRateList$downloadRates,uploadRateList$uploadRates"
                    )

                    // The baseline moves forward so that the next tick measures only new traffic.
                    lastTotalRx = totalRx
                    lastTotalTx = totalTx

                    // Both entry lists are rebuilt from the whole history on every tick, with each
                    // list index becoming its x value.
                    val downloadEntries = ArrayList<Entry>()
                    var index = 0
                    downloadRates.forEach {
                        downloadEntries.add(Entry(index.toFloat(), it.toFloat()))
                        Log.d("netInfo", "onCreateView: count=$index, value=${it.toFloat()}")
                        index++
                    }

                    val uploadEntries = ArrayList<Entry>()
                    var count = 0
                    uploadRates.forEach {
                        uploadEntries.add(Entry(count.toFloat(), it.toFloat()))
                        Log.d("netInfo", "onCreateView: count=$count, value=${it.toFloat()}")
                        count++
                    }

                    val downloadDataSet =
                        createDataSet(Color.GREEN, "Downloads", entries = downloadEntries)

                    val uploadDataSet = createDataSet(
                        Color.parseColor("#924ce2"),
                        "Uploads",
                        entries = uploadEntries
                    )

                    Log.d("netInfo", "onCreateView: downloadDataSet=$downloadDataSet")

                    val axisLeft = chart.axisLeft
                    axisLeft.axisMinimum = 0f
                    // The top of the y axis is the larger peak of the two series plus 10. For
                    // example, peaks of 120000 and 8000 give an axisMaximum of 120010. The 0f
                    // fallback only applies to an empty list, and here each list holds at least
                    // the element just added.
                    val maxDownload = downloadEntries.maxByOrNull { it.y }?.y ?: 0f
                    val maxUpload = uploadEntries.maxByOrNull { it.y }?.y ?: 0f
                    val axisMaximum = max(maxDownload, maxUpload) + 10
                    axisLeft.axisMaximum = axisMaximum

                    val data: LineData? = chart.data

                    // The old data sets are cleared and a new LineData is assigned. The
                    // notifyDataChanged calls and invalidate then make the chart recompute its
                    // bounds and redraw.
                    data!!.dataSets?.clear()
                    data.notifyDataChanged()

                    val newData = LineData(downloadDataSet, uploadDataSet)

                    chart.data = newData
                    Log.d("netInfo", "onCreateView: data=$newData")
                    newData.notifyDataChanged()
                    chart.notifyDataSetChanged()
                    chart.invalidate()

                    // The labels show only the latest tick's byte changes, formatted by
                    // NetUtils.formatSize.
                    binding.txtCurrentUpload.text = NetUtils.formatSize(tx.toLong())
                    binding.txtCurrentDownload.text = NetUtils.formatSize(rx.toLong())
                }
                delay(1000)
            }
        }


        binding.backBtn.setOnClickListener(
            FragmentClickHandler(2, this))

        val dataUsageHandler = DispatchingHandler(0)
        binding.circularProgress.setProgressTextAdapter(dataUsageHandler)

        // Positions 0, 1 and 2 of this list are the values passed as position to
        // NetUtils.getDateRange.
        val spinnerItems: List<String> =
            listOf("Last 24 Hours", "Last 7 Days", "Last 30 Days")
        val adapter = ArrayAdapter(
            requireActivity(), R.layout.spinner_item, spinnerItems
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerOptions.adapter = adapter
        binding.spinnerOptions.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Android spinners also report their initial selection, so position 0 normally
                // triggers a load without the user touching the spinner.
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // The loader shows the loading layout, turns the selected position into a date
                    // range and launches GetTotalUsageCoroutine on the Default dispatcher. It
                    // passes a new DataUsageListObserver tied to this fragment.
                    fun loadSelectedRange(adShown: Boolean) {
                        binding.loadingLayout.visibility = View.VISIBLE
                        // date range for the selected period
                        val dateRange = NetUtils.getDateRange(position)
                        Log.d("session", "onItemSelected: $dateRange")
                        val dataUsageListObserver = DataUsageListObserver(this@DataUsageFragment)
                        viewModel.viewModelScope.launch(
                            Dispatchers.Default,
                            block = GetTotalUsageCoroutine(
                                dateRange,
                                networkStatsManager,
                                dataUsageListObserver,
                                null
                            ) as suspend CoroutineScope.() -> Unit
                        )

                    }
                    // The function reference goes to the ad helper, so the usage query only starts
                    // when that helper invokes it.
                    InterstitialCompanion.showInterAd(requireActivity(), ::loadSelectedRange)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }


        return binding.root
    }


    /**
     * The layout is inflated with no parent and not attached, because the fragment manager
     * attaches the returned root itself. Views are checked in a fixed order, and the first missing
     * id throws through missingView, so a layout change fails at first binding access rather than
     * later.
     */
    private fun inflateBinding(): DataUsageBinding {
        val rootView =
            layoutInflater.inflate(
                R.layout.fragment_data_usage,
                null,
                false
            );
        val i = R.id.adBannerView;
        val bannerContainer = rootView.findViewById<MaterialCardView?>(i);
        if (bannerContainer == null) {
            return missingView(rootView, i)
        }
        val adContainer = rootView.findViewById<MaterialCardView?>(R.id.adView);
        if (adContainer == null) {
            return missingView(rootView, R.id.adView)
        }
        val backBtn = rootView.findViewById<ImageView?>(R.id.backBtn);
        if (backBtn == null) {
            return missingView(rootView, R.id.backBtn)
        }
        val indicator = rootView.findViewById<CircularProgressIndicator?>(R.id.circular_progress);
        if (indicator == null) {
            return missingView(rootView, R.id.circular_progress)
        }
        val currentDownload = rootView.findViewById<MaterialCardView?>(R.id.currentDownload);
        if (currentDownload == null) {
            return missingView(rootView, R.id.currentDownload)
        }
        val currentUpload = rootView.findViewById<MaterialCardView?>(R.id.currentUpload);
        if (currentUpload == null) {
            return missingView(rootView, R.id.currentUpload)
        }
        val currentDownloadText = rootView.findViewById<TextView?>(R.id.currentUsage);
        if (currentDownloadText == null) {
            return missingView(rootView, R.id.currentUsage)
        }
        val dataUsageNetwork = rootView.findViewById<LinearLayout?>(R.id.dataUsageNetwork);
        if (dataUsageNetwork == null) {
            return missingView(rootView, R.id.dataUsageNetwork)
        }
        val dataUsageType = rootView.findViewById<LinearLayout?>(R.id.dataUsageType);
        if (dataUsageType == null) {
            return missingView(rootView, R.id.dataUsageType)
        }
        val downloadsText = rootView.findViewById<TextView?>(R.id.downloadsText);
        if (downloadsText == null) {
            return missingView(rootView, R.id.downloadsText)
        }
        val lineChart = rootView.findViewById<LineChart?>(R.id.lineChart);
        if (lineChart == null) {
            return missingView(rootView, R.id.lineChart)
        }
        val loadingLayout = rootView.findViewById<LinearLayout?>(R.id.loadingLayout);
        if (loadingLayout == null) {
            return missingView(rootView, R.id.loadingLayout)
        }
        val mobileDataText = rootView.findViewById<TextView?>(R.id.mobileDataText);
        if (mobileDataText == null) {
            return missingView(rootView, R.id.mobileDataText)
        }
        val spinner = rootView.findViewById<Spinner?>(R.id.spinnerOptions);
        if (spinner == null) {
            return missingView(rootView, R.id.spinnerOptions)
        }
        val topBar = rootView.findViewById<RelativeLayout?>(R.id.topBar);
        if (topBar == null) {
            return missingView(rootView, R.id.topBar)
        }
        val txtCurrentDownload = rootView.findViewById<TextView?>(R.id.txtCurrentDownload);
        if (txtCurrentDownload == null) {
            return missingView(rootView, R.id.txtCurrentDownload)
        }
        val txtCurrentUpload = rootView.findViewById<TextView?>(R.id.txtCurrentUpload);
        if (txtCurrentUpload == null) {
            return missingView(rootView, R.id.txtCurrentUpload)
        }
        val uploadsText = rootView.findViewById<TextView?>(R.id.uploadText);
        if (uploadsText == null) {
            return missingView(rootView, R.id.uploadText)
        }
        val wifiDataText = rootView.findViewById<TextView?>(R.id.wifiDataText);
        if (wifiDataText == null) {
            return missingView(rootView, R.id.wifiDataText)
        }

        // The root is cast to ConstraintLayout, so the layout's root element must be one or this
        // cast throws. The arguments must follow DataUsageBinding's constructor parameter order.
        return DataUsageBinding(
            rootView as ConstraintLayout,
            bannerContainer,
            backBtn,
            indicator,
            downloadsText,
            lineChart,
            loadingLayout,
            mobileDataText,
            spinner,
            txtCurrentDownload,
            txtCurrentUpload,
            uploadsText,
            wifiDataText
        )
    }

    /**
     * Declared as Nothing so each caller can write `return missingView(...)` in a function that
     * returns a binding.
     */
    private fun missingView(rootView: View, id: Int): Nothing {
        // getResourceName puts the full resource name of the missing id into the message, which
        // makes a layout mismatch easy to trace.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

    /**
     * Each series is drawn as a smooth cubic line with no point circles and no value labels, so
     * only the line shape and its legend colour show.
     */
    private fun createDataSet(color: Int, label: String, entries: ArrayList<Entry>): LineDataSet {
        val dataSet = LineDataSet(entries, label)
        Log.d("netInfo", "onCreateView: values=$entries")
        dataSet.color = color
        dataSet.valueTextSize = 12f
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.valueTextColor = Color.GRAY
        return dataSet
    }

    // Clean up on destroy view
    override fun onDestroyView() {
        super.onDestroyView()
        // The job is cancelled when the view is destroyed because the loop writes to this view
        // hierarchy's chart and labels.
        samplingJob?.cancel()
    }

}
