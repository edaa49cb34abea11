package datausage;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.example.wifianalyzer.core.AppDataBase;

import dao.AppModelDao;

/**
 * View model of the data usage screen; gives access to the app model DAO of the app database.
 */
public final class DataUsageViewModel extends AndroidViewModel {
    public final AppModelDao dao;

    public DataUsageViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        // The DAO is taken once, at construction, from the app-wide database instance, and serves
        // every query this view model makes.
        dao = AppDataBase.provider.getDatabase(application).appModelDao();
    }
}
