/*
 * Robolectric tests that drive the Wake-on-LAN form, its saved-profile history and the Wi-Fi spot
 * map through MainActivity's navigation. They then check the UDP bytes on the wire, the WolHistory
 * table and the views. open builds the activity and stores the NavHostFragment in host, which
 * current reads, so current is valid only after open. Work that finishes on other threads is
 * awaited with waitFor, which alternates real sleeps with runs of the main looper. reset sets the
 * shared static state before every test, and the UDP tests listen on a loopback socket that
 * received reads once and then closes.
 */
package com.example.wifianalyzer.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.models.WolHistory;
import com.example.wifianalyzer.ui.spot.SpotDetailFragment;
import com.example.wifianalyzer.ui.spot.SpotFragment;
import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment;
import com.example.wifianalyzer.ui.wakeonlan.database.WolDatabase;
import com.google.android.gms.maps.model.LatLng;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import model.SpotData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Wake-on-LAN form and history; Wi-Fi spot map and its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class WolSpotTest {
    private Application app;
    /**
     * Set by open and read by current; it stays null until a test has called open.
     */
    private NavHostFragment host;

    @Before
    public void reset() {
        // These static fields outlive a single test, so they are set here before each one. A
        // cleared WolDatabase.instance and an empty spotList keep profiles and spots from an
        // earlier test out of this test's rows and markers.
        app = RuntimeEnvironment.getApplication();
        WakeOnLanFragment.isLocalMode = true;
        WolDatabase.instance = null;
        SpotFragment.spotList.clear();
    }

    /** Starts the app's main screen and goes to the destination, as its menus and buttons do. */
    private <F extends Fragment> F open(int destination) {
        // setup carries the activity through create, start and resume. The first idle lets the
        // start destination settle before navigate is called, and the second commits the new
        // destination's fragment so current can find it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.navController.navigate(destination);
        ShadowLooper.idleMainLooper();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return current();
    }

    @SuppressWarnings("unchecked")
    private <F extends Fragment> F current() {
        // The primary navigation fragment is the destination on screen. Because the cast is
        // unchecked, a wrong type only shows up as a ClassCastException where the caller assigns
        // the result.
        return (F) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each of up to 100 rounds sleeps 50 ms of real time, which lets other threads progress,
        // then runs 100 ms of main-looper time, which delivers whatever they posted back. A
        // condition that never holds costs about 5 s of sleeping before the final check fails the
        // test.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("condition not met in time", condition.call());
    }

    private String savedRows() {
        Cursor c = WolDatabase.companion.getDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT profileName, macAddress, ipAddress, udpPort FROM WolHistory");
        StringBuilder rows = new StringBuilder();
        while (c.moveToNext()) {
            rows.append(c.getString(0)).append(' ').append(c.getString(1)).append(' ')
                    .append(c.getString(2)).append(' ').append(c.getInt(3)).append(';');
        }
        c.close();
        return rows.toString();
    }

    /** The packet for MAC AA:BB:CC:DD:EE:last: six 0xFF, then the MAC 16 times. */
    private static byte[] magicPacket(int last) {
        // The 102 bytes are 6 header bytes plus 16 copies of the 6-byte MAC. The loop copies at
        // offsets 6, 12, ..., 96, and the last copy ends exactly at byte 102.
        byte[] expected = new byte[102];
        Arrays.fill(expected, 0, 6, (byte) 0xFF);
        // last is cast to a byte, so magicPacket(0x0F) ends every MAC copy with 0x0F.
        byte[] mac = {(byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, (byte) last};
        for (int i = 6; i < 102; i += 6) {
            System.arraycopy(mac, 0, expected, i, 6);
        }
        return expected;
    }

    private static byte[] received(DatagramSocket listener) throws Exception {
        // The 256-byte buffer is larger than a 102-byte packet, and copyOf trims to the received
        // length. A packet that is too long or too short therefore fails assertArrayEquals instead
        // of being padded with zeros.
        DatagramPacket packet = new DatagramPacket(new byte[256], 256);
        // Blocks until one datagram arrives, and the listener is closed after this single packet.
        // The callers' 5000 ms socket timeout turns a send that never happens into a
        // SocketTimeoutException.
        listener.receive(packet);
        listener.close();
        return Arrays.copyOf(packet.getData(), packet.getLength());
    }

    @Test
    public void sendDeliversMagicPacketAndSavesProfile() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address. That port is then typed
        // into the form so the fragment sends to this listener.
        DatagramSocket listener = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        listener.setSoTimeout(5000);
        int port = listener.getLocalPort();
        WakeOnLanFragment form = open(R.id.wakeOnLanFragment);
        // remote is clicked before the fields are filled. The MAC is typed with dashes, and the
        // expected bytes show these are read as separators of AA BB CC DD EE 0F, while the saved
        // row keeps the dashes as typed.
        form.getBinding().remote.performClick();
        form.getBinding().profilrName.setText("Desk");
        form.getBinding().ipAddress.setText("127.0.0.1");
        form.getBinding().macAddress.setText("AA-BB-CC-DD-EE-0F");
        form.getBinding().udpPort.setText(String.valueOf(port));
        form.getBinding().btnSend.performClick();

        assertArrayEquals(magicPacket(0x0F), received(listener));
        String row = "Desk AA-BB-CC-DD-EE-0F 127.0.0.1 " + port + ";";
        // The profile may be saved after the packet arrives, so the table is polled until it holds
        // exactly this one row.
        waitFor(() -> savedRows().equals(row));
    }

    @Test
    public void anOutOfRangePortKeepsTheEntriesAndMarksThePort() throws Exception {
        WakeOnLanFragment form = open(R.id.wakeOnLanFragment);
        form.getBinding().remote.performClick();
        form.getBinding().profilrName.setText("Desk");
        form.getBinding().ipAddress.setText("127.0.0.1");
        form.getBinding().macAddress.setText("AA-BB-CC-DD-EE-0F");
        // 70000 is above 65535, the largest UDP port, so the port error shows while all four
        // fields keep what was typed.
        form.getBinding().udpPort.setText("70000");
        form.getBinding().btnSend.performClick();

        assertEquals(View.VISIBLE, form.getBinding().errorUdpPort.getVisibility());
        assertEquals("Desk 127.0.0.1 AA-BB-CC-DD-EE-0F 70000", form.getBinding().profilrName.getText() + " "
                + form.getBinding().ipAddress.getText() + " " + form.getBinding().macAddress.getText() + " "
                + form.getBinding().udpPort.getText());
    }

    @Test
    public void emptyMacIsRefused() throws Exception {
        WakeOnLanFragment form = open(R.id.wakeOnLanFragment);
        // remote is not clicked and macAddress is left empty. Only the MAC error shows, the IP
        // error stays GONE and the invalid_credential toast appears.
        form.getBinding().profilrName.setText("Desk");
        form.getBinding().ipAddress.setText("127.0.0.1");
        form.getBinding().btnSend.performClick();

        assertEquals(View.VISIBLE, form.getBinding().errorMacAddress.getVisibility());
        assertEquals(View.GONE, form.getBinding().errorIpAddress.getVisibility());
        assertEquals(app.getString(R.string.invalid_credential), ShadowToast.getTextOfLatestToast());
        // The 200 ms pause gives any background write time to land before the test checks that
        // nothing was saved.
        Thread.sleep(200);
        assertEquals("", savedRows());
    }

    private static String rowsOf(RecyclerView list) {
        // Robolectric runs no layout pass by itself, so measuring and laying out at 1000 by 2000
        // pixels makes the adapter bind its rows as children. Each row is read back as "profile
        // mac ip udp;".
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(((TextView) row.findViewById(R.id.profile)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.mac)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.ip)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.udp)).getText()).append(';');
        }
        return rows.toString();
    }

    private void save(WolHistory profile) throws Exception {
        // The write runs on its own thread and join waits for it, so the write stays off the main
        // thread and is complete before the next step.
        Thread writer = new Thread(() -> WolDatabase.companion.getDatabase(app).getWolDao().save(profile));
        writer.start();
        writer.join();
    }

    @Test
    public void historyListsEachProfileOnceInItsTabAndResendsTheChosenOne() throws Exception {
        DatagramSocket listener = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        listener.setSoTimeout(5000);
        int port = listener.getLocalPort();
        // The second constructor argument is the port that the rows later show: 0 here, and the
        // listener's port for Office.
        save(new WolHistory(0, 0, "Home PC", "AA:BB:CC:DD:EE:01", "127.0.0.1"));
        WakeOnLanFragment form = open(R.id.wakeOnLanFragment);
        // recent opens WolHistoryFragment. Waiting for one item shows that the first load has
        // finished before Office is saved.
        form.getBinding().recent.performClick();
        ShadowLooper.idleMainLooper();
        WolHistoryFragment history = current();
        waitFor(() -> history.historyAdapter != null && history.historyAdapter.getItemCount() == 1);
        // A profile saved while the list is shown brings the whole table again.
        save(new WolHistory(0, port, "Office", "AA:BB:CC:DD:EE:02", "127.0.0.1"));
        waitFor(() -> history.entries.size() == 2);

        RecyclerView list = history.getBinding().rvWol;
        // The first tab lists only Home PC with port 0, and after remote is clicked the list holds
        // only Office with the listener's port. Each tab therefore shows its profile once although
        // entries holds both, and the udp view is visible in the remote tab.
        assertEquals("Home PC AA:BB:CC:DD:EE:01 127.0.0.1 0;", rowsOf(list));
        history.getBinding().remote.performClick();
        assertEquals("Office AA:BB:CC:DD:EE:02 127.0.0.1 " + port + ";", rowsOf(list));
        assertEquals(View.VISIBLE, history.getBinding().udp.getVisibility());

        // Tapping Office returns to WakeOnLanFragment and sends to Office's port, so the packet
        // ends in 0x02.
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(current() instanceof WakeOnLanFragment);
        assertArrayEquals(magicPacket(0x02), received(listener));
    }

    private SpotFragment showMapAt(double latitude, double longitude) throws Exception {
        // Grants fine location, enables GPS and feeds a fix stamped with the current time, all
        // before the map opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);
        // The spot is added to the static list before SpotFragment is created, so its marker is
        // drawn with the rest. Its values reappear on the detail screen in the last test.
        SpotFragment.spotList.add(new SpotData("CafeNet", true, "latte123", 48.1375, 11.5755));
        SpotFragment spot = open(R.id.spotFragment);
        // The map counts as ready once mapHandle exists and the camera target's latitude equals
        // the simulated one exactly.
        waitFor(() -> spot.mapHandle != null && spot.mapHandle.getCameraPosition().target.latitude == latitude);
        return spot;
    }

    private static View markerView(SpotFragment spot, String title) {
        // Markers are found among the map view's children by a content description equal to the
        // title; null means there is no such marker.
        ViewGroup mapView = (ViewGroup) spot.mapFragment.getView();
        for (int i = 0; i < mapView.getChildCount(); i++) {
            if (title.contentEquals(mapView.getChildAt(i).getContentDescription())) {
                return mapView.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void mapCentresOnTheUserWithTheSpotMarkers() throws Exception {
        SpotFragment spot = showMapAt(48.137, 11.575);

        assertEquals(new LatLng(48.137, 11.575), spot.mapHandle.getCameraPosition().target);
        // The camera sits at the simulated position with zoom 16, both markers exist and the
        // progress bar has been hidden.
        assertEquals(16f, spot.mapHandle.getCameraPosition().zoom, 0f);
        assertNotNull(markerView(spot, "My Location"));
        assertNotNull(markerView(spot, "CafeNet"));
        assertEquals(View.GONE, spot.requireView().findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void markerTapOpensTheSpotDetail() throws Exception {
        SpotFragment spot = showMapAt(48.137, 11.575);
        // Tapping the user's own marker starts no activity; only a spot marker opens the detail.
        markerView(spot, "My Location").performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        markerView(spot, "CafeNet").performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        // SpotDetailFragment is started as an activity, so the intent is fed to buildActivity to
        // check what it shows.
        assertEquals(SpotDetailFragment.class.getName(), started.getComponent().getClassName());
        SpotDetailFragment detail = Robolectric.buildActivity(SpotDetailFragment.class, started).setup().get();
        assertEquals("CafeNet", detail.getDetailBinding().wifiName.getText().toString());
        // true shows as YES, and the latitude and longitude land in the macAddress and strength
        // views. latte123 never appears: frequency holds eight asterisks instead.
        assertEquals("YES", detail.getDetailBinding().capability.getText().toString());
        assertEquals("48.1375", detail.getDetailBinding().macAddress.getText().toString());
        assertEquals("11.5755", detail.getDetailBinding().strength.getText().toString());
        assertEquals("********", detail.getDetailBinding().frequency.getText().toString());
        assertFalse(detail.isFinishing());
    }
}
