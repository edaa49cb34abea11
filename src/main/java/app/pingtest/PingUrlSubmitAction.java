package app.pingtest;

import com.example.wifianalyzer.ui.ping_test.PingTestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PingUrlSubmitAction extends Lambda implements Function1 {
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
    public final Object invoke(Object shown) {
        fragment.navigateToHost(fragment.getBinding().domainName.getText().toString());
        return kotlin.Unit.INSTANCE;
    }
}
