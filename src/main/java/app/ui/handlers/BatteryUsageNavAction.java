package app.ui.handlers;

import com.example.wifianalyzer.ui.BatteryUsageFragment;

public class BatteryUsageNavAction extends cb.h_2 implements bb.l_2 {
    public final BatteryUsageFragment fragment;

    public BatteryUsageNavAction(BatteryUsageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        cb.e_2.u(fragment).m();
        return sa.g_2.a;
    }
}
