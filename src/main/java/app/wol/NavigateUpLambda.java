package app.wol;

import bb.l_2;

import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;

/**
 * Takes a Boolean argument that is only unboxed, so a null argument throws NullPointerException.
 */
public final class NavigateUpLambda extends cb.h_2 implements l_2 {
    public final WakeOnLanFragment $tmp0;

    public NavigateUpLambda(WakeOnLanFragment wakeOnLanFragment) {
        super(1);
        this.$tmp0 = wakeOnLanFragment;
    }

    @Override
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        cb.e_2.u(this.$tmp0).m();
        return sa.g_2.a;
    }
}
