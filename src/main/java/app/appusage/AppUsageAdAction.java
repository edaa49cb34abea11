/*
 * Ad completion callback that ignores its argument and navigates the app usage fragment up one
 * level, returning Unit.
 */
package app.appusage;

import androidx.navigation.fragment.NavHostFragment;

import com.example.wifianalyzer.ui.app_usage.AppUsageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the back button's ad: goes up from the app usage screen.
 */
public final class AppUsageAdAction extends Lambda implements Function1 {
    public final AppUsageFragment fragment;

    public AppUsageAdAction(AppUsageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object shown) {
        // findNavController throws when the fragment is no longer hosted, so the fragment must
        // still be attached when this runs.
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
