/*
 * Starts the speed test on the held fragment when the interstitial step reports back. The reported
 * outcome is never read.
 */
package app.speedtest;

import com.example.wifianalyzer.ui.speed_test.SpeedTestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ad callback of the speed test screen: once the interstitial is done (shown or not), the speed
 * test starts.
 */
public final class SpeedTestAdCallback extends Lambda implements Function1 {
    public final SpeedTestFragment fragment;

    public SpeedTestAdCallback(SpeedTestFragment fragment) {
        // Arity one, matching Function1's single argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object shown) {
        fragment.startSpeedTest();
        return Unit.INSTANCE;
    }
}
