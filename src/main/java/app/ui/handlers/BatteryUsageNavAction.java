/*
 * Kotlin one-argument callback that pops the navigation back stack of the BatteryUsageFragment it
 * was built with. Its Boolean argument is unboxed and ignored, and FragmentClickHandler type 0
 * passes it to showInterAd.
 */
package app.ui.handlers;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.example.wifianalyzer.ui.BatteryUsageFragment;

public class BatteryUsageNavAction extends Lambda implements Function1 {
    public final BatteryUsageFragment fragment;

    public BatteryUsageNavAction(BatteryUsageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        NavHostFragment.findNavController(fragment).navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
