package com.example.wifianalyzer.ui.new_dashbaord;

import android.widget.TextView;

import bb.p_2;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import app.eventloop.x_2;

import xa.e_2;
import xa.g_2;

@e_2(
        c = "com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment$networkCallback$1$onAvailable$1$1$1$1",
        f = "DashboardFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DashboardSsidUpdater extends g_2 implements p_2 {
    public final DashboardFragment fragment;
    public final String ssid;

    public DashboardSsidUpdater(DashboardFragment fragment, String ssid, va.d<? super DashboardSsidUpdater> completion) {
        super(completion);
        this.fragment = fragment;
        this.ssid = ssid;


    }

    @Override
    public final Object i(Object result) {
        cb.e_2.P(result);

        DashboardFragment dashboardFragment = this.fragment;
        String sssidString = this.ssid;
        // The fragment keeps the SSID as received, quotes included. Only the displayed text is
        // stripped.
        dashboardFragment.ssid = sssidString;
        TextView ssidText = this.fragment.getBinding().ssidText;
        // At most one quote goes from each end, so "Home" in quotes shows as Home and an unquoted
        // name shows unchanged.
        String displayName = this.ssid;
        // drop a leading and a trailing quote
        if (jb.g_2.f0(displayName, "\"", false)) {
            displayName = displayName.substring("\"".length());
        }
        if (jb.g_2.a0(displayName, "\"")) {
            displayName = displayName.substring(0, displayName.length() - "\"".length());
        }
        ssidText.setText(displayName);
        // Status is set to connected on every update, whatever the SSID is.
        dashboardFragment.getBinding().connectionStatusText.setText((CharSequence)this.fragment.t(R.string.connected));
        return sa.g_2.a;
    }

    @Override
    public final va.d<sa.g_2> d(Object value, va.d<?> completion) {
        return (va.d<sa.g_2>) (va.d) new DashboardSsidUpdater(this.fragment, this.ssid, (va.d) completion);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        // A copy built by d runs at once, carrying the same fragment and SSID.
        return ((DashboardSsidUpdater) (Object) this.d((x_2) scope, (va.d) completion)).i(sa.g_2.a);
    }
}
