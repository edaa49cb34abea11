/*
 * Coroutine body that records a new SSID on DashboardFragment and shows it. It stores the raw
 * string in the fragment's ssid field, writes it to ssidText with at most one quote removed from
 * each end, and sets connectedtext to the connected string. Because it touches views it must run
 * on the main thread, and SsidChangeListener launches it on Dispatchers.Main.
 */
package com.example.wifianalyzer.ui.new_dashbaord;

import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment$networkCallback$1$onAvailable$1$1$1$1",
        f = "DashboardFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DashboardSsidUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;
    public final String ssid;

    public DashboardSsidUpdater(DashboardFragment fragment, String ssid, kotlin.coroutines.Continuation<? super DashboardSsidUpdater> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
        this.ssid = ssid;


    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        DashboardFragment dashboardFragment = this.fragment;
        String sssidString = this.ssid;
        // The stored field keeps any quotes; only the displayed text loses them.
        dashboardFragment.ssid = sssidString;
        TextView ssidText = this.fragment.getBinding().ssidText;
        String displayName = this.ssid;
        // drop a leading and a trailing quote
        if (kotlin.text.StringsKt.startsWith(displayName, "\"", false)) {
            displayName = displayName.substring("\"".length());
        }
        if (kotlin.text.StringsKt.endsWith(displayName, "\"", false)) {
            displayName = displayName.substring(0, displayName.length() - "\"".length());
        }
        ssidText.setText(displayName);
        dashboardFragment.getBinding().connectedtext.setText((CharSequence)this.fragment.getString(R.string.connected));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DashboardSsidUpdater(this.fragment, this.ssid, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A copy built by create runs at once, carrying the same fragment and SSID.
        return ((DashboardSsidUpdater) (Object) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
