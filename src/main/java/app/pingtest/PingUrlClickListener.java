/*
 * Click listener for two buttons. Index 0 checks the typed domain; if it passes, an interstitial
 * ad is shown with a PingUrlSubmitAction, otherwise an invalid-URL toast appears. Any other index
 * pings bing.com.
 */
package app.pingtest;

import android.view.View;
import android.widget.Toast;

import com.example.wifianalyzer.ui.ping_test.PingTestFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.InterstitialAdManager;

public final class PingUrlClickListener implements View.OnClickListener {
    public final int index;
    public final PingTestFragment fragment;

    public PingUrlClickListener(PingTestFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                CharSequence text = fragment.getBinding().domainName.getText();
                // Null or empty text skips the check and falls through to the toast.
                if (text != null && text.length() != 0) {
                    // the prefixed copy is only used for validation; the raw input is what gets pinged
                    String url = fragment.getBinding().domainName.getText().toString();
                    // "https://" is added only when the input has neither scheme
                    if (url.startsWith("http")) {
                        if (!url.matches("(?s)https?://.*")) {
                            url = "https://" + url;
                        }
                    } else {
                        url = "https://" + url;
                    }

                    Pattern pattern = Pattern.compile("^(https?|ftp):\\/\\/[^\\s/$.?#].[^\\s]*\\.(com|net|[a-z]{2,6})$");
                    Matcher matcher = pattern.matcher(url);
                    if (matcher.matches()) {
                        InterstitialAdManager.InterstitialCompanion.showInterAd(
                                fragment.requireContext(),
                                new PingUrlSubmitAction(fragment)
                        );
                        return;
                    }
                }
                // Reached both for empty input and for input that fails the pattern.
                Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_enter_a_valid_url),
                        Toast.LENGTH_SHORT
                ).show();
                return;
            }
            default:
                fragment.navigateToHost("bing.com");
                return;
        }
    }
}
