/*
 * Robolectric test that feeds two scan results and a connected Wi-Fi network to the fake system
 * services. It opens the home destination through DashboardTest's helpers and checks the SSID text
 * and the network list.
 */
package com.example.wifianalyzer.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.ui.new_dashbaord.DashboardTest;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The home screen lists the scanned networks and shows the connected SSID. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static ScanResult scanResult(String ssid) {
        // Only SSID is set; the other ScanResult fields keep their defaults.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }

    @Test
    public void listsScannedNetworksAndShowsTheSsid() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<ScanResult> results = new ArrayList<>();
        results.add(scanResult("HomeNet"));
        results.add(scanResult("Cafe"));
        // The shadow WifiManager returns these two results in this order, and the list is expected
        // to keep that order, with Cafe second.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = DashboardTest.joinWifi(cm, "HomeNet");

        MainActivity activity = DashboardTest.start();
        DashboardTest.nav(activity).navigate(R.id.homeFragment);
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) DashboardTest.current(activity);
        // The network is reported only after the home fragment exists, so its callback is
        // registered and receives the SSID.
        DashboardTest.reportNetwork(cm, caps);

        assertEquals("HomeNet", home.getBinding().ssidText.getText().toString());
        RecyclerView list = home.getBinding().rvAvailableNetworks;
        // Without a layout pass the RecyclerView has no children. Measuring and laying it out at
        // 1000 by 2000 binds both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        assertEquals("Cafe", ((TextView) list.getChildAt(1).findViewById(R.id.networkName)).getText().toString());
    }
}
