package app.ads

import a7.a2_2
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.z_2
import com.bumptech.glide.Glide
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object InterstitialAdManager {

    var loadingDialog: Dialog? = null
    var preloadedAd: g6.a_2? = null
    var interstitialAd: g6.a_2? = null
    var backupInterstitialAd: g6.a_2? = null
    var isAdShowing = false
    var isAdLoaded: Boolean = false
    var interstitialJob: Job? = null

    object InterstitialCompanion {

        fun showInterAd(context: Context, callback: (Boolean) -> Unit) {
            // Once g() has run, every later call reports true at once and shows nothing. Nothing
            // in this object resets isAdLoaded.
            if (isAdLoaded) {
                callback(true)
                return
            }
            // Any context that is not an Activity makes this cast throw.
            val activity = context as Activity

            if (interstitialAd != null) {
                // Returns without calling callback when the activity is going away.
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }

                showLoadingDialog(activity)

                interstitialAd!!.b(object : z_2() {
                    override fun g() {
                        callback(true)
                        isAdShowing = false
                        isAdLoaded = true
                        // interstitialAd is cleared before a replacement is requested, so the
                        // field no longer refers to the ad just shown.
                        interstitialJob = CoroutineScope(Dispatchers.Default).launch {
                            PreloadCoroutine()
                        }
                        interstitialAd = null
                        g6.a_2.a(
                            context, context.getString(R.string.AM_INTER_INNER),
                            y5.e_2(y5.e_2.a_2()),
                            InterstitialAdLoader()
                        )
                    }

                    override fun i() {

                    }

                    override fun j() {
                        isAdShowing = true
                    }

                })


                // Show the ad after a one-second delay
                CoroutineScope(Dispatchers.Default).launch {
                    // Keeps the loading dialog up for one second before showing the ad. The dialog
                    // and the ad both need the main thread.
                    delay(1000)
                    // Dismiss the loading dialog and show the ad
                    withContext(Dispatchers.Main) {
                        dismissLoadingDialog((context))
                        // Uses a safe call because g() may already have set interstitialAd to
                        // null.
                        interstitialAd?.d(context as Activity)
                    }
                }
            }
            else
            {
                // With no ad ready, this requests one for next time and reports false right away.
                interstitialAd= null
                g6.a_2.a(
                    context, context.getString(R.string.AM_INTER_INNER),
                    y5.e_2(y5.e_2.a_2()),
                    InterstitialAdLoader()
                )
                callback(false)
            }

        }

        fun showLoadingDialog(context: Context) {
            val activity = context as Activity
            if (activity.isDestroyed || activity.isFinishing) return
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.ad_loadin_dialoag, null, false)
            // Throws unless the layout contains loadingImage, and its root must be a LinearLayout.
            val loadingImage = a2_2.r(view, R.id.loadingImage) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.loadingImage)
                )
            val loadingLayout = view as LinearLayout

            loadingDialog = Dialog(context)
            loadingDialog!!.setContentView(loadingLayout)
            // The transparent background leaves only the layout's own content visible.
            loadingDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Glide.with(context)
                .load(R.drawable.loading)
                .into(loadingImage)
            loadingDialog!!.show()
        }

        fun dismissLoadingDialog(context: Context) {
            val activity = context as Activity
            // Skips dismissing once the activity is finishing or destroyed.
            if (activity.isDestroyed || activity.isFinishing) return
            loadingDialog?.dismiss()
        }


    }

}
