/*
 * A Kotlin coroutine body that loads every app row from the view model's DAO, logs how many there
 * are and returns Unit. create copies the captured view model into a fresh instance for each
 * start, and invoke chains create and invokeSuspend on the caller's thread, so the whole body runs
 * before invoke returns.
 */
package datausage;

import android.util.Log;


import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.wifianalyzer.ui.data_usage.DataUsageViewModel$getApps$1", f = "DataUsageViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataUsageViewModel viewModel;

    public GetAppsCoroutine(DataUsageViewModel dataUsageViewModel, Continuation<? super GetAppsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        viewModel = dataUsageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before the DAO is touched.
        kotlin.ResultKt.throwOnFailure(result);

        // The DAO query runs on the thread that calls invokeSuspend, and only the list size is logged.
        List list = viewModel.dao.getAllApps();
        Log.e("ALL_APPs", "getApps:" + list.size() + ' ');

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetAppsCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance for each call keeps every run's continuation separate from this one.
        GetAppsCoroutine coroutine = (GetAppsCoroutine) (Object) create(scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
