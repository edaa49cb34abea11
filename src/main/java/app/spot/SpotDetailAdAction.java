/*
 * Closes the spot detail screen when the interstitial step reports back. The Boolean argument is
 * unboxed, which throws on null, but its value is not used.
 */
package app.spot;

import com.example.wifianalyzer.ui.spot.SpotDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * After the interstitial: closes the spot detail screen.
 */
public final class SpotDetailAdAction extends Lambda implements Function1 {
    public final SpotDetailFragment $activity;

    /**
     * Keeps the screen until the callback fires, so finish acts on that same instance.
     */
    public SpotDetailAdAction(SpotDetailFragment activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
