/*
 * Handles the two home menu entries, picking by kind: one shows a toast built from the current
 * connection's frequency, the other starts an activity.
 */
package home

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import android.widget.Toast
import app.net.NetUtils
import com.example.wifianalyzer.ui.AboutApp
import com.example.wifianalyzer.ui.home.HomeFragment
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R

/**
 * Kind 0 (current channel) tells the channel of the connected network; kind 1 (app info) opens
 * the about screen.
 */
class HomeMenuClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        // Every kind other than 0 starts AboutApp.
        if (kind == 0) {
            // WifiManager is fetched from the application context, as Android advises, so the
            // service does not hold on to the fragment's context.
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val channel = NetUtils.describeChannel(wifiManager.connectionInfo.frequency)
            Toast.makeText(context, context.getString(R.string.dash_channel_text, channel), Toast.LENGTH_SHORT).show()
        } else {
            context.startActivity(Intent(context, AboutApp::class.java))
        }
    }
}
