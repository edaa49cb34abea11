package app.ui.handlers;

import com.example.wifianalyzer.ui.BatteryUsageFragment;

public class BatteryUsageNavAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BatteryUsageFragment fragment;

    public BatteryUsageNavAction(BatteryUsageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
