/*
 * Holds only the Application, supplied by the framework's view-model factory; LoadDataCoroutine
 * reads the package manager and the database through it.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The main screen's view model: its scope runs LoadDataCoroutine, which brings the installed
 * apps into the AppModel table at start-up.
 */
public final class MainViewModel extends AndroidViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
