/*
 * Reveal step run after the interstitial. It flips a flag shared by reference with the code that
 * created it, then writes the fragment's password into the binding's frequency view.
 */
package app.spot;

import com.example.wifianalyzer.ui.spot.SpotDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * After the interstitial: shows the spot's password in place of the mask and marks it shown.
 */
public final class RevealSecretCallback extends Lambda implements Function1 {
    public final Ref.BooleanRef $isShown;
    public final SpotDetailFragment $activity;

    public RevealSecretCallback(Ref.BooleanRef isShown, SpotDetailFragment activity) {
        super(1);
        this.$isShown = isShown;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // BooleanRef lets the creating code see the new true value after this call returns.
        this.$isShown.element = true;
        this.$activity.getDetailBinding().frequency.setText(this.$activity.password);
        return Unit.INSTANCE;
    }
}
