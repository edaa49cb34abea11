/*
 * Runs a ping, download and upload test against the nearest server and shows the results on a
 * gauge, two line charts and text fields. onCreateView fills in the device name, IP address and
 * network name and wires the buttons, and each start button calls startSpeedTest. startSpeedTest
 * starts a SpeedTestThread once and launches mainrun on a background dispatcher. mainrun waits for
 * the thread's server data and picks the closest server by distance. It then polls the three
 * result objects in a loop, switching to the main thread for view updates until all three report
 * finished.
 */
package com.example.wifianalyzer.ui.speed_test

import app.ads.InterstitialAdManager.InterstitialCompanion
import analytics.AnalyticsLogger
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import args.SpeedTestViewModel
import com.github.anastr.speedviewlib.SpeedView
import com.github.anastr.speedviewlib.components.Section
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import databinding.SpeedTestBinding
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.net.NetUtils
import net.SpeedTestThread
import speedtest.DownloadResult
import speedtest.PingResult
import speedtest.UploadResult
import util.BundleHolder

class SpeedTestFragment : Fragment() {

    /**
     * Created on the first start and kept across restarts so mainrun can read its server data; it
     * is cleared on destroy or when waiting for the server list times out.
     */
    private var speedTestThread: SpeedTestThread? = null
    /**
     * Formats each shown figure with at most two decimals, e.g. 3.14159 becomes "3.14"; it is
     * assigned in onCreateView, so the safe calls below turn into the text "null" if it is still
     * unset.
     */
    private var decimalFormat: DecimalFormat? = null
    /**
     * The running mainrun coroutine; startSpeedTest checks it so that only one run is active at a
     * time.
     */
    private var mainJob: Job? = null
    /**
     * Inflates the layout without a parent on first access and checks that every required view
     * exists; several views are looked up only to enforce their presence and are not passed to the
     * binding.
     */
    private val bindingLazy = lazy {
        val view = layoutInflater.inflate(R.layout.fragment_speed_test, null, false)

        // fails on the first view the layout does not contain
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        ViewBindings.findChildViewById<TextView>(view, R.id.IPName) ?: missing(R.id.IPName)
        val adBannerView = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.adBannerView)
            ?: missing(R.id.adBannerView)
        ViewBindings.findChildViewById<MaterialCardView>(view, R.id.adView) ?: missing(R.id.adView)
        val backBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.backBtn)
            ?: missing(R.id.backBtn)
        val chart = ViewBindings.findChildViewById<LineChart>(view, R.id.chart)
            ?: missing(R.id.chart)
        val chart2 = ViewBindings.findChildViewById<LineChart>(view, R.id.chart2)
            ?: missing(R.id.chart2)
        val dataCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.dataCard)
            ?: missing(R.id.dataCard)
        val deviceName = ViewBindings.findChildViewById<TextView>(view, R.id.deviceName)
            ?: missing(R.id.deviceName)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.downloading) ?: missing(R.id.downloading)
        val downloadingSpeed = ViewBindings.findChildViewById<TextView>(view, R.id.downloadingSpeed)
            ?: missing(R.id.downloadingSpeed)
        val goButton = ViewBindings.findChildViewById<TextView>(view, R.id.goButton)
            ?: missing(R.id.goButton)
        val ipAddress = ViewBindings.findChildViewById<TextView>(view, R.id.ipAddress)
            ?: missing(R.id.ipAddress)
        val networkName = ViewBindings.findChildViewById<TextView>(view, R.id.networkName)
            ?: missing(R.id.networkName)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.ping) ?: missing(R.id.ping)
        val pingSpeed = ViewBindings.findChildViewById<TextView>(view, R.id.pingSpeed)
            ?: missing(R.id.pingSpeed)
        val progressBar2 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar2)
            ?: missing(R.id.progressBar2)
        val restartButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.restartButton)
            ?: missing(R.id.restartButton)
        val speedLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.speedLayout)
            ?: missing(R.id.speedLayout)
        val speedView = ViewBindings.findChildViewById<SpeedView>(view, R.id.speedView)
            ?: missing(R.id.speedView)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.topbar) ?: missing(R.id.topbar)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.uploading) ?: missing(R.id.uploading)
        val uploadingSpeed = ViewBindings.findChildViewById<TextView>(view, R.id.uploadingSpeed)
            ?: missing(R.id.uploadingSpeed)
        val wifi = ViewBindings.findChildViewById<ImageView>(view, R.id.wifi)
            ?: missing(R.id.wifi)

        // The layout root must be a ConstraintLayout, otherwise this cast throws a
        // ClassCastException.
        SpeedTestBinding(
            view as ConstraintLayout, adBannerView, backBtn, chart, chart2, dataCard, deviceName,
            downloadingSpeed, goButton, ipAddress, networkName, pingSpeed, progressBar2,
            restartButton, speedLayout, speedView, uploadingSpeed, wifi
        )
    }
    /**
     * The first read, in onCreateView, triggers the inflation; the same binding and views are then
     * kept for the fragment's lifetime.
     */
    val binding: SpeedTestBinding by bindingLazy

    /**
     * Companion fields are static, so these angles are shared by all instances; mainrun sets
     * currentAngle from speedToAngle and copies it to previousAngle after each update.
     */
    companion object {
        var previousAngle = 0
        @JvmField
        var currentAngle = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        decimalFormat = DecimalFormat("#.##")
        DecimalFormat("#.###")

        binding.deviceName.text = Build.MODEL
        // Navigation arguments that supply the IP address shown below.
        val speedTestArgs by navArgs<SpeedTestViewModel>()

        // Runs on the main thread and looks up the Wi-Fi name after 500 ms; the callback sets the
        // text through runOnUiThread, so it lands on the UI thread whichever thread calls back.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            NetUtils.requestWifiName(requireContext()) { name ->
                // the screen was left meanwhile: nothing to show the name on
                if (!isAdded) return@requestWifiName
                requireActivity().runOnUiThread {
                    binding.networkName.text = name
                }
            }
        }
        binding.ipAddress.text = speedTestArgs.ipAddress


        // Logged each time the view is created, with the bundle built by BundleHolder(7).
        AnalyticsLogger.getInstance().logEvent(BundleHolder(7).bundle, "SPEED_TEST")
        binding.restartButton.setOnClickListener { startSpeedTest() }
        requireContext()


        binding.adBannerView.let {}

        // The go button, the Wi-Fi icon and the restart button all start the same test;
        // startSpeedTest ignores taps while a run is active.
        binding.goButton.setOnClickListener { startSpeedTest() }
        binding.wifi.setOnClickListener { startSpeedTest() }

        // Goes through the activity's back dispatcher, so any registered back callbacks run before
        // the default navigation.
        binding.backBtn.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // initializing the line chart
        binding.chart.run {
            // Hides the legend, description, grid lines, labels and axis lines so only the
            // download curve shows; the empty no-data text keeps the chart blank before the first
            // sample.
            description = null
            legend.isEnabled = false
            xAxis.mDrawGridLines = false
            axisLeft.mDrawGridLines = false
            axisRight.mDrawGridLines = false
            xAxis.mDrawLabels = false
            xAxis.mDrawAxisLine = false
            axisRight.mDrawAxisLine = false
            axisRight.mDrawLabels = false
            axisLeft.mDrawLabels = false
            axisLeft.mDrawAxisLine = false
            axisRight.isEnabled = false
            this.setNoDataText("")
        }

        binding.speedView.run {
            // makeSections(1, ...) gives one section that spans the whole gauge, and the colour is
            // then set on it just below.
            clearSections()
            makeSections(1, Color.GREEN, Section.Style.ROUND)
        }

        binding.speedView.sections[0].color = Color.parseColor("#1CA3FF")
        return binding.root
    }

    fun startSpeedTest() {
        // a run in progress is not started again
        if (mainJob?.isActive == true) return
        // The thread is created and started only once; later runs reuse it and the server data it
        // holds, unless a timeout or onDestroy has cleared the reference.
        if (speedTestThread == null) {
            speedTestThread = SpeedTestThread()
            speedTestThread!!.start()
        }
        // Runs on Dispatchers.Default inside lifecycleScope, so it is cancelled when the
        // fragment's lifecycle is destroyed; view updates inside it switch back to the main
        // thread.
        mainJob = lifecycleScope.launch(Dispatchers.Default) { mainrun() }
    }

    private suspend fun mainrun() {
        // needle rotation prepared on each upload update
        var rotateAnimation: RotateAnimation? = null

        // waiting for the thread to finish loading the server list
        var timeOut = 600
        // 600 polls of 100 ms give roughly 60 seconds; a null thread, e.g. one cleared by
        // onDestroy, also ends the loop, and the check below then returns.
        while (speedTestThread?.finished == false) {
            timeOut--
            try {
                delay(100)
            } catch (e: InterruptedException) {
            }
            if (timeOut <= 0) {
                // Clearing the reference makes the next startSpeedTest create and start a fresh
                // thread.
                speedTestThread = null
                return
            }
        }
        if (speedTestThread == null) return

        // the nearest server base on <distance>
        val servers = speedTestThread!!.serverUrls
        // serverInfo entries are indexed values: 0 and 1 are parsed as latitude and longitude, and
        // 6 gives the ping host; a key in serverUrls without serverInfo makes the !! below throw.
        val serverInfo = speedTestThread!!.serverInfo
        val lat = speedTestThread!!.latitude
        val lon = speedTestThread!!.longitude

        // Keeps the server with the smallest distance in metres; ties keep the first one seen. If
        // no server is closer than the starting value of bestDistance, bestId stays 0.
        var bestId = 0
        var bestDistance = 19349458.0
        for (id in servers.keys) {
            val src = Location("Source")
            src.latitude = lat
            src.longitude = lon
            val info = serverInfo[id]!!
            val dest = Location("Dest")
            dest.latitude = info[0].toDouble()
            dest.longitude = info[1].toDouble()
            // Location.distanceTo returns metres as a Float, widened here for the comparison.
            val distance = src.distanceTo(dest).toDouble()
            if (bestDistance > distance) {
                bestId = id
                bestDistance = distance
            }
        }

        // the url of the nearest server to test speed <baseUrl>
        // (used with the scheme it is listed with)
        val bestServer = servers[bestId]
        // If no server won, bestId 0 is looked up, and when it has no info the run ends here
        // without touching the views.
        val info = serverInfo[bestId] ?: return

        withContext(Dispatchers.Main) {
            // Swaps the info card for the gauge before any result arrives.
            binding.dataCard.visibility = View.GONE
            binding.speedLayout.visibility = View.VISIBLE
            binding.speedView.visibility = View.VISIBLE
        }

        // constructing the aimed objects to test their corresponding aim ability <ping> || <download> || <upload>
        val pingSamples = ArrayList<Double>()
        val downloadRates = ArrayList<Double>()
        val uploadRates = ArrayList<Double>()

        // Removes ":8080" so the ping targets the host without that port.
        val ping = PingResult(info[6].replace(":8080", "")) // Ping class
        val download: DownloadResult? = if (bestServer != null) {
            val arr = bestServer.split("/").toTypedArray()
            val last = arr[arr.size - 1]
            val dUrl = bestServer.replace(last, "")
            DownloadResult(dUrl)  // Download
        } else {
            null
        }
        val upload: UploadResult? = if (bestServer != null) {
            // Upload uses the full server URL, while download uses its directory.
            val uploadAddr = bestServer as String
            UploadResult(uploadAddr)            // Upload
        } else {
            null
        }

        // Each finished flag is set at the end of a pass, so the next stage starts on the
        // following pass, 100 to 300 ms later.
        var pingTestStarted = false
        var pingTestFinished = false
        var downloadTestStarted = false
        var downloadTestFinished = false
        var uploadTestStarted = false
        var uploadTestFinished = false

        while (true) {
            // each test starts once the previous one has finished
            if (!pingTestStarted) {
                ping.start()
                pingTestStarted = true
            }
            if (pingTestFinished && !downloadTestStarted) {
                download?.start()
                downloadTestStarted = true
            }
            if (downloadTestFinished && !uploadTestStarted) {
                upload?.start()
                uploadTestStarted = true
            }

            // show display results
            if (pingTestFinished) {
                // A final ping of 0.0 counts as a failure: it is printed, and the last instant
                // value stays on screen.
                if (ping.finalPing == 0.0) {
                    println("Ping error...")
                } else {
                    withContext(Dispatchers.Main) {
                        binding.pingSpeed.text = decimalFormat?.format(ping.finalPing).toString()
                    }
                }
            } else {
                // Until the ping test finishes, every pass records the instant value and shows it.
                pingSamples.add(ping.instantPing)
                ping.instantPing.toString()
                withContext(Dispatchers.Main) {
                    binding.pingSpeed.text = decimalFormat?.format(ping.instantPing).toString()
                }
            }

            if (pingTestFinished) {
                // without a server URL there is no download to show
                if (!downloadTestFinished && download != null) {
                    // Each pass appends the instant rate and redraws the whole chart from the
                    // list, so the curve grows by one point per pass.
                    val downloadRate = download?.instantRate
                    if (downloadRate != null) {
                        downloadRates.add(downloadRate)
                    }
                    // previousAngle is updated right after this on the background thread, while
                    // the UI updates below are only posted.
                    currentAngle = downloadRate?.let { speedToAngle(it) }!!
                    // runOnUiThread posts the work and returns at once, so unlike withContext the
                    // loop does not wait for these views to update.
                    requireActivity().runOnUiThread {
                        binding.speedView.speedTo(download!!.instantRate.toFloat())
                        binding.downloadingSpeed.text = decimalFormat?.format(download.instantRate).toString()
                    }
                    previousAngle = currentAngle
                    requireActivity().runOnUiThread {
                        setupDownloadChart(downloadRates)
                    }
                } else if (download != null) {
                    // A final download rate of 0.0 counts as a failure and leaves the last instant
                    // rate displayed.
                    if (download.finalRate == 0.0) {
                        println("Download error...")
                    } else {
                        withContext(Dispatchers.Main) {
                            if (download != null) {
                                binding.downloadingSpeed.text = decimalFormat?.format(download.finalRate).toString()
                            }
                        }
                    }
                }
            }

            if (downloadTestFinished) {
                withContext(Dispatchers.Main) {
                    // Resets the needle to zero on every pass after download has finished, before
                    // upload rates move it again.
                    binding.speedView.speedTo(0F)
                }
                if (uploadTestFinished) {
                    if (upload != null) {
                        if (upload.finalRate == 0.0) {
                            println("Upload error...")
                        } else {
                            withContext(Dispatchers.Main) {
                                binding.speedView.speedTo(0F)
                                binding.uploadingSpeed.text = decimalFormat?.format(upload.finalRate).toString()
                            }
                        }
                    }
                } else {
                    // Mirrors the download branch: the instant upload rate is appended, shown as
                    // text and on the gauge, and plotted on the second chart.
                    val uploadRate = upload?.getInstantRate()
                    if (uploadRate != null) {
                        uploadRates.add(uploadRate)
                    }
                    currentAngle = uploadRate?.let { speedToAngle(it) }!!
                    requireActivity().runOnUiThread {
                        rotateAnimation = RotateAnimation(
                            previousAngle.toFloat(),
                            currentAngle.toFloat(),
                            Animation.RELATIVE_TO_SELF,
                            0.5F,
                            Animation.RELATIVE_TO_SELF,
                            0.5F
                        )
                        rotateAnimation!!.interpolator = LinearInterpolator()
                        rotateAnimation!!.duration = 100
                        binding.uploadingSpeed.text = decimalFormat?.format(upload!!.getInstantRate()).toString()
                        binding.speedView.speedTo(upload.getInstantRate().toFloat())
                    }
                    previousAngle = currentAngle
                    requireActivity().runOnUiThread {
                        setupUploadChart(uploadRates)
                    }
                }
            }

            // Completion needs all three flags and an upload object; the thread is interrupted but
            // its reference is kept, and the gauge gives way to the restart button before the
            // interstitial ad is shown.
            if (upload != null && pingTestFinished && downloadTestFinished && uploadTestFinished) {
                withContext(Dispatchers.Main) {
                    speedTestThread?.interrupt()
                    binding.speedView.visibility = View.GONE
                    binding.restartButton.visibility = View.VISIBLE
                    InterstitialCompanion.showInterAd(requireContext()) { }
                }
                return
            }
            // Flags are read from the result objects here, after the displays, so a result's final
            // value appears on the next pass.
            if (ping.finished) {
                pingTestFinished = true
            }
            if (download != null && download.finished) {
                downloadTestFinished = true
            }
            if (upload != null && upload.finished) {
                withContext(Dispatchers.Main) {
                    binding.speedView.speedTo(0F)
                }
                uploadTestFinished = true
            }

            // Polls every 300 ms while ping runs and every 100 ms after that.
            if (pingTestStarted && !pingTestFinished) {
                try {
                    delay(300)
                } catch (e: InterruptedException) {
                }
            } else {
                try {
                    delay(100)
                } catch (e: InterruptedException) {
                }
            }
        }
    }

    /**
     * Builds one entry per sample with its index as x, e.g. rates [5.0, 7.5] give points (0, 5)
     * and (1, 7.5), and replaces the chart data on each call.
     */
    private fun setupDownloadChart(yData: List<Double>) {
        val yEntrys = ArrayList<Entry>()

        var i = 0
        // Iterates over a copy, because mainrun keeps appending to the same list from its
        // background thread.
        for (value in ArrayList(yData)) {
            yEntrys.add(Entry(i.toFloat(), value.toFloat()))
            i++
        }

        val lineChart = binding.chart
        lineChart.visibility = View.VISIBLE

        // The label is never shown, because onCreateView hides the legend.
        val lineDataSet = LineDataSet(yEntrys, "Downlaods")
        lineDataSet.setColor(Color.GREEN)
        lineDataSet.valueTextSize = 12F
        lineDataSet.mDrawCircles = false
        lineDataSet.mDrawValues = false
        lineDataSet.setDrawFilled(true)
        lineDataSet.setFillColor(Color.GRAY)
        binding.chart.data = LineData(lineDataSet)
        binding.chart.invalidate()
    }

    private fun setupUploadChart(yData: List<Double>) {
        // Styled here on every call with the same settings as the download chart, since
        // onCreateView configures only the first chart.
        val lineChart = binding.chart2
        lineChart.run {
            description = null
            binding.chart2.visibility = View.VISIBLE
            legend.isEnabled = false
            xAxis.mDrawGridLines = false
            axisLeft.mDrawGridLines = false
            axisRight.mDrawGridLines = false
            xAxis.mDrawLabels = false
            xAxis.mDrawAxisLine = false
            axisRight.mDrawAxisLine = false
            axisRight.mDrawLabels = false
            axisLeft.mDrawLabels = false
            axisLeft.mDrawAxisLine = false
            axisRight.isEnabled = false
            this.setNoDataText("")
        }

        val yEntrys = ArrayList<Entry>()

        var i = 0
        for (value in ArrayList(yData)) {
            yEntrys.add(Entry(i.toFloat(), value.toFloat()))
            i++
        }


        // Same entry layout as the download chart, drawn in purple.
        val lineDataSet = LineDataSet(yEntrys, "Uploads")
        lineDataSet.setColor(Color.parseColor("#924ce2"))
        lineDataSet.valueTextSize = 12F
        lineDataSet.setDrawFilled(true)
        lineDataSet.mDrawCircles = false
        lineDataSet.mDrawValues = false

        binding.chart2.data = LineData((lineDataSet))
        binding.chart2.invalidate()
    }

    /**
     * Maps a rate to a needle angle piecewise: up to 1 gives 0 to 30 degrees, just above 1 jumps
     * to 36 and 10 reaches 90, 30 reaches 150, 50 reaches 180 and 100 reaches 240. toInt
     * truncates, e.g. 25 gives 15 * 3 + 90 = 135 and 45 gives 22 + 150 = 172. Rates above 100 and
     * NaN fall through to 0, and negative rates give negative angles.
     */
    fun speedToAngle(speed: Double): Int {
        return when {
            speed <= 1 -> (speed * 30).toInt()
            speed <= 10 -> ((speed * 6).toInt() + 30)
            speed <= 30 -> (((speed - 10) * 3).toInt() + 90)
            speed <= 50 -> (((speed - 30) * 1.5).toInt() + 150)
            speed <= 100 -> (((speed - 50) * 1.2).toInt() + 180)
            else -> 0
        }
    }

    override fun onDestroy() {
        // Interrupting and clearing the reference lets a mainrun still waiting for the server list
        // stop at its null check; lifecycleScope cancels the coroutine itself.
        speedTestThread?.interrupt()
        speedTestThread = null
        super.onDestroy()
    }

}
