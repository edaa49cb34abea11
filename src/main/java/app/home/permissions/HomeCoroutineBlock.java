/*
 * Suspend lambda for the home fragment. create makes a fresh instance for the same fragment,
 * invoke starts it, and invokeSuspend calls requestPermissionsDelayed once. label records that the
 * call has started, so resuming after a suspension ends the block with Unit.
 */
package app.home.permissions;

import com.example.wifianalyzer.ui.home.HomeFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine launched after the home screen's permission answer: its body is
 * requestPermissionsDelayed (700 ms, the interstitial, then the Wi-Fi scan).
 */
public final class HomeCoroutineBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final HomeFragment fragment;
    private int label;

    public HomeCoroutineBlock(HomeFragment fragment, Continuation<? super HomeCoroutineBlock> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown first, so an exception from the suspended call surfaces here
        // on resumption.
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = RequestPermissionsDelayedKt.requestPermissionsDelayed(fragment, this);
            // Returning the suspension marker tells the caller the block is not finished. It is
            // resumed later with label 1 and goes straight to Unit.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation) new HomeCoroutineBlock(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> completion) {
        return ((HomeCoroutineBlock) (Object) this.create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
