/*
 * Handles clicks for two kinds of owner, picked by the int kind given at construction: kind 0
 * treats owner as a WifiListAdapter and payload as a Networks row, and any other value treats
 * owner as a PingResultFragment and payload as a URL string. The first path asks the interstitial
 * ad helper to show an ad and hands it a NetworkSelectLambda that reports the network when
 * invoked. The second path shows the fragment's progress bar, hides its refresh control and
 * launches a PingResultLoader coroutine.
 */
package app.adapters;

import android.view.View;


import com.example.wifianalyzer.ui.ping_test.PingResultFragment;

import app.ads.InterstitialAdManager;
import com.example.wifianalyzer.models.Networks;
import app.pingtest.PingResultLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; owner and payload must match the types cast there, or the
     * click throws a ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WifiListAdapter adapter = (WifiListAdapter) this.owner;

                Networks network = (Networks) this.payload;

                // Show an interstitial ad, then report the selected network
                InterstitialAdManager.InterstitialCompanion.showInterAd(adapter.context, new NetworkSelectLambda(adapter, network));
                break;
            }
            // Every kind other than 0 lands here, not just 1.
            default: {
                PingResultFragment fragment = (PingResultFragment) this.owner;
                String url = (String) this.payload;

                // The progress bar is shown and refresh hidden before the coroutine is started.
                fragment.getBinding().progressbar.setVisibility(View.VISIBLE);
                fragment.getBinding().refresh.setVisibility(View.GONE);

                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Each click builds a new scope on the main dispatcher and starts PingResultLoader
                // with the fragment and URL; CoroutineStart.DEFAULT schedules it right away.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PingResultLoader(fragment, url, null));
                break;
            }
        }
    }

}
