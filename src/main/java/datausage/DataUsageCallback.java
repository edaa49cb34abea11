package datausage;

import bb.l_2;

import cb.h_2;

import com.example.wifianalyzer.ui.data_usage.DataUsageFragment;

import sa.g_2;

/**
 * The 1 passed to the superclass matches this callback's single argument.
 */
public final class DataUsageCallback extends h_2 implements l_2 {
    public final DataUsageFragment fragment;

    public DataUsageCallback(DataUsageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object value) {
        ((Boolean) value).booleanValue();
        cb.e_2.u(this.fragment).m();
        return g_2.a;
    }
}
