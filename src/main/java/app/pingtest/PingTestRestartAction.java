/*
 * Kotlin one-argument function, handed to the interstitial ad by PingTestClickListener, that
 * ignores its argument, navigates up from the PingTestFragment and returns Unit.
 */
package app.pingtest;

import com.example.wifianalyzer.ui.ping_test.PingTestFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PingTestRestartAction extends Lambda implements Function1 {
    public final PingTestFragment fragment;

    public PingTestRestartAction(PingTestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object shown) {
        NavHostFragment.findNavController(fragment).navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
