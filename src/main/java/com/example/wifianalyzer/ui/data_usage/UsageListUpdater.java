/*
 * Fills the data-usage screen from a list of byte counts read at indexes 0 to 3, which go to the
 * downloads, upload, Wi-Fi data and mobile data texts through NetUtils.formatSizeGbOrMb. After
 * checking that the fragment is still added, it hides the loading layout. It sets the circular
 * indicator's maximum from downloads plus uploads and its current value from Wi-Fi plus mobile,
 * and stores that Wi-Fi plus mobile total in DataUsageFragment.totalUsageGb. Nothing in it
 * suspends, so invokeSuspend completes in one pass.
 */
package com.example.wifianalyzer.ui.data_usage;

import android.util.Log;
import android.view.View;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;


import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.net.NetUtils;

@DebugMetadata(
        c = "com.example.wifianalyzer.ui.data_usage.DataUsageFragment$onCreateView$4$onItemSelected$1$1$1",
        f = "DataUsageFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UsageListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // A list shorter than four throws IndexOutOfBoundsException partway through, after earlier
    // fields were already set.
    public final List<Long> usageBytes;
    public final DataUsageFragment fragment;

    public UsageListUpdater(List<Long> usageBytes, DataUsageFragment fragment, Continuation<? super UsageListUpdater> completion) {
        super(2, (Continuation) completion);
        this.usageBytes = usageBytes;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Log.d("session", "list: " + this.usageBytes);
        DataUsageFragment target = this.fragment;
        // the screen was left meanwhile: nothing to show the list on
        if (!target.isAdded()) return kotlin.Unit.INSTANCE;
        View loadingLayout = target.getBinding().loadingLayout;
        Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
        // 8 is View.GONE, so the hidden layout takes no space.
        loadingLayout.setVisibility(8);
        target.requireContext();
        View adBannerView = target.getBinding().adBannerView;
        Intrinsics.checkNotNullExpressionValue(adBannerView, "binding.adBannerView");
        CircularProgressIndicator indicator = target.getBinding().circularProgress;
        // byte counts are shown in GB (1024^3 bytes)
        double downloadBytes = (double)((Number)this.usageBytes.get(0)).longValue();
        double bytesPerGb = 1.073741824E9D;
        double downloadGb = downloadBytes / bytesPerGb;
        // Downloads plus uploads in GB, plus 5 of headroom; e.g. 2 GB down and 1 GB up give a
        // maximum of 8.
        indicator.setMaxProgress(downloadGb + (double)((Number)this.usageBytes.get(1)).longValue() / bytesPerGb + (double)5);
        target.getBinding().downloadsText.setText((CharSequence) NetUtils.formatSizeGbOrMb(((Number)this.usageBytes.get(0)).longValue()));
        target.getBinding().uploadText.setText((CharSequence)NetUtils.formatSizeGbOrMb(((Number)this.usageBytes.get(1)).longValue()));
        target.getBinding().wifiDataText.setText((CharSequence)NetUtils.formatSizeGbOrMb(((Number)this.usageBytes.get(2)).longValue()));
        target.getBinding().mobileDataText.setText((CharSequence)NetUtils.formatSizeGbOrMb(((Number)this.usageBytes.get(3)).longValue()));


        long wifiBytes = ((Number)this.usageBytes.get(2)).longValue();
        // Wi-Fi plus mobile, summed in bytes before conversion; e.g. 1 GB each gives 2.0.
        double totalGb = (double)(((Number)this.usageBytes.get(3)).longValue() + wifiBytes);
        totalGb /= 1.073741824E9D;
        // #.00 keeps two decimals and drops a zero integer part: 3.14159 becomes 3.14, and 0.5
        // becomes .50.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // totalUsageGb keeps the unrounded sum, unlike the indicator below.
        DataUsageFragment.totalUsageGb = (float)totalGb;
        String formattedValue = decimalFormat.format(totalGb);
        Intrinsics.checkNotNullExpressionValue(formattedValue, "decimalFormat.format(totalGb)");

        Number value;
        try {
            Locale locale = Locale.getDefault();
            // Parsing the text back yields the rounded number for the ring, e.g. 3.14. On
            // ParseException or a null result, value stays null and the ring keeps its previous
            // value.
            Number parsed = NumberFormat.getNumberInstance(locale).parse(formattedValue);
            if (parsed != null) {
                value = parsed.doubleValue();
            } else {
                value = null;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            value = null;
        }

        if (value != null) {
            target.getBinding().circularProgress.setCurrentProgress(value.doubleValue());
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UsageListUpdater(this.usageBytes, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy built by create runs at once with the same list and fragment.
        return ((UsageListUpdater) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
