/*
 * Handles a tap that opens the data usage screen. It logs an analytics event, then navigates
 * straight to the data usage destination if the usage-stats app op is allowed. Otherwise it shows
 * a dialog with Grant and Deny buttons, checks the op again for this app's uid, and navigates if
 * it is allowed by then.
 */
package app.home.permissions

import analytics.AnalyticsLogger
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.os.Bundle
import android.os.Process
import androidx.navigation.fragment.findNavController
import com.example.wifianalyzer.ui.home.HomeFragment
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import app.ui.handlers.DialogActionListener
import util.BundleHolder
import listeners.DenyPermissionListener

/**
 * Implements (Boolean) -> Unit so an instance can be passed wherever such a callback is expected,
 * and keeps the fragment whose NavController and Context it uses.
 */
class HomeDataUsageLambda(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        AnalyticsLogger.getInstance().logEvent(
            BundleHolder(7).bundle,
            "dataUsage"
        )
        if (isPermissionGranted()) {
            fragment.findNavController().navigate(
                R.id.action_homeFragment_to_dataUsageFragment,
                Bundle(),
                null
            )
        } else {

            val context = fragment.requireContext()
            val AlertDialogBuilder = AlertDialog.Builder(context).apply {
                this.setTitle("Data Usage Permission")
                this.setMessage("This app needs to access your data usage to show usage statistics.")
                this.setPositiveButton(
                    "Grant",
                    DialogActionListener(context, 1)
                )
                this.setNegativeButton(
                    "Deny", DenyPermissionListener()
                )
                // With cancel disabled, back presses and taps outside do not close the dialog, so
                // it goes away only through Grant or Deny.
                this.setCancelable(false)
                show()
            }

            // Navigates right away if the permission is already in place after the dialog is shown
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val granted = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
            if (granted == AppOpsManager.MODE_ALLOWED) {
                fragment.findNavController().navigate(
                    R.id.action_homeFragment_to_dataUsageFragment,
                    Bundle(),
                    null
                )
            }
        }
    }

    /**
     * Looks up this app's own ApplicationInfo to get its uid and package, and returns false if
     * that lookup fails. It returns true only for MODE_ALLOWED, so MODE_DEFAULT and MODE_IGNORED
     * both count as not granted. checkOpNoThrow reports a mode instead of throwing when the uid
     * and package do not match.
     */
    private fun isPermissionGranted(): Boolean {
        val packageManager: PackageManager = fragment.requireContext().packageManager
        val applicationInfo = try {
            packageManager.getApplicationInfo(fragment.requireContext().packageName, 0)
        } catch (e: NameNotFoundException) {
            return false
        }
        val appOpsManager =
            fragment.requireContext().applicationContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOpsManager.checkOpNoThrow(
            "android:get_usage_stats",
            applicationInfo.uid, applicationInfo.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
