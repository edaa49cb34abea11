package com.example.wifianalyzer.ui.wifi_details;

import android.os.Bundle;

import base.BaseActivity;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

public final class WifiDetailsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; no views are bound and no listeners are set in this class.
        setContentView(R.layout.activity_wifi_details);
    }
}
