package com.example.wifianalyzer.ui.new_dashbaord;

import androidx.activity.o_2;

import bb.l_2;

import cb.g_2;
import cb.h_2;

import app.eventloop.g0_2;

import pb.c_2;

public final class SsidChangeListener extends h_2 implements l_2 {

    public final DashboardFragment fragment;

    public SsidChangeListener(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object value) {
        String it = (String)value;
        g_2.f(it, "it");
        c_2 defaultDispatcher = g0_2.a;
        // Each SSID value launches its own DashboardSsidUpdater, outside the fragment's lifecycle
        // scope. A non-String value already fails the cast above.
        o_2.v(o_2.b(ob.l_2.a), null, new DashboardSsidUpdater(this.fragment, it, null), 3);
        return sa.g_2.a;
    }

}
