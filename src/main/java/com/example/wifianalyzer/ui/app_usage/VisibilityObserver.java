package com.example.wifianalyzer.ui.app_usage;

import bb.l_2;

import cb.h_2;

// Shows the loading layout once the ad callback fires
public final class VisibilityObserver extends h_2 implements l_2 {

    public final AppUsageFragment fragment;

    public VisibilityObserver(AppUsageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object shown) {
        ((Boolean) shown).booleanValue();
        AppUsageFragment target = this.fragment;
        // DEFAULT_VALUE is 0, which is View.VISIBLE. The Boolean is read but unused, so the layout
        // shows either way.
        target.getBinding().loadingLayout.setVisibility(AppUsageFragment.DEFAULT_VALUE);
        return sa.g_2.a;
    }
}
