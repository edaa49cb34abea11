/*
 * running is a BooleanRef passed in, so every holder of the same ref sees it. It is set when a
 * test starts and cleared only by the last posted step, which makes clicks during a test do
 * nothing. A click reads the connected BSSID and looks up its capabilities in the latest scan
 * results. It then schedules one main-thread step per image, followed by a closing step.
 */
package securitytest;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.example.wifianalyzer.ui.wifi_security.WifiTestFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.FragmentSecurityTestBinding;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

/**
 * Start of the security test: reads the connected network's security from its scan result (as
 * the Wi-Fi list's label does) and reveals the six result images one by one. An open network
 * leaves every check failed; WEP, PSK or EAP passes them.
 */
public final class StartTestClickListener implements View.OnClickListener {
    /** Delay between two revealed images, in ms. */
    public static final long STEP_MS = 700;

    public final Ref.BooleanRef running;
    public final WifiTestFragment fragment;
    public final ArrayList<ImageView> images;

    public StartTestClickListener(Ref.BooleanRef running, WifiTestFragment fragment, ArrayList<ImageView> images) {
        this.running = running;
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public final void onClick(View view) {
        // A test that is still revealing its images is not started again.
        if (running.element) {
            return;
        }
        running.element = true;
        final FragmentSecurityTestBinding binding = fragment.getBinding();
        WifiManager wifiManager = (WifiManager) fragment.requireContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String bssid = wifiManager.getConnectionInfo().getBSSID();
        // Stays empty when no scan result carries the connected BSSID, and an empty value counts
        // as unencrypted. A later matching result overwrites an earlier one.
        String capabilities = "";
        for (ScanResult result : wifiManager.getScanResults()) {
            if (result.BSSID != null && result.BSSID.equals(bssid)) {
                capabilities = result.capabilities;
            }
        }
        // Plain substring checks on the capabilities text. For example, text containing "WPA2-PSK"
        // passes and an empty string fails.
        final boolean encrypted = capabilities.contains("WEP") || capabilities.contains("PSK") || capabilities.contains("EAP");
        binding.startButon.setVisibility(View.GONE);
        binding.scanningProgress.setVisibility(View.VISIBLE);
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < images.size(); i++) {
            final ImageView image = images.get(i);
            // Every image gets the same pass or fail drawable right away, but its visibility is
            // toggled only when its step runs. Image i toggles after 700 × (i + 1) ms, which for
            // six images gives 700, 1400 and so on up to 4200 ms.
            image.setImageResource(encrypted ? R.drawable.wifi_check_pass : R.drawable.wifi_check_fail);
            handler.postDelayed(() -> WifiTestFragment.toggleVisibility(image), STEP_MS * (i + 1));
        }
        // Posted after the loop with the same delay as the last image's step (4200 ms for six
        // images), so it runs right after the last toggle. It clears running so the test can be
        // started again. With no images it runs almost at once.
        handler.postDelayed(() -> {
            running.element = false;
            binding.scanningProgress.setVisibility(View.GONE);
            binding.secureText.setText(encrypted ? R.string.wifi_secure : R.string.wifi_not_secure);
            binding.testAgain.setVisibility(View.VISIBLE);
        }, STEP_MS * images.size());
    }
}
