/*
 * The MutableLiveData has no initial value, so observers receive nothing until the first post. As
 * a ViewModel, it outlives configuration changes.
 */
package appusage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wifianalyzer.models.AppUsage;

import java.util.List;

/**
 * Holds the app usage list of the chosen period; AppUsageLoader posts it.
 */
public final class AppUsageViewModel extends ViewModel {
    public final MutableLiveData<List<AppUsage>> appUsageData = new MutableLiveData<>();
}
