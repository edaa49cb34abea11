/*
 * Robolectric tests that drive the ping screens through MainActivity's navigation graph. Each test
 * builds a new activity and navigates to the ping test screen. It then clicks views on the
 * fragment bindings and reads the results back from the same bindings. Background work posts its
 * results to the main looper, so await keeps pumping that looper until a condition holds rather
 * than sleeping a fixed time. current() must be fetched again after every navigation, because it
 * returns whichever fragment the nav host shows at that moment.
 */
package com.example.wifianalyzer.ui.ping_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.core.AppDataBase;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The ping test screen and the ping result screen, in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PingTest {
    /**
     * Rebuilt in openPingTest before every test, so no view state carries over from one test to
     * the next.
     */
    private MainActivity activity;

    @Before
    public void openPingTest() {
        AppDataBase.INSTANCE = null; // each test has its own app and database file
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the nav host attach its start fragment first; current() would return null for the
        // navigate call below without this.
        ShadowLooper.idleMainLooper();
        NavHostFragment.findNavController(current()).navigate(R.id.pingTestFragment);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void forgetDatabase() {
        AppDataBase.INSTANCE = null; // the next test's app opens its own
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the screen currently shown, so a reference taken
        // before navigating goes stale after it.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until done holds (background work posts to it), at most 30 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 600 passes of 50 ms give the 30 s limit; each pass runs whatever background work has
        // posted since the last one.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One last idle and check, so a condition met during the final sleep still passes and a
        // real timeout fails with "timed out".
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Expects text such as "12.5 ms" and returns 12.5; any other format fails the assertion, which
     * reports the actual text.
     */
    private static double ms(TextView view) {
        String text = view.getText().toString();
        assertTrue(text, text.endsWith(" ms"));
        return Double.parseDouble(text.replace(" ms", ""));
    }

    @Test
    public void emptyHostIsRefused() {
        PingTestFragment pingTest = (PingTestFragment) current();
        // Nothing has been typed, so the click must be refused with a toast and leave the screen
        // where it is.
        pingTest.getBinding().ping.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.please_enter_a_valid_url), ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof PingTestFragment);
    }

    @Test
    public void pingingLocalhostShowsTimesAndStatsAndListsTheHostUntilDeleted() throws Exception {
        ((PingTestFragment) current()).navigateToHost("localhost");
        ShadowLooper.idleMainLooper();
        PingResultFragment result = (PingResultFragment) current();
        assertEquals("localhost", result.getBinding().hostAddress.getText().toString());
        // The refresh button reappearing is the signal that the whole ping run has ended.
        await(() -> result.getBinding().refresh.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, result.getBinding().progressbar.getVisibility());
        // Expects the chart to hold exactly ten entries once the run is over.
        assertEquals(10, result.getBinding().chart.getData().getEntryCount());
        double min = ms(result.getBinding().minimumping), avg = ms(result.getBinding().averagePing);
        double max = ms(result.getBinding().maxPing);
        assertTrue(max > 0 && min <= avg && avg <= max);
        // Only the format of the deviation is checked, because its value can be anything from zero
        // upward.
        ms(result.getBinding().stdev);
        assertEquals("0%", result.getBinding().packetLoss.getText().toString());

        // back on the ping test screen, the host is listed among the recent hosts
        NavHostFragment.findNavController(result).navigateUp();
        ShadowLooper.idleMainLooper();
        PingTestFragment pingTest = (PingTestFragment) current();
        RecyclerView hosts = pingTest.getBinding().rvHosts;
        // The adapter can still be null while saved hosts load, so the wait checks for null before
        // counting.
        await(() -> hosts.getAdapter() != null && hosts.getAdapter().getItemCount() == 1);
        // Robolectric runs no layout pass here, so the list creates no child views and
        // getChildAt(0) would be null without this measure and layout.
        hosts.measure(0, 0);
        hosts.layout(0, 0, 1000, 1000);
        assertEquals("localhost", ((TextView) hosts.getChildAt(0).findViewById(R.id.hostAddress)).getText().toString());
        assertEquals(View.VISIBLE, pingTest.getBinding().deleteHosts.getVisibility());

        // delete them all, confirmed in the dialog
        pingTest.getBinding().deleteHosts.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> hosts.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, pingTest.getBinding().deleteHosts.getVisibility());
    }
}
