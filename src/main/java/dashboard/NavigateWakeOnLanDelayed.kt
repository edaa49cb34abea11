/*
 * Suspends for 200 ms, then navigates to the Wake-on-LAN screen by action id, passing null for
 * both the arguments and the nav options.
 */
package dashboard

import androidx.navigation.fragment.findNavController
import com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import kotlinx.coroutines.delay

    suspend fun DashboardFragment.navigateWakeOnLanDelayed() {
        delay(200)
        findNavController().navigate(R.id.action_dashboardFragment_to_wakeOnLanFragment, null, null)
    }
