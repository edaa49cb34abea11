/*
 * Handles clicks on two home screen buttons, choosing the action by the kind given at
 * construction.
 */
package home

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.example.wifianalyzer.ui.home.HomeFragment
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R

/**
 * Kind 0 is the premium button (not offered yet: "coming soon", as on the main screen's premium
 * button); kind 1 opens the speed test.
 */
class HomeClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 0 navigates, and navigate throws IllegalArgumentException if the
        // current destination lacks that action.
        if (kind == 0) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.coming_soon), Toast.LENGTH_LONG).show()
        } else {
            fragment.findNavController().navigate(R.id.action_homeFragment_to_speedTestFragment)
        }
    }
}
