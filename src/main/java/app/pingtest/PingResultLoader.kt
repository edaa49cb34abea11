/*
 * Runs on the main thread and moves only the name lookup, each echo and the database insert to the
 * IO dispatcher, so the chart and labels are updated from the launching thread. labels and times
 * grow together and the chart is redrawn after every reply. times then feeds both the summary and
 * the stored values.
 */
package app.pingtest

import android.net.Uri
import android.view.View
import app.models.HostPing
import com.example.wifianalyzer.ui.ping_test.PingResultFragment
import java.net.InetAddress
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One ping run of the result screen, launched on the main dispatcher: pings the host of [url]
 * [COUNT] times off the main thread (an echo request, measured from send to reply), draws each
 * reply time on the chart as it comes, then shows average / minimum / maximum / deviation / loss,
 * swaps the progress bar back for the refresh button and stores the host in the recent hosts.
 */
class PingResultLoader(
    private val fragment: PingResultFragment,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val host = hostOf(url)
        // A name that cannot be resolved becomes null, which skips the loop and gives a summary of
        // ten losses.
        val address = withContext(Dispatchers.IO) {
            try {
                InetAddress.getByName(host)
            } catch (e: Exception) {
                null
            }
        }
        val labels = ArrayList<String>()
        val times = ArrayList<Float>()
        if (address != null) {
            // A lost reply skips its number, so labels may read 1, 2, 4 when the third echo timed
            // out.
            for (seq in 1..COUNT) {
                val time = withContext(Dispatchers.IO) { echo(address) }
                // the screen was left meanwhile: nothing to show the run on
                if (!fragment.isAdded) return
                if (time != null) {
                    labels.add(seq.toString())
                    times.add(time.toFloat())
                    fragment.updateChart(labels, times)
                }
            }
        }
        if (!fragment.isAdded) return
        val result = summarize(times)

        val binding = fragment.getBinding()
        binding.averagePing.text = result.avgTime
        binding.minimumping.text = result.minTime
        binding.maxPing.text = result.maxTime
        binding.stdev.text = result.stdDevTime
        binding.packetLoss.text = result.packetLoss
        binding.progressbar.visibility = View.GONE
        binding.refresh.visibility = View.VISIBLE
        // Past this check times is non-empty, which only happens inside the address != null
        // branch, so the !! below cannot fail. Runs with no replies are never stored.
        if (times.isEmpty()) {
            return
        }

        // stored to two decimals, as the recent hosts list shows them as they are
        val recent = HostPing(host, address!!.hostAddress ?: "", round2(times.average()),
            round2(times.minOrNull()!!.toDouble()), round2(times.maxOrNull()!!.toDouble()), 0)
        // Room rejects main-thread queries, so the insert runs on IO while the coroutine waits for
        // it.
        withContext(Dispatchers.IO) {
            fragment.database.recentHostsDao().insert(recent)
        }
    }

    /** Round-trip time in ms of one echo request, or null when no reply came within the timeout. */
    private fun echo(address: InetAddress): Double? {
        val start = System.nanoTime()
        val reached = try {
            address.isReachable(TIMEOUT_MS)
        } catch (e: Exception) {
            false
        }
        // Nanoseconds divided by 1_000_000.0 give fractional milliseconds: 12_345_678 ns becomes
        // 12.345678 ms, including the whole isReachable call.
        return if (reached) (System.nanoTime() - start) / 1_000_000.0 else null
    }

    private fun summarize(times: List<Float>): PingResult {
        // Loss uses whole-number division: 7 replies out of 10 give (10 - 7) * 100 / 10 = 30%.
        val loss = String.format(Locale.US, "%d%%", (COUNT - times.size) * 100 / COUNT)
        if (times.isEmpty()) {
            return PingResult("-", "-", "-", "-", loss, "0/$COUNT")
        }
        val avg = times.average()
        // This is the population deviation, dividing by n rather than n - 1: times 10 and 20 give
        // mean 15 and deviation 5.
        val deviation = Math.sqrt(times.sumOf { (it - avg) * (it - avg) } / times.size)
        return PingResult(ms(times.minOrNull()!!.toDouble()), ms(avg), ms(times.maxOrNull()!!.toDouble()),
            ms(deviation), loss, "${times.size}/$COUNT")
    }

    /**
     * Locale.US fixes the decimal point, so 3.14159 becomes "3.14 ms" whatever the device locale.
     */
    private fun ms(value: Double) = String.format(Locale.US, "%.2f ms", value)

    /**
     * Rounds to two decimals: 12.3456 * 100 = 1234.56, which rounds to 1235 and gives 12.35.
     */
    private fun round2(value: Double) = Math.round(value * 100) / 100.0

    companion object {
        const val COUNT = 10
        const val TIMEOUT_MS = 1000

        /** The host part of a typed address: "https://example.com/a" and "example.com" give "example.com". */
        fun hostOf(url: String): String {
            val text = url.trim()
            return Uri.parse(if (text.contains("://")) text else "http://$text").host ?: text
        }
    }
}
