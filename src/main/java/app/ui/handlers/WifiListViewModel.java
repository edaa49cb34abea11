package app.ui.handlers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wifianalyzer.models.AppUsage;

import java.util.List;

/**
 * Exposes the usage list through one public, mutable field.
 */
public class WifiListViewModel extends ViewModel {
    public MutableLiveData<List<AppUsage>> batteryUsageData = new MutableLiveData<>();
}
