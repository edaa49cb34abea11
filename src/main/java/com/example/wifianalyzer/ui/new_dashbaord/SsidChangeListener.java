/*
 * Callback that receives an SSID as Object and requires it to be non-null; a non-String throws
 * ClassCastException. It then launches a DashboardSsidUpdater in a new scope on Dispatchers.Main,
 * so the dashboard views change on the main thread. That scope has no parent job and is not tied
 * to the fragment's lifecycle, so a launched update is not cancelled when the fragment goes away.
 */
package com.example.wifianalyzer.ui.new_dashbaord;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SsidChangeListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final DashboardFragment fragment;

    public SsidChangeListener(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        String ssid = (String)value;
        Intrinsics.checkNotNullParameter(ssid, "it");
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardSsidUpdater(this.fragment, ssid, null));
        return kotlin.Unit.INSTANCE;
    }

}
