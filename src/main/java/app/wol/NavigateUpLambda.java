/*
 * Function1 callback that leaves the wake-on-LAN screen by calling navigateUp on the navigation
 * controller found from the captured fragment.
 */
package app.wol;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;

public final class NavigateUpLambda extends Lambda implements Function1 {
    public final WakeOnLanFragment $fragment;

    public NavigateUpLambda(WakeOnLanFragment wakeOnLanFragment) {
        super(1);
        this.$fragment = wakeOnLanFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Runs for true and false alike, since the unboxed Boolean is not used.
        NavHostFragment.findNavController(this.$fragment).navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
