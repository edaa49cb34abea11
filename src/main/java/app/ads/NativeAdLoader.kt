/*
 * Shows and loads native ads through the Google Mobile Ads AdLoader. showNativeAd renders a given
 * NativeAd into a frame through populateNativeAdView, or, when none is given, starts two loads:
 * one with EventInserter and NativeAdListener bound to that frame, and one through loadNativeAd
 * with the no-op LoadNativeCallback. populateNativeAdView inflates the medium native template,
 * binds headline, body, call-to-action, icon and media views, and registers the ad with
 * setNativeAd last. loadNativeAd and loadOnBoardingNativeAd each clear their field, build a loader
 * from a unit-id string resource, and start another load on every impression.
 */
package app.ads

import android.content.Context
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R

object NativeAdLoader {

    /**
     * Set to null at the start of loadNativeAd; this file never stores a loaded ad in it.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Set to null at the start of loadOnBoardingNativeAd; this file never stores a loaded ad in
     * it.
     */
    @JvmField
    var onBoardingNativeAd: NativeAd? = null

    object NativeAdHelper {
        @JvmStatic
        fun showNativeAd(context: Context, adFrame: FrameLayout, admobnative: NativeAd?, adFrameBackground: MaterialCardView) {
            // A non-null ad is drawn at once and no request is made.
            if (admobnative != null) {
                populateNativeAdView(context, adFrame, admobnative, adFrameBackground)
            } else {
                val loader = AdLoader.Builder(
                    context,
                    context.getString(R.string.AM_NATIVE),
                )
                // A RemoteException is only logged, so the loader is still built and the request
                // still sent with whatever listeners were set.
                try {
                    // EventInserter is the only load listener here that is handed the frame and
                    // card.
                    loader.forNativeAd(EventInserter(context, adFrame, adFrameBackground))
                } catch (e: RemoteException) {
                    Log.w("AM_NATIVE", "Failed to add google native ad listener", e)
                }
                try {
                    loader.withAdListener(
                        NativeAdListener()
                    )
                } catch (e: RemoteException) {
                    Log.w("AM_NATIVE", "Failed to set AdListener.", e)
                }
                val adLoader: AdLoader = loader.build()

                // Two requests for the AM_NATIVE unit go out per call: this one, and the one from
                // loadNativeAd below.
                adLoader.loadAd(AdRequest.Builder().build())
                // LoadNativeCallback discards the result, so this second load reports nothing back
                // to the caller.
                loadNativeAd(context, LoadNativeCallback)

            }
        }


        /**
         * The frame and card become
         * visible before any asset is read, so they show even if every field comes back null.
         */
        @JvmStatic
        fun populateNativeAdView(context: Context, adFrame: FrameLayout, admobnative: NativeAd, adFrameBackground: MaterialCardView) {
            adFrameBackground.visibility=View.VISIBLE
            adFrame.visibility=View.VISIBLE
            val inflater = LayoutInflater.from(context)
            // With a null parent the template root's layout params are not applied; the cast
            // throws if the root is not a NativeAdView.
            val adView: NativeAdView? =
                inflater.inflate(R.layout.am_medium_native_template, null) as NativeAdView?
            adFrame.removeAllViews()
            adFrame.addView(adView)

            // Registering the child views with NativeAdView lets the SDK attribute clicks on them
            // to the ad.
            adView?.headlineView = adView?.findViewById(R.id.ad_headline)
            adView?.bodyView = adView?.findViewById(R.id.ad_body)
            adView?.callToActionView = adView?.findViewById(R.id.ad_call_to_action)
            adView?.iconView = adView?.findViewById(R.id.ad_app_icon)
            adView?.mediaView = adView?.findViewById(R.id.ad_media)
            val nativeAdImpl = admobnative
            if (adView != null) {
                (adView.headlineView as TextView).text = try {
                    nativeAdImpl.headline
                } catch (e: RemoteException) {
                    Log.e("AM_NATIVE", "", e)
                    null
                }
            }
            val mediaContent: MediaContent?
            mediaContent = try {
                // The media is wrapped only when getMediaContent() returns non-null. Otherwise the media view
                // keeps whatever content it had.
                nativeAdImpl.mediaContent
            } catch (e: RemoteException) {
                Log.e("AM_NATIVE", "", e)
                null
            }
            if (mediaContent != null && adView != null) {
                adView.mediaView?.setMediaContent(mediaContent)
            }
            // The body is read twice, once to choose visibility and again for the text.
            val body: String? = try {
                nativeAdImpl.body
            } catch (e: RemoteException) {
                Log.e("AM_NATIVE", "", e)
                null
            }
            // Example: a null body gives INVISIBLE, so its space stays in the layout; a non-null
            // body turns the view visible and shows the text.
            if (body == null) {
                adView?.bodyView?.visibility = View.INVISIBLE
            } else {
                adView?.bodyView?.visibility = View.VISIBLE
                if (adView != null) {
                    (adView.bodyView as TextView).text = try {
                        nativeAdImpl.body
                    } catch (e: RemoteException) {
                        Log.e("AM_NATIVE", "", e)
                        null
                    }
                }
            }
            val callToAction: String? = try {
                nativeAdImpl.callToAction
            } catch (e: RemoteException) {
                Log.e("AM_NATIVE", "", e)
                null
            }
            // Same rule as the body: null keeps the button's space but hides it, non-null shows it
            // with the text.
            if (callToAction == null) {
                adView?.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView?.callToActionView?.visibility = View.VISIBLE
                if (adView != null) {
                    (adView.callToActionView as TextView).text = try {
                        nativeAdImpl.callToAction
                    } catch (e: RemoteException) {
                        Log.e("AM_NATIVE", "", e)
                        null
                    }
                }
            }
            // Unlike body and button, a missing icon is GONE, so its space collapses.
            if (nativeAdImpl.icon == null) {
                adView?.iconView?.visibility = View.GONE
            } else {
                (adView?.iconView as ImageView).setImageDrawable(nativeAdImpl.icon?.drawable)
                adView?.iconView?.visibility = View.VISIBLE
            }

            // Called after every asset is bound, so the view holds its final content when the ad
            // is registered with it.
            adView?.setNativeAd(admobnative)
        }

        @JvmStatic
        fun loadNativeAd(context: Context, callback: (Boolean) -> Unit) {
            if (nativeAd != null) {
                nativeAd = null
            }
            val loader = AdLoader.Builder(
                context,
                context.getString(R.string.AM_NATIVE),
            )
            try {
                // AppUtils receives the loaded ad; callback only learns success or failure from
                // the AdListener.
                loader.forNativeAd(AppUtils())
            } catch (e: RemoteException) {
                Log.w("AM_NATIVE", "Failed to add google native ad listener", e)
            }

            val adListener: AdListener = object : AdListener() {
                override fun onAdClosed() {}

                // Each impression starts another loadNativeAd with an empty callback, whose own
                // listener does the same, so every shown ad requests the next.
                override fun onAdImpression() {
                    // Reload a fresh native ad when the current one is closed
                    loadNativeAd(context) { }
                }

                // callback gets false here and true in onAdLoaded; onAdClosed does nothing.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    callback(false)
                    Log.e("AM_NATIVE", "onAdError:failed-->" + adError.code + " ")
                }

                override fun onAdLoaded() {
                    callback(true)
                    Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ")
                }
            }

            try {
                loader.withAdListener(adListener)
            } catch (e: RemoteException) {
                Log.w("AM_NATIVE", "Failed to set AdListener.", e)
            }
            val adLoader: AdLoader = loader.build()

            val loadOptions: AdRequest = AdRequest.Builder().build()

            adLoader.loadAd(loadOptions)
        }


        @JvmStatic
        fun loadOnBoardingNativeAd(context: Context, callback: (Boolean) -> Unit) {
            if (onBoardingNativeAd != null) {
                onBoardingNativeAd = null
            }
            val loader = AdLoader.Builder(
                context,
                context.getString(R.string.AM_ON_BOARDING),
            )
            try {
                // ConfigAdapter(0) receives the loaded onboarding ad.
                loader.forNativeAd(ConfigAdapter(0))
            } catch (e: RemoteException) {
                Log.w("AM_NATIVE", "Failed to add google native ad listener", e)
            }

            val adListener: AdListener = object : AdListener() {
                override fun onAdClosed() {}

                // Same chain as in loadNativeAd: each impression requests the next onboarding ad
                // and ignores its result.
                override fun onAdImpression() {
                    // Reload a fresh onboarding native ad when the current one is closed
                    loadOnBoardingNativeAd(context) { }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    callback(false)
                    Log.e("AM_NATIVE", "onAdError:failed-->" + adError.code + " ")
                }

                override fun onAdLoaded() {
                    callback(true)
                    Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ")
                }
            }

            try {
                loader.withAdListener(adListener)
            } catch (e: RemoteException) {
                Log.w("AM_NATIVE", "Failed to set AdListener.", e)
            }
            val adLoader: AdLoader = loader.build()

            val loadOptions: AdRequest = AdRequest.Builder().build()

            // One request per call, built with no extras.
            adLoader.loadAd(loadOptions)
        }

    }
}
