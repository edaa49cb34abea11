package com.example.wifianalyzer.ui.data_usage;

import a7.a2_2;

import androidx.activity.o_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import bb.l_2;

import cb.g_2;
import cb.h_2;

import java.util.List;

import app.eventloop.g0_2;

import pb.c_2;

public final class DataUsageListObserver extends h_2 implements l_2 {
    public final DataUsageFragment fragment;

    public DataUsageListObserver(DataUsageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object value) {
        List list = (List)value;
        g_2.f(list, "list");

        LifecycleCoroutineScopeImpl lifecycleScope = a2_2.s(this.fragment);
        c_2 defaultDispatcher = g0_2.a;
        // Each emitted list starts its own UsageListUpdater in the fragment's lifecycle scope,
        // tying the update to that lifecycle.
        o_2.v(lifecycleScope, ob.l_2.a, new UsageListUpdater(list, fragment,null), 2);
        return sa.g_2.a;

   }

}
