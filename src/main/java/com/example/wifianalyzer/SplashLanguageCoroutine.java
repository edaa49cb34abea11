package com.example.wifianalyzer;

import android.content.Intent;

import com.example.wifianalyzer.ui.LanguageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Started from SplashActivity to open LanguageActivity. There are no suspension points, so the
 * body runs straight through.
 */
@DebugMetadata(c = "com.example.wifianalyzer.SplashActivity$onCreate$3$1$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SplashLanguageCoroutine extends xa.g_2 implements Function2 {
    public final SplashActivity activity;

    public SplashLanguageCoroutine(SplashActivity activity, Continuation<? super SplashLanguageCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object parent) {
        // Each invoke builds a fresh instance through d and runs its body with Unit, so each call
        // starts a new activity.
        SplashLanguageCoroutine coroutineRef = (SplashLanguageCoroutine) (Object) d((CoroutineScope) scope, (Continuation) parent);
        Unit result = Unit.INSTANCE;
        coroutineRef.i(result);
        return result;
    }

    @Override
    public final Continuation<Unit> d(Object scope, Continuation<?> continuation) {
        // The scope argument is ignored; only the activity is carried into the copy.
        return (Continuation<Unit>) (Continuation) new SplashLanguageCoroutine(this.activity, (Continuation) continuation);
    }

    // Coroutine body: opens the language screen
    @Override
    public final Object i(Object data) {
        // Rethrows a failed resume before any activity starts.
        ResultKt.throwOnFailure(data);
        SplashActivity activity = this.activity;
        Intent intent = new Intent(activity, LanguageActivity.class);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
