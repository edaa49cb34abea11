/*
 * Function1 callback given to showInterAd. invoke casts its argument to Boolean, so a non-Boolean
 * throws ClassCastException. Whatever that Boolean is, it sets the fragment's loadingLayout to
 * DEFAULT_VALUE and then runs load within the same call.
 */
package com.example.wifianalyzer.ui.app_usage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Shows the loading layout once the ad callback fires
// and then starts the load
public final class VisibilityObserver extends Lambda implements Function1 {

    public final AppUsageFragment fragment;
    public final Runnable load;

    public VisibilityObserver(AppUsageFragment fragment, Runnable load) {
        super(1);
        this.fragment = fragment;
        this.load = load;
    }

    @Override
    public final Object invoke(Object shown) {
        ((Boolean) shown).booleanValue();
        AppUsageFragment target = this.fragment;
        target.getBinding().loadingLayout.setVisibility(AppUsageFragment.DEFAULT_VALUE);
        load.run();
        return kotlin.Unit.INSTANCE;
    }
}
