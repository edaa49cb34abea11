package com.example.wifianalyzer.ui.new_dashbaord;

import static org.robolectric.Shadows.shadowOf;
import android.content.Context;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashScratchTest {
    @Test
    public void clickConnectOffWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        DashboardFragment d = (DashboardFragment) DashboardTest.current(DashboardTest.start());
        try { d.getBinding().disconnetbutton.performClick(); System.out.println("OFF: no crash"); } catch (Throwable t) { System.out.println("OFF: " + t); }
        try { new android.net.wifi.WifiNetworkSuggestion.Builder().setSsid("").build(); System.out.println("SUGG: no crash"); } catch (Throwable t) { System.out.println("SUGG: " + t); }
        d.ssid = "\"HomeNet\"";
        try { d.getBinding().disconnetbutton.performClick(); System.out.println("QUOTED: no crash"); } catch (Throwable t) { System.out.println("QUOTED: " + t); }
    }
}
