/*
 * Robolectric tests of the dashboard that MainActivity shows first, plus shared helpers that
 * HomeTest also uses. joinWifi sets the shadow ConnectivityManager to a connected Wi-Fi network
 * with an SSID. reportNetwork later delivers that network to the registered callbacks, so a
 * fragment must exist before reportNetwork for its callback to see it. start, current and nav
 * reach the activity's NavHostFragment and its current destination. The tests cover the connect
 * button's text and colour, the neighbour table behind the connected-devices button, and the
 * usage-access dialog.
 */
package com.example.wifianalyzer.ui.new_dashbaord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.ui.who_is_using.WhoIsUsingFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** The dashboard in MainActivity: connection state and SSID, the tool buttons, the usage-access check. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * app and cm are fresh for every test, since JUnit creates a new instance of the class for
     * each test method.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    /** Puts the phone on a Wi-Fi network named ssid; returns the capabilities it reports. */
    public static NetworkCapabilities joinWifi(ConnectivityManager cm, String ssid) {
        // The active network info says connected over TYPE_WIFI. The SSID travels inside WifiInfo,
        // set as the transport info of capabilities bound to that active network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).setTransportInfo(wifiInfo);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return caps;
    }

    /** The system reports the network to every registered callback (those added meanwhile too). */
    public static void reportNetwork(ConnectivityManager cm, NetworkCapabilities caps) {
        Network network = cm.getActiveNetwork();
        // Each loop walks a copy of the callback list, because a callback that registers another
        // during the call would otherwise change the list being iterated. The second copy is taken
        // after all onAvailable calls, so callbacks added there also get onCapabilitiesChanged.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onAvailable(network);
        }
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onCapabilitiesChanged(network, caps);
        }
        // Idling runs the UI updates that the callbacks posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main looper clock is advanced 1100 ms, so work the activity delays by up to that
        // long has run before a test looks at the screen.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        return activity;
    }

    public static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Null before any destination is shown, and nav depends on it being non-null.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static NavController nav(MainActivity activity) {
        return NavHostFragment.findNavController(current(activity));
    }

    private static int color(View view) {
        // Assumes the background is a ColorDrawable; any other drawable fails with
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void onWifiShowsSsidAndRedDisconnectUntilTheNetworkIsLost() {
        NetworkCapabilities caps = joinWifi(cm, "HomeNet");
        MainActivity activity = start();
        DashboardFragment dashboard = (DashboardFragment) current(activity);
        // The dashboard's callback is already registered once start returns, so reportNetwork
        // reaches it.
        assertTrue(shadowOf(cm).getNetworkCallbacks().contains(dashboard.getNetworkCallback()));
        reportNetwork(cm, caps);

        assertEquals("HomeNet", dashboard.getBinding().ssidText.getText().toString());
        // ssid keeps the quoted form "HomeNet", while the text view shows the name without quotes.
        assertEquals("\"HomeNet\"", dashboard.ssid);
        assertEquals(app.getString(R.string.connected), dashboard.getBinding().connectedtext.getText().toString());
        assertEquals(app.getString(R.string.disconnect), dashboard.getBinding().disconnetbutton.getText().toString());
        assertEquals(Color.RED, color(dashboard.getBinding().disconnetbutton));
        // In the connected state, the button registers a network suggestion for the current SSID.
        dashboard.getBinding().disconnetbutton.performClick();
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        assertEquals("HomeNet", wifi.getNetworkSuggestions().get(0).getSsid());

        // onLost is called directly on the dashboard's callback. The state flips back to not
        // connected, with a green connect button.
        dashboard.getNetworkCallback().onLost(cm.getActiveNetwork());
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.not_connected), dashboard.getBinding().connectedtext.getText().toString());
        assertEquals(app.getString(R.string.connect), dashboard.getBinding().disconnetbutton.getText().toString());
        assertEquals(Color.GREEN, color(dashboard.getBinding().disconnetbutton));
    }

    @Test
    public void offWifiShowsNotConnectedAndGreenConnect() {
        // Null active network info is the off-Wi-Fi case.
        shadowOf(cm).setActiveNetworkInfo(null);
        DashboardFragment dashboard = (DashboardFragment) current(start());
        assertEquals(app.getString(R.string.not_connected), dashboard.getBinding().connectedtext.getText().toString());
        assertEquals(app.getString(R.string.connect), dashboard.getBinding().disconnetbutton.getText().toString());
        assertEquals(Color.GREEN, color(dashboard.getBinding().disconnetbutton));
        // no ad is served: the native ad slot stays hidden
        assertEquals(View.GONE, dashboard.getBinding().adView.getVisibility());
    }

    @Test
    public void connectedDevicesButtonListsTheNeighbourTable() throws Exception {
        // The temp file mimics the neighbour table: a header line, then rows of IP, hardware type,
        // flags, hardware address, mask and device. Of the three rows, the one with flags 0x0 and
        // an all-zero hardware address is left out, so two rows are expected.
        File table = File.createTempFile("arp", null);
        Files.write(table.toPath(), ("IP address       HW type     Flags       HW address            Mask     Device\n"
                + "192.168.1.1      0x1         0x2         aa:bb:cc:dd:ee:01     *        wlan0\n"
                + "192.168.1.23     0x1         0x0         00:00:00:00:00:00     *        wlan0\n"
                + "192.168.1.40     0x1         0x2         aa:bb:cc:dd:ee:40     *        wlan0\n").getBytes());
        // The static path is saved and put back at the end, so later tests read the previous
        // table.
        String systemTable = WhoIsUsingFragment.neighbourTable;
        WhoIsUsingFragment.neighbourTable = table.getPath();
        MainActivity activity = start();
        ((DashboardFragment) current(activity)).getBinding().connectedDevices.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.whoIsUsingFragment, nav(activity).getCurrentDestination().getId());
        RecyclerView list = current(activity).requireView().findViewById(R.id.rvDevices);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        assertEquals("192.168.1.1", ((TextView) list.getChildAt(0).findViewById(R.id.deviceIp)).getText().toString());
        assertEquals("aa:bb:cc:dd:ee:40", ((TextView) list.getChildAt(1).findViewById(R.id.deviceMac)).getText().toString());
        WhoIsUsingFragment.neighbourTable = systemTable;
    }

    private void setUsageAccess(int mode) {
        // The mode is set for both Process.myUid and the application's uid, so the check sees it
        // whichever uid it asks about.
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void usageScreensAskForUsageAccessFirst() {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        MainActivity activity = start();
        DashboardFragment dashboard = (DashboardFragment) current(activity);

        // With usage access IGNORED, the app usage button shows a dialog. Its negative button
        // closes the dialog and starts nothing.
        dashboard.getBinding().appUsageBtn.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The data usage button also shows an alert dialog. Its positive button opens the usage
        // access settings, and the dashboard remains the destination after 300 ms.
        dashboard.getBinding().dataUsageBtn.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(R.id.dashboardFragment, nav(activity).getCurrentDestination().getId());

        // Once access is ALLOWED, the app usage button navigates straight to appUsageFragment.
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        dashboard.getBinding().appUsageBtn.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(R.id.appUsageFragment, nav(activity).getCurrentDestination().getId());
    }
}
