package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Click listener whose action is picked by {@link #caseIndex}: 0 closes the exit dialog and the app,
 * any other value toggles the hidden text on the spot detail screen.
 */
public final class ExitOrToggleClickListener implements View.OnClickListener {

    public final Object value;
    public final base.BaseActivity host;
    /**
     * caseIndex decides how value and host are cast in onClick. A pair that does not match the
     * index throws ClassCastException on click, not at construction.
     */
    public final int caseIndex;

    public ExitOrToggleClickListener(Object value, base.BaseActivity host, int caseIndex) {
        this.value = value;
        this.host = host;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View v) {
        // Index 0 expects a bottom-sheet dialog and MainActivity. Every other index expects a
        // Ref.BooleanRef and SpotDetailFragment.
        switch (caseIndex) {
            case 0: {
                // exit-dialog confirm: dismiss dialog and finish affinity
                com.google.android.material.bottomsheet.BottomSheetDialog dialog =
                        (com.google.android.material.bottomsheet.BottomSheetDialog) value;
                com.example.wifianalyzer.MainActivity activity =
                        (com.example.wifianalyzer.MainActivity) host;
                boolean isShow = com.example.wifianalyzer.MainActivity.isExitDialogShown;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // finishAffinity ends this activity together with the activities below it in the
                // task that share its affinity.
                activity.finishAffinity();
                break;
            }
            default: {
                // toggle the hidden text on spot detail
                Ref.BooleanRef isShown = (Ref.BooleanRef) value;
                com.example.wifianalyzer.ui.spot.SpotDetailFragment spotDetailFragment =
                        (com.example.wifianalyzer.ui.spot.SpotDetailFragment) host;
                int DEFAULT_VALUE = com.example.wifianalyzer.ui.spot.SpotDetailFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(isShown, "$isShown");
                Intrinsics.checkNotNullParameter(spotDetailFragment, "this$0");
                // Revealing goes through an interstitial ad, and RevealSecretCallback gets the
                // flag and the fragment. Hiding happens at once with no ad: it clears the flag,
                // shows the reveal icon (0 is View.VISIBLE) and masks the text.
                if (!isShown.element) {
                    app.ads.InterstitialAdManager.InterstitialCompanion.showInterAd(
                            spotDetailFragment,
                            new app.spot.RevealSecretCallback(isShown, spotDetailFragment));
                } else {
                    isShown.element = false;
                    spotDetailFragment.getDetailBinding().hideUnhide.setVisibility(0);
                    spotDetailFragment.getDetailBinding().frequency.setText("********");
                }
                break;
            }
        }
    }
}
