/*
 * Kotlin function object for a PingResultFragment; its invoke moves the fragment's navigation up
 * one step with navigateUp, then returns Unit.
 */
package app.pingtest;

import com.example.wifianalyzer.ui.ping_test.PingResultFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that takes one argument, ignores it and always returns kotlin.Unit.INSTANCE.
 */
public final class PingResultRetryAction extends Lambda implements Function1 {
    public final PingResultFragment fragment;

    public PingResultRetryAction(PingResultFragment fragment) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object shown) {
        NavHostFragment.findNavController(fragment).navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
