/*
 * Shows a full-screen interstitial ad behind a short loading dialog and tells the caller through a
 * Boolean callback whether the flow ended after an ad (true) or without one (false). All state
 * sits in mutable fields of this singleton: interstitialAd is the ad to show, isAdPauseActive
 * short-circuits later calls after a dismissal, and loadingDialog carries the dialog from
 * showLoadingDialog to dismissLoadingDialog. showInterAd attaches a FullScreenContentCallback and
 * opens the dialog, then after one second on the main thread closes the dialog and shows the ad.
 * On dismissal it starts a job from PreloadCoroutine, clears the ad and requests a new one with
 * InterstitialAdLoader. Every method casts its Context to Activity, so callers must pass one.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object InterstitialAdManager {

    /**
     * The last dialog made by showLoadingDialog; each new one replaces this reference without
     * closing the one before.
     */
    @JvmField
    var loadingDialog: Dialog? = null
    @JvmField
    var preloadedAd: InterstitialAd? = null
    /**
     * Read by showInterAd; this object only clears it, on dismissal, on a failed show and before a
     * new load request.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var splashInterstitialAd: InterstitialAd? = null
    /**
     * True from onAdShowedFullScreenContent until the ad is dismissed or fails to show.
     */
    @JvmField
    var isAdShowing = false
    /**
     * Set true only in onAdDismissedFullScreenContent; nothing in this object sets it back to
     * false.
     */
    @JvmField
    var isAdPauseActive: Boolean = false
    /**
     * Job of the coroutine launched after each dismissal; a later dismissal overwrites it without
     * cancelling the old one.
     */
    @JvmField
    var interstitialJob: Job? = null

    object InterstitialCompanion {

        @JvmStatic
        fun showInterAd(context: Context, callback: (Boolean) -> Unit) {
            // Once an ad was dismissed, every call reports true at once and shows nothing until
            // PreloadCoroutine resets isAdPauseActive.
            if (isAdPauseActive) {
                callback(true)
                return
            }
            // The cast throws ClassCastException for a non-Activity context; since it comes after
            // the pause check, paused calls accept any Context.
            val activity = context as Activity

            if (interstitialAd != null) {
                // Here the method returns without calling callback, so the caller gets no answer
                // at all for a destroyed or finishing activity.
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }

                // The dialog covers the one-second wait before the ad appears.
                showLoadingDialog(activity)

                interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // callback runs before the flags change, so during it isAdShowing is still
                        // true and interstitialAd still refers to the dismissed ad.
                        callback(true)
                        isAdShowing = false
                        isAdPauseActive = true
                        // Each dismissal launches on a fresh CoroutineScope on
                        // Dispatchers.Default, not tied to the activity's lifecycle.
                        interstitialJob = CoroutineScope(Dispatchers.Default).launch {
                            PreloadCoroutine()(this)
                        }
                        interstitialAd = null
                        // The next ad is requested at once with the same unit id as the no-ad
                        // branch below.
                        InterstitialAd.load(
                            context, context.getString(R.string.AM_INTER_INNER),
                            AdRequest.Builder().build(),
                            InterstitialAdLoader()
                        )
                    }

                    // An ad that cannot be shown must not hold the user back: the loading dialog
                    // goes and the caller goes on, as with no ad.
                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        dismissLoadingDialog(context)
                        isAdShowing = false
                        interstitialAd = null
                        callback(false)
                    }

                    override fun onAdImpression() {

                    }

                    override fun onAdShowedFullScreenContent() {
                        isAdShowing = true
                    }

                })


                // Show the ad after a one-second delay
                CoroutineScope(Dispatchers.Default).launch {
                    // Only the wait runs on Dispatchers.Default; dialog and show calls switch to
                    // Dispatchers.Main, since views and ad display need the UI thread.
                    delay(1000)
                    // Dismiss the loading dialog and show the ad
                    withContext(Dispatchers.Main) {
                        // If the activity is destroyed or finishing during the delay, this
                        // dismissal is skipped.
                        dismissLoadingDialog((context))
                        // Uses a safe call because onAdDismissedFullScreenContent() may already have set interstitialAd to
                        // null.
                        interstitialAd?.show(context as Activity)
                            ?: callback(false) // as with no ad: a failed reload may have cleared it too
                    }
                }
            }
            else
            {
                interstitialAd= null
                // With no ad ready, a load starts for later calls and the caller gets false at
                // once, without waiting for it to finish.
                InterstitialAd.load(
                    context, context.getString(R.string.AM_INTER_INNER),
                    AdRequest.Builder().build(),
                    InterstitialAdLoader()
                )
                callback(false)
            }

        }

        @JvmStatic
        fun showLoadingDialog(context: Context) {
            // A Dialog needs a live activity window, so nothing is shown once the activity is
            // destroyed or finishing.
            val activity = context as Activity
            if (activity.isDestroyed || activity.isFinishing) return
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.ad_loadin_dialoag, null, false)
            // Fails fast, naming the resource, when the inflated layout has no loadingImage child.
            val loadingImage = ViewBindings.findChildViewById(view, R.id.loadingImage) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.loadingImage)
                )
            // Throws ClassCastException unless the layout's root is a LinearLayout.
            val loadingLayout = view as LinearLayout

            loadingDialog = Dialog(context)
            loadingDialog!!.setContentView(loadingLayout)
            // A transparent window background leaves only the layout's own content visible.
            loadingDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Glide plays the loading drawable in the image, with the request bound to this
            // context's lifecycle.
            Glide.with(context)
                .load(R.drawable.loading)
                .into(loadingImage)
            loadingDialog!!.show()
        }

        @JvmStatic
        fun dismissLoadingDialog(context: Context) {
            val activity = context as Activity
            if (activity.isDestroyed || activity.isFinishing) return
            // The safe call makes this a no-op when no dialog was ever created; the reference is
            // kept after dismissal.
            loadingDialog?.dismiss()
        }


    }

}
