/*
 * A one-argument Kotlin function that, when invoked, navigates the held fragment's nav controller
 * up one destination and returns Unit; the argument must be a Boolean, but its value never changes
 * what happens.
 */
package datausage;

import androidx.navigation.fragment.NavHostFragment;

import com.example.wifianalyzer.ui.data_usage.DataUsageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataUsageCallback extends Lambda implements Function1 {
    public final DataUsageFragment fragment;

    public DataUsageCallback(DataUsageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
