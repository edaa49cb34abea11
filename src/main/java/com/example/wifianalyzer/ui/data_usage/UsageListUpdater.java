package com.example.wifianalyzer.ui.data_usage;

import android.util.Log;
import android.view.View;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import bb.p_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

import app.eventloop.x_2;

import app.net.NetUtils;

import xa.e_2;
import xa.g_2;

@e_2(
        c = "com.example.wifianalyzer.ui.data_usage.DataUsageFragment$onCreateView$4$onItemSelected$1$1$1",
        f = "DataUsageFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UsageListUpdater extends g_2 implements p_2 {
    public final List<Long> usageBytes;
    public final DataUsageFragment fragment;

    public UsageListUpdater(List<Long> usageBytes, DataUsageFragment fragment, va.d<? super UsageListUpdater> completion) {
        super(completion);
        this.usageBytes = usageBytes;
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object result) {
        cb.e_2.P(result);
        Log.d("session", "list: " + this.usageBytes);
        DataUsageFragment target = this.fragment;
        View loadingLayout = target.getBinding().loadingLayout;
        cb.g_2.e(loadingLayout, "binding.loadingLayout");
        // 8 is View.GONE, so the loading layout hides once the list arrives.
        loadingLayout.setVisibility(8);
        target.a0();
        View adBannerView = target.getBinding().adBannerView;
        cb.g_2.e(adBannerView, "binding.adBannerView");
        CircularProgressIndicator indicator = target.getBinding().progressIndicator;
        // byte counts are shown in GB (1024^3 bytes)
        double progress = (double)((Number)this.usageBytes.get(0)).longValue();
        double bytesPerGb = 1.073741824E9D;
        double firstGb = progress / bytesPerGb;
        // Max is the first two values in GB plus 5, so 2 GB and 1 GB give a max of 8.
        indicator.setMaxProgress(firstGb + (double)((Number)this.usageBytes.get(1)).longValue() / bytesPerGb + (double)5);
        target.getBinding().firstUsageText.setText((CharSequence) NetUtils.formatSizeGbOrMb(((Number)this.usageBytes.get(0)).longValue()));
        target.getBinding().secondUsageText.setText((CharSequence)NetUtils.formatSizeGbOrMb(((Number)this.usageBytes.get(1)).longValue()));
        target.getBinding().thirdUsageText.setText((CharSequence)NetUtils.formatSizeGbOrMb(((Number)this.usageBytes.get(2)).longValue()));
        target.getBinding().fourthUsageText.setText((CharSequence)NetUtils.formatSizeGbOrMb(((Number)this.usageBytes.get(3)).longValue()));


        long thirdBytes = ((Number)this.usageBytes.get(2)).longValue();
        // Current progress is the third plus the fourth value, so 1.5 GB and 0.25 GB give 1.75.
        double totalGb = (double)(((Number)this.usageBytes.get(3)).longValue() + thirdBytes);
        totalGb /= 1.073741824E9D;
        DecimalFormat fomat = new DecimalFormat("#.00");
        // sampleScale keeps the unrounded sum, unlike the indicator below.
        DataUsageFragment.sampleScale = (float)totalGb;
        String formattedValue = fomat.format(totalGb);
        cb.g_2.e(formattedValue, "fomat.format(progress)");

        Number value;
        try {
            Locale aLocale = Locale.getDefault();
            // Formatting to two decimals and parsing back rounds the value. Both follow the
            // default locale, so the decimal separator written is the one read back.
            Number parsed = NumberFormat.getNumberInstance(aLocale).parse(formattedValue);
            if (parsed != null) {
                value = parsed.doubleValue();
            } else {
                value = null;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            value = null;
        }

        // After a parse failure the indicator keeps its previous progress.
        if (value != null) {
            target.getBinding().progressIndicator.setCurrentProgress(value.doubleValue());
        }

        return sa.g_2.a;
    }

    @Override
    public final va.d<sa.g_2> d(Object value, va.d<?> completion) {
        return (va.d<sa.g_2>) (va.d) new UsageListUpdater(this.usageBytes, this.fragment, (va.d) completion);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        // A fresh copy built by d runs at once with the same list and fragment.
        return ((UsageListUpdater) (Object) this.d((x_2) scope, (va.d) completion)).i(sa.g_2.a);
    }
}
