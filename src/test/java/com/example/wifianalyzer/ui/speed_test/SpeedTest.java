/*
 * Robolectric tests of the speed test screen, opened in MainActivity after the server setting has
 * been written to shared preferences. A run starts from goButton and ends when the fragment's
 * mainJob coroutine completes. awaitRun reaches that job by reflection and pumps the main looper
 * until it finishes. The results are then read back from the binding's views and charts. The last
 * test follows a different path: it enters from the dashboard, leaves the speed screen, and then
 * checks that a later network report still updates the dashboard.
 */
package com.example.wifianalyzer.ui.speed_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.WifiAppClass;
import com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment;
import com.example.wifianalyzer.ui.new_dashbaord.DashboardTest;
import com.github.mikephil.charting.data.LineDataSet;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.SpeedTestBinding;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

import net.SpeedTestThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import speedtestserver.LoopbackSpeedTestServer;

/** The speed test screen, in MainActivity, against the speed-test server the setting names. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTest {

    /**
     * Builds a new activity for each call; the server setting is stored before navigating, so the
     * fragment already sees it when it opens.
     */
    private SpeedTestFragment open(String server) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        WifiAppClass.sharedPreferencesUtils.preferences.edit().putString(SpeedTestThread.SERVER_SETTING, server).commit();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavHostFragment.findNavController(host.getChildFragmentManager().getPrimaryNavigationFragment()).navigate(R.id.speedTestFragment);
        ShadowLooper.idleMainLooper();
        return (SpeedTestFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until the test run ends (its coroutine completes), at most 60 s. */
    private static Job awaitRun(SpeedTestFragment fragment) throws Exception {
        // Reads the private field mainJob by name, so renaming that field in SpeedTestFragment
        // breaks every test here.
        Field field = SpeedTestFragment.class.getDeclaredField("mainJob");
        field.setAccessible(true);
        Job job = (Job) field.get(fragment);
        // 1200 passes of 50 ms give the 60 s limit; idling each pass delivers whatever the
        // coroutine has posted to the main thread.
        for (int i = 0; i < 1200 && !job.isCompleted(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("run did not end", job.isCompleted());
        return job;
    }

    private static double number(TextView view) {
        // Expects a bare number with no unit; any other text throws NumberFormatException and
        // fails the test.
        return Double.parseDouble(view.getText().toString());
    }

    @Test
    public void goMeasuresPingDownloadAndUploadAgainstTheServer() throws Exception {
        // The server is always stopped in the finally block, even when an assertion fails partway
        // through the test.
        LoopbackSpeedTestServer server = new LoopbackSpeedTestServer(0);
        try {
            SpeedTestFragment fragment = open(server.baseUrl());
            SpeedTestBinding binding = fragment.getBinding();
            binding.goButton.performClick();
            awaitRun(fragment);

            // After a completed run, the data card and gauge are hidden and only the restart
            // button is offered.
            assertEquals(View.GONE, binding.dataCard.getVisibility());
            assertEquals(View.VISIBLE, binding.restartButton.getVisibility());
            assertEquals(View.GONE, binding.speedView.getVisibility());
            assertTrue(number(binding.pingSpeed) > 0);
            assertTrue(number(binding.downloadingSpeed) > 0);
            assertTrue(number(binding.uploadingSpeed) > 0);
            assertTrue(binding.chart.getData().getEntryCount() > 0);
            // the figure left is the final upload rate, not the last instant rate the chart ends on
            LineDataSet uploads = binding.chart2.getData().getDataSets().get(0);
            float lastInstant = uploads.getEntryForIndex(uploads.getEntryCount() - 1).getY();
            // The 0.01 tolerance means the two values must differ by more than rounding to pass.
            assertNotEquals("upload shows its last instant rate", lastInstant, number(binding.uploadingSpeed), 0.01);
        } finally {
            server.stop();
        }
    }

    @Test
    public void withNoServerReachableTheRunEndsWithoutResults() throws Exception {
        // Points at a loopback port that nothing is expected to listen on, so every request fails.
        SpeedTestFragment fragment = open("http://127.0.0.1:1/speedtest/");
        SpeedTestBinding binding = fragment.getBinding();
        binding.goButton.performClick();
        Job job = awaitRun(fragment);

        // Failing to connect must end the coroutine normally, not through cancellation.
        assertTrue(!job.isCancelled());
        // The screen stays in its pre-run state: data card shown, no speed layout and no restart
        // button.
        assertEquals(View.VISIBLE, binding.dataCard.getVisibility());
        assertEquals(View.GONE, binding.speedLayout.getVisibility());
        assertEquals(View.GONE, binding.restartButton.getVisibility());
    }

    @Test
    public void aNetworkReportAfterTheScreenWasLeftIsDropped() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = DashboardTest.joinWifi(cm, "HomeNet");
        MainActivity activity = DashboardTest.start();
        ((DashboardFragment) DashboardTest.current(activity)).getBinding().speedTestbtn.performClick();
        // 800 ms of looper time lets the dashboard's button handler and the navigation to the
        // speed screen finish.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertTrue(DashboardTest.current(activity) instanceof SpeedTestFragment);

        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(DashboardTest.current(activity) instanceof DashboardFragment);
        // The network report arrives only after the speed screen is gone; it must not reach that
        // screen, yet the dashboard must still show the new SSID.
        DashboardTest.reportNetwork(cm, caps);
        assertEquals("HomeNet", ((DashboardFragment) DashboardTest.current(activity)).getBinding().ssidText.getText().toString());
    }
}
