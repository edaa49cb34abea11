/*
 * After a 200 ms suspension, follows the dashboard's action to the battery usage destination with
 * no arguments. Cancellation during delay() throws and skips the navigation.
 */
package dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import kotlinx.coroutines.delay

    suspend fun DashboardFragment.navigateBatteryUsageDelayed() {
        delay(200)
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_dashboardFragment_to_batteryUsageFragment))
    }
