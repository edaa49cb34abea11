package app.pingtest;

import com.example.wifianalyzer.ui.ping_test.PingTestFragment;

import cb.h_2;
import bb.l_2;

public final class PingUrlSubmitAction extends h_2 implements l_2 {
    public final PingTestFragment fragment;

    public PingUrlSubmitAction(PingTestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Reads the input field when called, not when the click was validated. Its current raw text is
     * pinged, not the prefixed copy.
     */
    @Override
    public final Object b(Object isAdLoaded) {
        fragment.navigateToHost(fragment.getBinding().urlInput.getText().toString());
        return sa.g_2.a;
    }
}
