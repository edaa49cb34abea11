package datausage;

import android.util.Log;

import bb.p_2;

import java.util.List;

import xa.g_2;

@xa.e_2(c = "com.example.wifianalyzer.ui.data_usage.DataUsageViewModel$getApps$1", f = "DataUsageViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAppsCoroutine extends g_2 implements p_2 {

    public final DataUsageViewModel viewModel;

    public GetAppsCoroutine(DataUsageViewModel dataUsageViewModel, va.d<? super GetAppsCoroutine> continuation) {
        super(continuation);
        viewModel = dataUsageViewModel;
    }

    @Override
    public final Object i(Object $result) {
        // This step comes before any other work, as in every invokeSuspend body.
        cb.e_2.P($result);

        // The DAO query runs on the thread that calls i, and only the list size is logged.
        List list = viewModel.dao.getAllApps();
        Log.e("ALL_APPs", "getApps:" + list.size() + ' ');

        return sa.g_2.a;
    }

    @Override
    public final va.d<sa.g_2> d(Object obj, va.d<?> continuation) {
        return (va.d<sa.g_2>) (va.d) new GetAppsCoroutine(viewModel, (va.d) continuation);
    }

    // Each call builds a new instance and runs it to completion at once, returning unit.
    @Override
    public final Object c(Object p1, Object p2) {
        GetAppsCoroutine coroutine = (GetAppsCoroutine) (Object) d(p1, (va.d) p2);
        sa.g_2 unit = sa.g_2.a;
        coroutine.i(unit);
        return unit;
    }
}
