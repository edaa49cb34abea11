package app.pingtest;

import com.example.wifianalyzer.ui.ping_test.PingResultFragment;

import cb.h_2;
import bb.l_2;

/**
 * Callback that takes one argument, ignores it and always returns sa.g_2.a.
 */
public final class PingResultRetryAction extends h_2 implements l_2 {
    public final PingResultFragment fragment;

    public PingResultRetryAction(PingResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object isAdLoaded) {
        cb.e_2.u(fragment).m();
        return sa.g_2.a;
    }
}
