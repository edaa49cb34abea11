package app.pingtest;

import com.example.wifianalyzer.ui.ping_test.PingTestFragment;

import cb.h_2;
import bb.l_2;

/**
 * Same shape as PingResultRetryAction, but bound to the ping test screen.
 */
public final class PingTestRestartAction extends h_2 implements l_2 {
    public final PingTestFragment fragment;

    public PingTestRestartAction(PingTestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The argument is ignored, so the same call runs for any value passed.
     */
    @Override
    public final Object b(Object isAdLoaded) {
        cb.e_2.u(fragment).m();
        return sa.g_2.a;
    }
}
