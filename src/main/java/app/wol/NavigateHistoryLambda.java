/*
 * Function1 callback that, when invoked, moves from the wake-on-LAN screen to the history screen
 * through the fragment's navigation controller.
 */
package app.wol;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

public final class NavigateHistoryLambda extends Lambda implements Function1 {
    public final WakeOnLanFragment $fragment;

    public NavigateHistoryLambda(WakeOnLanFragment wakeOnLanFragment) {
        super(1);
        this.$fragment = wakeOnLanFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The Boolean is unboxed and then ignored, so navigation happens for true and false alike;
        // a null argument throws NullPointerException.
        NavHostFragment.findNavController(this.$fragment).navigate(R.id.action_wakeOnLanFragment_to_wolHistoryFragment, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
