/*
 * Receives each List<AppUsage> delivered to this observer and applies it to a fragment chosen by
 * kind; target holds that fragment as an untyped reference.
 */
package handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapters.BatteryUsageAdapter;

import com.example.wifianalyzer.models.AppUsage;
import com.example.wifianalyzer.ui.BatteryUsageFragment;

import java.util.List;

/**
 * Observer of a fragment's list; kind 0: the battery usage list goes into rvItems and the loading
 * layout hides.
 */
public final class FragmentObserver implements Observer<List<AppUsage>> {
    public final int kind;
    public final Object target;

    public FragmentObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(List<AppUsage> usageList) {
        // Kinds other than 0 leave the list unused. For kind 0, target must be a
        // BatteryUsageFragment or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                BatteryUsageFragment fragment = (BatteryUsageFragment) target;
                // Each delivery installs a fresh adapter over the new list rather than updating
                // the old one.
                fragment.getBinding().rvItems.setAdapter(new BatteryUsageAdapter(fragment.requireContext(), usageList));
                fragment.getBinding().loadingLayout.setVisibility(View.GONE);
                break;
            }
        }
    }
}
