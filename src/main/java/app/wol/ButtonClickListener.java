/*
 * Handles a click in one of two ways chosen by which. For 0 it reads the wake-on-LAN form of a
 * WakeOnLanFragment and checks the MAC, IP and profile name, plus the UDP port outside local mode.
 * If the form passes, it clears the form and gives an ad manager a callback that sends the packet
 * and records it: SendWakeLambda in local mode, SaveAndSendLambda otherwise. If a check fails, it
 * shows a toast and reveals the error view of each failing field. Any other which shows an
 * interstitial ad through the same manager, with a DialogCallback wrapping an AlertDialog from a
 * WifiListFragment.
 */
package app.wol;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ads.InterstitialAdManager;
import app.wifilist.DialogCallback;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.example.wifianalyzer.ui.wakeonlan.database.WolDatabase;
import com.example.wifianalyzer.ui.wifi_list.WifiListFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.regex.Pattern;

/**
 * The runtime types of fragment and argument must match which: WakeOnLanFragment and WolDatabase
 * for 0, WifiListFragment and AlertDialog otherwise. A mismatch throws ClassCastException on
 * click.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final int which;
    public final Fragment fragment;
    public final Object argument;

    public ButtonClickListener(Fragment fragment, Object argument, int which) {
        this.which = which;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                WakeOnLanFragment wakeOnLanFragment = (WakeOnLanFragment) this.fragment;
                WolDatabase database = (WolDatabase) this.argument;
                EditText profileNameField = wakeOnLanFragment.getBinding().profilrName;
                EditText macAddressField = wakeOnLanFragment.getBinding().macAddress;
                EditText ipAddressField = wakeOnLanFragment.getBinding().ipAddress;
                EditText udpPortField = wakeOnLanFragment.getBinding().udpPort;
                String profileName = profileNameField.getText().toString();
                String mac = macAddressField.getText().toString();
                String ip = ipAddressField.getText().toString();
                String port = udpPortField.getText().toString();
                // Accepts six pairs of hex digits, the first five each followed by ':' or '-'.
                // Separators may be mixed, so "aa:BB-cc:dd-ee:FF" passes, while "aabbccddeeff" and
                // "aa:bb:cc:dd:ee" fail.
                boolean macMatches = Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$").matcher(mac).matches();
                // Starts true and is cleared only by the port checks in the non-local paths, which
                // are the only places that read it.
                boolean portValid = true;
                if (macMatches) {
                    Pattern pattern = Pattern.compile("^(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");
                    // A profile name that is empty or only whitespace sends control to the failure
                    // path below, as does a non-matching IP or MAC.
                    if (pattern.matcher(ip).matches() && !StringsKt.isBlank(profileName)) {
                        wakeOnLanFragment.getBinding().errorProfileName.setVisibility(View.GONE);
                        wakeOnLanFragment.getBinding().errorIpAddress.setVisibility(View.GONE);
                        wakeOnLanFragment.getBinding().errorMacAddress.setVisibility(View.GONE);
                        wakeOnLanFragment.getBinding().profilrName.setText(null);
                        wakeOnLanFragment.getBinding().ipAddress.setText(null);
                        wakeOnLanFragment.getBinding().macAddress.setText(null);
                        wakeOnLanFragment.getBinding().udpPort.setText(null);
                        Context context;
                        Function1<Boolean, kotlin.Unit> callback;
                        // In local mode the port field is never parsed and SendWakeLambda is used.
                        // Otherwise the port is range-checked and SaveAndSendLambda carries it.
                        if (WakeOnLanFragment.isLocalMode) {
                            context = wakeOnLanFragment.requireContext();
                            callback = new SendWakeLambda(wakeOnLanFragment, macAddressField, ipAddressField, profileName, mac, ip, database);
                        } else {
                            boolean portInRange;
                            try {
                                int parsedPort = Integer.parseInt(port);
                                // Valid ports are 1 to 65535. "0" and "65536" give false, and
                                // empty or non-numeric text throws NumberFormatException, which
                                // also gives false.
                                portInRange = 1 <= parsedPort && parsedPort < 65536;
                            } catch (NumberFormatException e) {
                                portInRange = false;
                            }
                            if (!portInRange) {
                                Toast.makeText(wakeOnLanFragment.requireContext(), wakeOnLanFragment.getResources().getText(R.string.invalid_credential), Toast.LENGTH_LONG).show();
                                // The fields were cleared above: the entries go back, so that only
                                // the port needs correcting.
                                wakeOnLanFragment.getBinding().profilrName.setText(profileName);
                                wakeOnLanFragment.getBinding().ipAddress.setText(ip);
                                wakeOnLanFragment.getBinding().macAddress.setText(mac);
                                wakeOnLanFragment.getBinding().udpPort.setText(port);
                                // The same test runs again on the same text. This branch is
                                // entered only when it failed, so portValid becomes false and the
                                // port error view is shown.
                                try {
                                    int parsedPort = Integer.parseInt(port);
                                    if (1 > parsedPort || parsedPort >= 65536) {
                                        portValid = false;
                                    }
                                } catch (NumberFormatException e) {
                                    portValid = false;
                                }
                                if (!portValid) {
                                    wakeOnLanFragment.getBinding().errorUdpPort.setVisibility(View.VISIBLE);
                                }
                                return;
                            }
                            wakeOnLanFragment.getBinding().errorUdpPort.setVisibility(View.GONE);
                            wakeOnLanFragment.getBinding().udpPort.setText(null);
                            context = wakeOnLanFragment.requireContext();
                            // Receives the raw port text, which SaveAndSendLambda parses as an
                            // int; the range check above keeps that parse from throwing.
                            callback = new SaveAndSendLambda(wakeOnLanFragment, macAddressField, ipAddressField, port, profileName, mac, ip, database);
                        }
                        // Both modes end here. The packet is sent only when the ad manager invokes
                        // the callback it is given.
                        InterstitialAdManager.InterstitialCompanion.showInterAd(context, callback);
                        return;
                    }
                }
                // Failure path for a bad MAC, a bad IP or a blank profile name. Each test is
                // repeated so every failing field gets its error view; error views of fields that
                // now pass are left as they were.
                Toast.makeText(wakeOnLanFragment.requireContext(), wakeOnLanFragment.getResources().getText(R.string.invalid_credential), Toast.LENGTH_LONG).show();
                if (StringsKt.isBlank(profileName)) {
                    wakeOnLanFragment.getBinding().errorProfileName.setVisibility(View.VISIBLE);
                }
                if (!Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$").matcher(mac).matches()) {
                    wakeOnLanFragment.getBinding().errorMacAddress.setVisibility(View.VISIBLE);
                }
                Pattern pattern = Pattern.compile("^(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");
                if (!pattern.matcher(ip).matches()) {
                    wakeOnLanFragment.getBinding().errorIpAddress.setVisibility(View.VISIBLE);
                }
                if (WakeOnLanFragment.isLocalMode) {
                    return;
                }
                try {
                    int parsedPort = Integer.parseInt(port);
                    if (1 > parsedPort || parsedPort >= 65536) {
                        portValid = false;
                    }
                } catch (NumberFormatException e) {
                    portValid = false;
                }
                // With "8080", portValid stays true and nothing more is shown. With "70000" or "",
                // the port error view is revealed.
                if (portValid) {
                    return;
                }
                wakeOnLanFragment.getBinding().errorUdpPort.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                Fragment wifiListFragment = (WifiListFragment) this.fragment;
                AlertDialog dialog = (AlertDialog) this.argument;
                InterstitialAdManager.InterstitialCompanion.showInterAd(wifiListFragment.requireContext(), new DialogCallback(dialog));
                return;
            }
        }
    }
}
