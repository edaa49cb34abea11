/*
 * Exercises the Wi-Fi list, signal strength and security test screens inside a real MainActivity
 * under Robolectric. Scan results and the connected network are set on the WifiManager shadow
 * before the activity starts. Screens are reached through the bottom menu or dashboard buttons,
 * and current() reads the shown destination from the NavHostFragment. Main looper time is advanced
 * after each action, so delayed loading and timed reveals have run before views are checked.
 */
package com.example.wifianalyzer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment;
import com.example.wifianalyzer.ui.wifi_details.WifiDetailsActivity;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

/** The Wi-Fi list with its details, the signal-strength screen and the security test, opened in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class WifiScreensTest {
    private Context context;
    private WifiManager wifiManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    private static MainActivity start() {
        // Advancing the looper 1.1 s lets work posted with a delay during start-up run. open()
        // relies on the dashboard being the current destination afterwards.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return activity;
    }

    private static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination currently on screen, and it changes
        // with each navigation.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps a dashboard tool button and returns the screen it opens. */
    private static View open(MainActivity activity, int button) {
        ((DashboardFragment) current(activity)).getView().findViewById(button).performClick();
        // One second of looper time lets the navigation and the new screen's first load finish
        // before its view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return current(activity).requireView();
    }

    private void connect(String ssid, String bssid) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setFrequency(2437);
        shadowOf(info).setLinkSpeed(144);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void wifiListColoursEachBandAndTapOpensTheTappedNetworksDetails() {
        // Scan order is weak, fair, strong at -80, -65 and -50 dBm. The checks below expect the
        // list to keep that order by position.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Weak", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -80, 2437),
                ShadowScanResult.newInstance("Fair", "00:00:00:00:00:02", "[ESS]", -65, 5180),
                ShadowScanResult.newInstance("Strong", "00:00:00:00:00:03", "[WPA2-EAP-CCMP][ESS]", -50, 2412)));
        MainActivity activity = start();
        activity.getBinding().bottomMenu.setSelectedItemId(R.id.wifiListFragment);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = current(activity).requireView().findViewById(R.id.wifiList);
        // The name colour is expected to follow signal level: red for -80, yellow for -65, green
        // for -50 dBm.
        int[] colours = {R.color.red, R.color.yellow, R.color.green};
        for (int i = 0; i < 3; i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.wifiName);
            assertEquals(context.getColor(colours[i]), name.getCurrentTextColor());
        }
        View fair = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("-65 dBm", text(fair, R.id.signalLevel));
        // 5180 MHz is shown as channel 36 here, and 2437 MHz as channel 6 in the details below.
        assertEquals("Information Channel: 36 (5180 MHz)", text(fair, R.id.informationChannel));

        // Tapping a row first shows a dialog. Only its positive button starts WifiDetailsActivity,
        // whose intent carries the tapped network's SSID, level and channel.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        WifiDetailsActivity screen = Robolectric.buildActivity(WifiDetailsActivity.class, details).setup().get();
        assertEquals("Weak", ((TextView) screen.findViewById(R.id.detailsSsid)).getText().toString());
        assertEquals("-80 dBm", ((TextView) screen.findViewById(R.id.detailsLevel)).getText().toString());
        assertEquals("Channel: 6 (2437 MHz)", ((TextView) screen.findViewById(R.id.detailsChannel)).getText().toString());

        // a card recycled from the secured network takes the open network's security
        RecyclerView.ViewHolder weak = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(weak, 1);
        // "[ESS]" has no WPA entry, so the rebound card must read Open rather than keep the text
        // set for "[WPA2-PSK-CCMP][ESS]".
        assertEquals("Security: Open", text(weak.itemView, R.id.securityText));
    }

    @Test
    public void signalScreenListsLevelsCountsBandsShowsTheConnectedNetworkAndGoesBack() throws Exception {
        // Two networks are on 2.4 GHz (2437, 2462 MHz), one is at 5180 MHz on 5 GHz, and one is at
        // 5955 MHz in the 6 GHz band, counted below as 2, 1 and WiFi 6 (1).
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -78, 2437),
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:02", "[ESS]", -56, 2462),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -60, 5180),
                ShadowScanResult.newInstance("Lab", "00:00:00:00:00:04", "[WPA3-SAE][ESS]", -70, 5955)));
        connect("Home", "00:00:00:00:00:01");
        MainActivity activity = start();
        View screen = open(activity, R.id.wifiSrength);

        RecyclerView list = screen.findViewById(R.id.rvSignalStrength);
        View home = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("-78 dBm", text(home, R.id.signalLevel));
        // Row 0 is Home: the name carries its BSSID in brackets, and its -78 dBm level is expected
        // to set the wave view's progress to 50.
        assertEquals("Home[00:00:00:00:00:01]", text(home, R.id.wifiName));
        assertEquals(50f, ((rm.com.audiowave.AudioWaveView) home.findViewById(R.id.progressBar)).getProgress(), 0f);
        assertEquals("Information Channel: 6 (2437 MHz)", text(home, R.id.informationChannel));
        // Rebinding row 0's holder with Cafe's position checks that the security text is reset on
        // reuse, as on the Wi-Fi list.
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(recycled, 1);
        assertEquals("Security: Open", text(recycled.itemView, R.id.securityText));

        // The system reports the connected Wi-Fi network to the callback the screen registered.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).setTransportInfo(wifiManager.getConnectionInfo());
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Callbacks are walked over a copy, so one that registers or unregisters while handling
        // the change cannot alter the list being iterated. The capabilities carry the connected
        // WifiInfo as transport info, and the card below shows its name, IP, channel and speed.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), caps);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.findViewById(R.id.dataCard);
        assertEquals("2.4GHz: 2", text(root, R.id.wifi2g));
        assertEquals("5GHZ: 1", text(root, R.id.wifi5g));
        assertEquals("WiFi 6 (1)", text(root, R.id.wifi6));
        assertEquals("Home", text(root, R.id.netWorkName));
        assertEquals("192.168.1.23", text(root, R.id.ipAddress));
        assertEquals("6 (2437 MHz)", text(root, R.id.channelNumber));
        assertEquals("144 Mbps", text(root, R.id.totalSPeed));

        screen.findViewById(R.id.wifi).performClick();
        // peekNextStartedActivity reads the Wi-Fi settings intent without removing it from the
        // queue.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).peekNextStartedActivity().getAction());
        // The back button must pop to the dashboard destination once the looper has run.
        screen.findViewById(R.id.backBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dashboardFragment, NavHostFragment.findNavController(current(activity)).getCurrentDestination().getId());
    }

    @Test
    public void securityTestRevealsResultsByTheNetworksSecurityAndTestAgainResets() throws Exception {
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Open", "00:00:00:00:00:01", "[ESS]", -60, 2437),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -60, 2437)));
        connect("Open", "00:00:00:00:00:01");
        View screen = open(start(), R.id.wifiSecurityBtn);
        int[] ids = {R.id.wifiencryptedimg, R.id.arbimg, R.id.dnsimage, R.id.temperedimage,
                R.id.maninmidelimage, R.id.phisihing_img};

        // Results are revealed on a timer: right after start the last image is still hidden, and
        // 10 s of looper time makes all six visible.
        screen.findViewById(R.id.startButon).performClick();
        ImageView last = screen.findViewById(R.id.phisihing_img);
        assertEquals(View.GONE, last.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // openShape ends up holding the shape of the last image read for the open network. After
        // the re-run on a WPA2 network, every image must have a different shape.
        int openShape = -1;
        for (int id : ids) {
            ImageView image = screen.findViewById(id);
            assertEquals(View.VISIBLE, image.getVisibility());
            openShape = ((GradientDrawable) image.getDrawable()).getShape();
        }

        // The connection moves to the secured Home network before test again, so the second run
        // judges a different security type. The tap hides every result at once.
        connect("Home", "00:00:00:00:00:02");
        screen.findViewById(R.id.testAgain).performClick();
        for (int id : ids) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        for (int id : ids) {
            ImageView image = screen.findViewById(id);
            assertEquals(View.VISIBLE, image.getVisibility());
            assertNotEquals(openShape, ((GradientDrawable) image.getDrawable()).getShape());
        }
    }
}
