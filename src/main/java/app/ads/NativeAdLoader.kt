package app.ads

import a7.a4_2
import a7.e5_2
import a7.k2_2
import a7.z3_2
import android.content.Context
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R
import e6.c0_2
import e6.f2_2
import e6.i2_2
import e6.i_2
import e6.j2_2
import e6.n_2
import e6.x2_2
import app.callbacks.b_2

object NativeAdLoader {

    var nativeAd: b_2? = null
    var onBoardingNativeAd: b_2? = null

    object NativeAdHelper {
        /**
         * Shows the given ad at once when one is passed. With null, this starts a request through
         * EventInserter and NativeAdListener, then also calls loadNativeAd, so two requests go out
         * and nothing is drawn in this call.
         */
        fun showNativeAd(context: Context, adFrame: FrameLayout, admobnative: b_2?, adFrameBackground: MaterialCardView) {
            if (admobnative != null) {
                populateNativeAdView(context, adFrame, admobnative, adFrameBackground)
            } else {
                val adsClient = n_2.e.b
                val loader = i_2(
                    adsClient,
                    context,
                    context.getString(R.string.AM_NATIVE),
                    k2_2()
                ).d(context, false) as c0_2
                // A RemoteException while registering a listener is only logged. The build
                // continues without that listener.
                try {
                    loader.A1(a4_2(EventInserter(context, adFrame, adFrameBackground)))
                } catch (e: RemoteException) {
                    e5_2.f("Failed to add google native ad listener", e)
                }
                try {
                    loader.z0(
                        x2_2(
                            NativeAdListener()
                        )
                    )
                } catch (e: RemoteException) {
                    e5_2.f("Failed to set AdListener.", e)
                }
                // If loader.c() throws, the fallback built from i2_2(j2_2()) keeps build non-null,
                // so build.a below still runs.
                val build: y5.d = try {
                    y5.d(context, loader.c())
                } catch (e: RemoteException) {
                    e5_2.d("Failed to build AdLoader.", e)
                    y5.d(context, i2_2(j2_2()))
                }

                build.a(y5.e_2(y5.e_2.a_2()))
                loadNativeAd(context, LoadNativeCallback)

            }
        }


        /**
         * Expects admobnative to be a z3_2, or the cast below throws. The frame and card become
         * visible before any asset is read, so they show even if every field comes back null.
         */
        fun populateNativeAdView(context: Context, adFrame: FrameLayout, admobnative: b_2, adFrameBackground: MaterialCardView) {
            adFrameBackground.visibility=View.VISIBLE
            adFrame.visibility=View.VISIBLE
            val inflater = LayoutInflater.from(context)
            val adView: NativeAdView? =
                inflater.inflate(R.layout.am_medium_native_template, null) as NativeAdView?
            adFrame.removeAllViews()
            adFrame.addView(adView)

            adView?.headlineView = adView?.findViewById(R.id.ad_headline)
            adView?.bodyView = adView?.findViewById(R.id.ad_body)
            adView?.callToActionView = adView?.findViewById(R.id.ad_call_to_action)
            adView?.iconView = adView?.findViewById(R.id.ad_app_icon)
            val nativeAdImpl = admobnative as z3_2
            if (adView != null) {
                (adView.headlineView as TextView).text = try {
                    nativeAdImpl.a.x()
                } catch (e: RemoteException) {
                    e5_2.d("", e)
                    null
                }
            }
            val mediaContent: f2_2?
            mediaContent = try {
                // The media is wrapped only when h() returns non-null. Otherwise the media view
                // keeps whatever content it had.
                if (nativeAdImpl.a.h() != null) f2_2(nativeAdImpl.a.h()) else null
            } catch (e: RemoteException) {
                e5_2.d("", e)
                null
            }
            if (mediaContent != null && adView != null) {
                adView.mediaView?.setMediaContent(mediaContent)
            }
            val body: String? = try {
                nativeAdImpl.a.G()
            } catch (e: RemoteException) {
                e5_2.d("", e)
                null
            }
            // A null body hides the view with INVISIBLE, which keeps its layout space. The text is
            // then fetched a second time for display.
            if (body == null) {
                adView?.bodyView?.visibility = View.INVISIBLE
            } else {
                adView?.bodyView?.visibility = View.VISIBLE
                if (adView != null) {
                    (adView.bodyView as TextView).text = try {
                        nativeAdImpl.a.G()
                    } catch (e: RemoteException) {
                        e5_2.d("", e)
                        null
                    }
                }
            }
            val ctaBtn: String? = try {
                nativeAdImpl.a.q()
            } catch (e: RemoteException) {
                e5_2.d("", e)
                null
            }
            if (ctaBtn == null) {
                adView?.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView?.callToActionView?.visibility = View.VISIBLE
                if (adView != null) {
                    (adView.callToActionView as TextView).text = try {
                        nativeAdImpl.a.q()
                    } catch (e: RemoteException) {
                        e5_2.d("", e)
                        null
                    }
                }
            }
            // A missing icon uses GONE, which collapses its space, unlike body and call to action.
            if (nativeAdImpl.c == null) {
                adView?.iconView?.visibility = View.GONE
            } else {
                (adView?.iconView as ImageView).setImageDrawable(nativeAdImpl.c?.b)
                adView?.iconView?.visibility = View.VISIBLE
            }

            // Called last, after every asset view has been assigned and filled.
            adView?.setNativeAd(admobnative)
        }

        /**
         * Clears the cached ad before asking for a new one. AppUtils receives the loaded ad;
         * callback only learns true or false.
         */
        fun loadNativeAd(context: Context, callback: (Boolean) -> Unit) {
            if (nativeAd != null) {
                nativeAd = null
            }
            val adsClient = n_2.e.b
            val loader = i_2(
                adsClient,
                context,
                context.getString(R.string.AM_NATIVE),
                k2_2()
            ).d(context, false) as c0_2
            try {
                loader.A1(a4_2(AppUtils()))
            } catch (e: RemoteException) {
                e5_2.f("Failed to add google native ad listener", e)
            }

            val adListener: y5.c_2 = object : y5.c_2() {
                override fun c() {}

                // The reload passes an empty callback, so the caller's callback hears only about
                // this first request.
                override fun e() {
                    // Reload a fresh native ad when the current one is closed
                    loadNativeAd(context) { }
                }

                override fun d(adError: y5.j_2) {
                    callback(false)
                    Log.e("AM_NATIVE", "onAdError:failed-->" + adError.a + " ")
                }

                override fun f() {
                    callback(true)
                    Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ")
                }
            }

            try {
                loader.z0(x2_2(adListener))
            } catch (e: RemoteException) {
                e5_2.f("Failed to set AdListener.", e)
            }
            val build: y5.d = try {
                y5.d(context, loader.c())
            } catch (e: RemoteException) {
                e5_2.d("Failed to build AdLoader.", e)
                y5.d(context, i2_2(j2_2()))
            }

            val loadOptions: y5.e_2 = y5.e_2(y5.e_2.a_2())

            build.a(loadOptions)
        }


        /**
         * Same flow as loadNativeAd, but for the AM_ON_BOARDING unit and the onBoardingNativeAd
         * cache.
         */
        fun loadOnBoardingNativeAd(context: Context, callback: (Boolean) -> Unit) {
            if (onBoardingNativeAd != null) {
                onBoardingNativeAd = null
            }
            val adsClient = n_2.e.b
            val loader = i_2(
                adsClient,
                context,
                context.getString(R.string.AM_ON_BOARDING),
                k2_2()
            ).d(context, false) as c0_2
            try {
                loader.A1(a4_2(NativeAdLoadedHandler(0)))
            } catch (e: RemoteException) {
                e5_2.f("Failed to add google native ad listener", e)
            }

            val adListener: y5.c_2 = object : y5.c_2() {
                override fun c() {}

                override fun e() {
                    // Reload a fresh onboarding native ad when the current one is closed
                    loadOnBoardingNativeAd(context) { }
                }

                override fun d(adError: y5.j_2) {
                    callback(false)
                    Log.e("AM_NATIVE", "onAdError:failed-->" + adError.a + " ")
                }

                override fun f() {
                    callback(true)
                    Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ")
                }
            }

            try {
                loader.z0(x2_2(adListener))
            } catch (e: RemoteException) {
                e5_2.f("Failed to set AdListener.", e)
            }
            val build: y5.d = try {
                y5.d(context, loader.c())
            } catch (e: RemoteException) {
                e5_2.d("Failed to build AdLoader.", e)
                y5.d(context, i2_2(j2_2()))
            }

            val loadOptions: y5.e_2 = y5.e_2(y5.e_2.a_2())

            build.a(loadOptions)
        }

    }
}
