/*
 * Shows one network's SSID, signal level and channel, read from the launching intent's extras
 * under the three keys declared here.
 */
package com.example.wifianalyzer.ui.wifi_details;

import android.os.Bundle;
import android.widget.TextView;

import base.BaseActivity;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

public final class WifiDetailsActivity extends BaseActivity {
    public static final String EXTRA_SSID = "ssid";
    public static final String EXTRA_LEVEL = "level";
    public static final String EXTRA_CHANNEL = "channel";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the network it is given; no listeners are set in this class.
        setContentView(R.layout.activity_wifi_details);
        ((TextView) findViewById(R.id.detailsSsid)).setText(getIntent().getStringExtra(EXTRA_SSID));
        ((TextView) findViewById(R.id.detailsLevel)).setText(getString(R.string.wifi_details_level, getIntent().getIntExtra(EXTRA_LEVEL, 0)));
        ((TextView) findViewById(R.id.detailsChannel)).setText(getString(R.string.wifi_details_channel, getIntent().getStringExtra(EXTRA_CHANNEL)));
    }
}
