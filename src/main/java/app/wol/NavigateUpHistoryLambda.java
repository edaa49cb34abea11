/*
 * Function1 callback that leaves the history screen by calling navigateUp on the navigation
 * controller found from the captured WolHistoryFragment.
 */
package app.wol;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment;

public final class NavigateUpHistoryLambda extends Lambda implements Function1 {
    public final WolHistoryFragment $fragment;

    public NavigateUpHistoryLambda(WolHistoryFragment wolHistoryFragment) {
        super(1);
        this.$fragment = wolHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Runs whatever Boolean is passed in; only a null argument, which fails to unbox, stops
        // it.
        NavHostFragment.findNavController(this.$fragment).navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
