package app.listeners;

import android.view.View;

/**
 * Click listener whose action is picked by {@link #caseIndex}: 0 closes the exit dialog and the app,
 * any other value toggles the hidden text on the spot detail screen.
 */
public final class ExitOrToggleClickListener implements View.OnClickListener {

    public final Object value;
    public final y2.a_2 host;
    /**
     * caseIndex decides how value and host are cast in onClick. A pair that does not match the
     * index throws ClassCastException on click, not at construction.
     */
    public final int caseIndex;

    public ExitOrToggleClickListener(Object value, y2.a_2 host, int caseIndex) {
        this.value = value;
        this.host = host;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View v) {
        // Index 0 expects a bottom-sheet dialog and MainActivity. Every other index expects a
        // cb.l_2 and SpotDetailFragment.
        switch (caseIndex) {
            case 0: {
                // exit-dialog confirm: dismiss dialog and finish affinity
                com.google.android.material.bottomsheet.b_2 dialog =
                        (com.google.android.material.bottomsheet.b_2) value;
                com.example.wifianalyzer.MainActivity activity =
                        (com.example.wifianalyzer.MainActivity) host;
                boolean isShow = com.example.wifianalyzer.MainActivity.isExitDialogShown;
                cb.g_2.f(dialog, "$dialog");
                cb.g_2.f(activity, "this$0");
                dialog.dismiss();
                // finishAffinity ends this activity together with the activities below it in the
                // task that share its affinity.
                activity.finishAffinity();
                break;
            }
            default: {
                // toggle the hidden text on spot detail
                cb.l_2 isShown = (cb.l_2) value;
                com.example.wifianalyzer.ui.spot.SpotDetailFragment spotDetailFragment =
                        (com.example.wifianalyzer.ui.spot.SpotDetailFragment) host;
                int DEFAULT_VALUE = com.example.wifianalyzer.ui.spot.SpotDetailFragment.DEFAULT_VALUE;
                cb.g_2.f(isShown, "$isShown");
                cb.g_2.f(spotDetailFragment, "this$0");
                // Revealing goes through an interstitial ad, and RevealSecretCallback gets the
                // flag and the fragment. Hiding happens at once with no ad: it clears the flag,
                // shows the reveal icon (0 is View.VISIBLE) and masks the text.
                if (!isShown.k) {
                    app.ads.InterstitialAdManager.InterstitialCompanion.showInterAd(
                            spotDetailFragment,
                            new app.spot.RevealSecretCallback(isShown, spotDetailFragment));
                } else {
                    isShown.k = false;
                    spotDetailFragment.getDetailBinding().revealIcon.setVisibility(0);
                    spotDetailFragment.getDetailBinding().secretText.setText("********");
                }
                break;
            }
        }
    }
}
