package app.ui.handlers;

import com.example.wifianalyzer.ui.SettingsFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

public class DashboardNavAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsFragment fragment;

    public DashboardNavAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.dashboardFragment, null, new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, true).build());
        return kotlin.Unit.INSTANCE;
    }
}
