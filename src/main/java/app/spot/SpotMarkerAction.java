/*
 * Opens SpotDetailFragment as an activity from the spot list once the interstitial step is done.
 * The Boolean outcome is unboxed, which throws on null, but is otherwise ignored.
 */
package app.spot;

import android.content.Intent;

import com.example.wifianalyzer.ui.spot.SpotDetailFragment;
import com.example.wifianalyzer.ui.spot.SpotFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * After the interstitial: opens the detail screen of the tapped spot.
 */
public final class SpotMarkerAction extends Lambda implements Function1 {
    public final SpotFragment $fragment;

    public SpotMarkerAction(SpotFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // requireContext throws if the fragment is no longer attached when the ad step finishes.
        this.$fragment.startActivity(new Intent(this.$fragment.requireContext(), SpotDetailFragment.class));
        return Unit.INSTANCE;
    }
}
