/*
 * Called with a usage list, it launches a UsageListUpdater in the fragment's lifecycle scope on
 * the main dispatcher. The views are therefore filled on the main thread, and the coroutine is
 * cancelled once the fragment's lifecycle is destroyed.
 */
package com.example.wifianalyzer.ui.data_usage;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DataUsageListObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DataUsageFragment fragment;

    public DataUsageListObserver(DataUsageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        // Unchecked cast: a non-List throws ClassCastException, and null fails the check below.
        List list = (List)value;
        Intrinsics.checkNotNullParameter(list, "list");

        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The null continuation belongs only to this template instance; starting the coroutine
        // builds a bound copy through create.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2) new UsageListUpdater(list, fragment,null));
        return kotlin.Unit.INSTANCE;

   }

}
