/*
 * Coroutine body written against the coroutine runtime's own classes. create makes a fresh
 * instance for each start, and invoke creates one and runs it. invokeSuspend does all the work in
 * one go with no suspension point, so it runs to the end on whichever dispatcher the scope uses.
 */
package viewmodel;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.wifianalyzer.core.AppDataBase;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Start-up load launched from MainActivity in the view model's scope: puts every installed app
 * (name, package, uid) into the AppModel table that the usage screens read. A package already
 * in the table is left as it is.
 */
public final class LoadDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainViewModel viewModel;

    public LoadDataCoroutine(MainViewModel viewModel, Continuation<? super LoadDataCoroutine> continuation) {
        // Arity 2 matches the two parameters of the Function2: the scope and the continuation.
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadDataCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LoadDataCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure when the coroutine was resumed with one, before any work starts.
        ResultKt.throwOnFailure(result);
        Application application = viewModel.getApplication();
        PackageManager packageManager = application.getPackageManager();
        // Flags 0 asks for the plain list of installed apps, with no extra metadata.
        List<ApplicationInfo> apps = packageManager.getInstalledApplications(0);
        SupportSQLiteDatabase db = AppDataBase.provider.getDatabase(application).getOpenHelper().getWritableDatabase();
        // All inserts share one transaction. An exception in the loop skips
        // setTransactionSuccessful, so endTransaction rolls back every insert and none is kept.
        db.beginTransaction();
        try {
            for (ApplicationInfo app : apps) {
                // getApplicationLabel returns a CharSequence, so it is turned into a String before
                // binding.
                String appName = String.valueOf(packageManager.getApplicationLabel(app));
                db.execSQL("INSERT OR IGNORE INTO AppModel (appName, packageName, appUid) VALUES (?, ?, ?)",
                        new Object[]{appName, app.packageName, app.uid});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        Log.d("appFlow", "LoadData: apps " + apps.size());
        return Unit.INSTANCE;
    }
}
