/*
 * Waits 200 ms without blocking the thread, then navigates from the dashboard to the data usage
 * screen through an ActionOnlyNavDirections that carries no arguments.
 */
package dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import kotlinx.coroutines.delay

suspend fun DashboardFragment.navigateDataUsageDelayed() {
    delay(200)
    findNavController().navigate(
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_dataUsageFragment)
    )
}
