/*
 * Kotlin one-argument callback that navigates the held SettingsFragment's controller to the
 * dashboard destination; its Boolean argument is unboxed but otherwise ignored.
 */
package app.ui.handlers;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.example.wifianalyzer.ui.SettingsFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

public class DashboardNavAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public DashboardNavAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Inclusive popUpTo clears the old dashboard entry and everything above it, so the stack
        // ends with one fresh dashboard rather than a stacked duplicate.
        NavHostFragment.findNavController(fragment).navigate(R.id.dashboardFragment, null, new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, true).build());
        return kotlin.Unit.INSTANCE;
    }
}
