/*
 * After a 200 ms delay, reads the SSID text currently shown in the dashboard binding. It passes
 * that as networkName, along with an ipAddress string, in a Bundle to the speed test destination.
 * Because the text is read after the delay, it reflects the screen at that moment.
 */
package dashboard

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import kotlinx.coroutines.delay

    suspend fun DashboardFragment.navigateSpeedTestDelayed() {
        delay(200)
        val networkName = binding.ssidText.text.toString()
        val ipAddress =
            ""
        val bundle = Bundle()
        bundle.putString("networkName", networkName)
        bundle.putString("ipAddress", ipAddress)
        findNavController().navigate(R.id.action_dashboardFragment_to_speedTestFragment, bundle, null)
    }
