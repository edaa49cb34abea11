/*
 * Coroutine body written as a state machine driven by label: it waits one second, then posts the
 * ad work to the activity's UI thread. create builds a fresh copy for the same activity on each
 * launch, invoke runs that copy from the start, and invokeSuspend resumes it, with label 0
 * starting the delay and label 1 meaning the delay has returned.
 */
package ads;

import android.app.Activity;

import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Shows the preloaded exit interstitial: the loading dialog stays up for one second, then, on
 * the main thread, it goes and the ad is shown. If showing throws, the ad is dropped.
 */
public final class ExitAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity activity;
    public int label;

    public ExitAdCoroutine(Activity activity, Continuation<? super ExitAdCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ExitAdCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ExitAdCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // label is set before delay so a later resumption lands in case 1; if delay
                // completes without suspending, the break falls straight through to the UI work.
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed or cancelled delay comes back as a failure result and is rethrown here,
                // so the ad is not shown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        activity.runOnUiThread(() -> {
            InterstitialAdManager.InterstitialCompanion.dismissLoadingDialog(activity);
            // preloadedAd is read only after the wait, so an ad set or cleared during that second
            // is what counts; with none, only the dialog is dismissed.
            InterstitialAd ad = InterstitialAdManager.preloadedAd;
            try {
                if (ad != null) {
                    ad.show(activity);
                }
            } catch (Exception e) {
                InterstitialAdManager.preloadedAd = null;
            }
        });
        return Unit.INSTANCE;
    }
}
