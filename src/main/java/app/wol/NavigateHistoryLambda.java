package app.wol;

import bb.l_2;

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * Takes a Boolean argument that is only unboxed and otherwise ignored, so a null argument throws
 * NullPointerException.
 */
public final class NavigateHistoryLambda extends cb.h_2 implements l_2 {
    public final WakeOnLanFragment $tmp0;

    public NavigateHistoryLambda(WakeOnLanFragment wakeOnLanFragment) {
        super(1);
        this.$tmp0 = wakeOnLanFragment;
    }

    @Override
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        cb.e_2.u(this.$tmp0).j(R.id.action_wakeOnLanFragment_to_wolHistoryFragment, null, null);
        return sa.g_2.a;
    }
}
