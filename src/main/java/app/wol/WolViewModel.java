/*
 * AndroidViewModel exposing the wake-on-LAN history as LiveData. The LiveData is fetched once at
 * construction from the DAO's getAll, on the database the companion returns for the application.
 */
package app.wol;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.wifianalyzer.models.WolHistory;

import com.example.wifianalyzer.ui.wakeonlan.database.WolDatabase;

import java.util.List;

public final class WolViewModel extends AndroidViewModel {

    public final LiveData<List<WolHistory>> history;

    public WolViewModel(Application application) {
        super(application);
        history = WolDatabase.companion.getDatabase(application).getWolDao().getAll();
    }
}
