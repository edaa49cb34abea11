/*
 * Robolectric tests of the ad gates with no real ad. setUp clears the static ad state and builds a
 * plain themed Activity. gate() records every boolean handed to the callback, and runFor lets
 * background work post its results back to the main thread.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.wifianalyzer.ad_manager.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** With no ad served, the ad gates let the user go on and the ad slots stay hidden. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final List<Boolean> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // Static ad state survives between tests in the same JVM. Each test therefore starts with
        // no cached ad, no pause, nothing showing and no dialog.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.isAdPauseActive = false;
        InterstitialAdManager.isAdShowing = false;
        InterstitialAdManager.loadingDialog = null;
        NativeAdLoader.nativeAd = null;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set before setup so that views later inflated from this activity use the
        // app's theme rather than the platform default.
        controller.get().setTheme(R.style.Theme_WifiAnalyzer);
        activity = controller.setup().get();
    }

    private void gate() {
        InterstitialAdManager.InterstitialCompanion.showInterAd(activity, result -> {
            // Every result is recorded, so a test can check that the callback ran exactly once.
            calls.add(result);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Runs the main looper while background coroutines (the gate's one-second wait) finish. */
    private static void runFor(long millis) throws InterruptedException {
        // Each 50 ms step drains the main looper and then sleeps in real time, so work on other
        // threads can post back. A final idle runs whatever arrived during the last sleep. For
        // example, runFor(300) gives six steps plus one idle.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gateWithNoAdRunsCallbackOnceAndLeavesNoAdCached() throws Exception {
        gate();
        // With no ad cached, the callback has already run inside showInterAd, before any looper
        // work.
        assertEquals(1, calls.size());
        runFor(300); // the request made for next time answers "no fill"
        assertEquals(1, calls.size());
        assertNull(InterstitialAdManager.interstitialAd);
        assertNull(InterstitialAdManager.loadingDialog);
    }

    @Test
    public void adThatFailsToShowStillRunsCallbackAndDropsDialog() throws Exception {
        // A stub ad that keeps the callback the manager installs and reports a failure through it
        // when shown. This drives the manager's failure path without any network.
        InterstitialAdManager.interstitialAd = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "cannot show", "test"));
            }
        };
        gate();
        // Right after the gate, the dialog is up and the callback has not run yet. runFor(2500)
        // gives the wait and the failed show time to finish.
        assertTrue(InterstitialAdManager.loadingDialog.isShowing());
        assertTrue(calls.isEmpty());
        runFor(2500);
        assertEquals(1, calls.size());
        // After the failure, the dialog is dismissed, the ad reference is dropped and the showing
        // flag is cleared.
        assertFalse(InterstitialAdManager.loadingDialog.isShowing());
        assertNull(InterstitialAdManager.interstitialAd);
        assertFalse(InterstitialAdManager.isAdShowing);
    }

    @Test
    public void nativeAdSlotStaysHiddenWithNoAd() throws Exception {
        // rv_ads is inflated with no parent, and showNativeAd receives the cached ad, which setUp
        // left null.
        View row = LayoutInflater.from(activity).inflate(R.layout.rv_ads, null, false);
        FrameLayout frame = row.findViewById(R.id.adContainer);
        MaterialCardView card = row.findViewById(R.id.nativeAdContainer);
        NativeAdLoader.NativeAdHelper.showNativeAd(activity, frame, NativeAdLoader.nativeAd, card);
        runFor(300);
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.GONE, frame.getVisibility());
        // The frame got no child, so no ad view was built.
        assertEquals(0, frame.getChildCount());
        assertNull(NativeAdLoader.nativeAd);
    }

    @Test
    public void appOpenManagerShowsNothingWithNoAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // onResume is called by hand. With nothing loaded it must leave the ad null and must not
        // mark one as showing.
        AppOpenManager manager = new AppOpenManager(app);
        manager.onResume();
        runFor(300);
        assertNull(AppOpenManager.appOpenAd);
        assertFalse(manager.isShowingAd);
        assertFalse(manager.isAdAvailable());
    }
}
