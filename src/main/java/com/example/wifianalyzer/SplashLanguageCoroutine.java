package com.example.wifianalyzer;

import android.content.Intent;

import com.example.wifianalyzer.ui.LanguageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Started from SplashActivity to open LanguageActivity. There are no suspension points, so the
 * body runs straight through.
 */
@DebugMetadata(c = "com.example.wifianalyzer.SplashActivity$onCreate$3$1$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SplashLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashLanguageCoroutine(SplashActivity activity, Continuation<? super SplashLanguageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object parent) {
        // Each invoke builds a fresh instance through create and runs its body with Unit, so each call
        // starts a new activity.
        SplashLanguageCoroutine coroutineRef = (SplashLanguageCoroutine) (Object) create((CoroutineScope) scope, (Continuation) parent);
        Unit result = Unit.INSTANCE;
        coroutineRef.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        // The scope argument is ignored; only the activity is carried into the copy.
        return (Continuation<Unit>) (Continuation) new SplashLanguageCoroutine(this.activity, (Continuation) continuation);
    }

    // Coroutine body: opens the language screen
    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows a failed resume before any activity starts.
        ResultKt.throwOnFailure(data);
        SplashActivity activity = this.activity;
        Intent intent = new Intent(activity, LanguageActivity.class);
        activity.startActivity(intent);
        // The splash has routed; finishing it keeps Back from landing on an empty splash.
        activity.finish();
        return Unit.INSTANCE;
    }
}
