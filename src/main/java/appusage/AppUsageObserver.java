/*
 * Feeds each posted usage list into the fragment's recycler and ends the loading state. The row
 * list is shared with the fragment through an ObjectRef and is refilled in place rather than
 * replaced.
 */
package appusage;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapters.DataUsageAdapter;

import com.example.wifianalyzer.models.AppUsage;
import com.example.wifianalyzer.ui.app_usage.AppUsageFragment;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Shows each list posted to appUsageData in rvApps and hides the loading layout.
 */
public final class AppUsageObserver implements Observer<List<AppUsage>> {
    public final Ref.ObjectRef usageList;
    public final AppUsageFragment fragment;

    public AppUsageObserver(Ref.ObjectRef usageList, AppUsageFragment fragment) {
        this.usageList = usageList;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<AppUsage> appUsages) {
        // The ObjectRef element must be a mutable List; clearing and refilling it keeps the same
        // list object the fragment holds.
        List<Object> rows = (List<Object>) usageList.element;
        rows.clear();
        rows.addAll(appUsages);
        // A new adapter on every change rebinds rvApps to the refilled list.
        fragment.getBinding().rvApps.setAdapter(new DataUsageAdapter(fragment.requireContext(), rows));
        fragment.getBinding().loadingLayout.setVisibility(View.GONE);
    }
}
