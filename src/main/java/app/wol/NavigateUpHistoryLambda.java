package app.wol;

import bb.l_2;

import com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment;

/**
 * Takes a Boolean argument that is only unboxed, so a null argument throws NullPointerException.
 */
public final class NavigateUpHistoryLambda extends cb.h_2 implements l_2 {
    public final WolHistoryFragment $tmp0;

    public NavigateUpHistoryLambda(WolHistoryFragment wolHistoryFragment) {
        super(1);
        this.$tmp0 = wolHistoryFragment;
    }

    @Override
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        cb.e_2.u(this.$tmp0).m();
        return sa.g_2.a;
    }
}
