package app.ui.handlers;

import com.example.wifianalyzer.ui.SettingsFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

public class DashboardNavAction extends cb.h_2 implements bb.l_2 {
    public final SettingsFragment fragment;

    public DashboardNavAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        cb.e_2.u(fragment).j(R.id.dashboardFragment, null, null);
        return sa.g_2.a;
    }
}
