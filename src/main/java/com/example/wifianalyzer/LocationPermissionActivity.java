/*
 * Screen with a single button whose listener reruns the location check, and a result hook that
 * presses that button again once the settings screen returns.
 */
package com.example.wifianalyzer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.listeners.ScreenClickListener;

import base.BaseActivity;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * Asks the user to turn location on. Its button runs the location settings check again
 * (ScreenClickListener kind 0): on success the main screen opens and this one finishes; on failure
 * the device's location settings open (request code 0), and coming back runs the check again.
 */
public final class LocationPermissionActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    public View enableLocationButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_permission);
        enableLocationButton = findViewById(R.id.enableLocationButton);
        // The listener gets this activity as its target, since it is the one that finishes this
        // screen or launches settings from it.
        enableLocationButton.setOnClickListener(new ScreenClickListener(0, this));
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so whether location was switched on or not, returning from
        // settings always repeats the check through the same click path.
        if (requestCode == 0) {
            enableLocationButton.performClick();
        }
    }
}
