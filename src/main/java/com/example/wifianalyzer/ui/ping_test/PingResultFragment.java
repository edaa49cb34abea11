/*
 * Shows the ping results for one host. The host url comes from navigation arguments read through a
 * NavArgsLazy. onCreateView puts the url in the header, fetches the database, launches
 * PingResultLoader in a coroutine, wires the back and refresh buttons and styles a still-empty
 * line chart. updateChart plots the results by rebuilding the chart data from lists of times and
 * labels. Both methods reach the views through one lazily created binding, so whichever of them
 * runs first inflates the layout.
 */
package com.example.wifianalyzer.ui.ping_test;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.adapters.ActionClickListener;

import app.listeners.CommandClickListener;

import app.pingtest.PingResultArgs;
import app.pingtest.PingResultLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import com.example.wifianalyzer.core.AppDataBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import androidx.navigation.NavArgsLazy;

import bindings.PingResultBinding;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PingResultFragment extends Fragment
{
    public static final int ZERO_VALUE = 0;
    /**
     * Lazy PingResultBinding, filled by ViewBindingFactory on the first getBinding call and then
     * cached for the life of this fragment object, not per view, so onCreateView hands back the
     * same root view every time it runs.
     */
    public final Lazy binding;

    /**
     * Set in onCreateView from AppDataBase.provider; it is null until then, so nothing may read it
     * earlier.
     */
    public AppDataBase database;
    /**
     * The PingResultArgs object is built on the first getValue from the bundle that
     * ArgumentsProvider returns, which throws IllegalStateException when the fragment was created
     * without arguments.
     */
    public final NavArgsLazy args;

    public PingResultFragment()
    {
        final class ViewBindingFactory extends Lambda implements Function0
        {
            // Inflates the layout and binds its views, naming the first one that is missing.
            @Override
            public final Object invoke()
            {
                // Inflated with a null parent and attachToRoot false, so the view is left for the
                // fragment manager to add to its container; getLayoutInflater throws
                // IllegalStateException if the fragment is not yet attached.
                final View view = PingResultFragment.this.getLayoutInflater().inflate(R.layout.fragment_ping_result, null, false);

                // id always holds the ID of the view being checked, so the exception below names
                // the first view that is missing.
                int id = R.id.adBannerView;
                // Example: if the layout lacks both chart and stdev, the chain stops at chart, id
                // is left at R.id.chart, and that name is the one in the exception.
                final MaterialCardView adBannerView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.adBannerView);
                if(adBannerView != null)
                {
                    id = R.id.adView;
                    // adView, hostLayout, packetLosslayout, timerlayout and topBar are only
                    // checked for presence; their references are not kept, so the binding does not
                    // expose them, yet a layout without any one of them still fails here.
                    if((MaterialCardView) ViewBindings.findChildViewById(view, R.id.adView) != null)
                    {
                        id = R.id.averagePing;
                        TextView averagePing = (TextView) ViewBindings.findChildViewById(view, R.id.averagePing);
                        if(averagePing != null)
                        {
                            id = R.id.backBtn;
                            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
                            if(backBtn != null)
                            {
                                id = R.id.chart;
                                LineChart chart = (LineChart) ViewBindings.findChildViewById(view, R.id.chart);
                                if(chart != null)
                                {
                                    id = R.id.hostAddress;
                                    TextView hostAddress = (TextView) ViewBindings.findChildViewById(view, R.id.hostAddress);
                                    if(hostAddress != null)
                                    {
                                        id = R.id.hostLayout;
                                        if((MaterialCardView) ViewBindings.findChildViewById(view, R.id.hostLayout) != null)
                                        {
                                            id = R.id.maxPing;
                                            TextView maxPing = (TextView) ViewBindings.findChildViewById(view, R.id.maxPing);
                                            if(maxPing != null)
                                            {
                                                id = R.id.minimumping;
                                                TextView minimumping = (TextView) ViewBindings.findChildViewById(view, R.id.minimumping);
                                                if(minimumping != null)
                                                {
                                                    id = R.id.packetLoss;
                                                    TextView packetLoss = (TextView) ViewBindings.findChildViewById(view, R.id.packetLoss);
                                                    if(packetLoss != null)
                                                    {
                                                        id = R.id.packetLosslayout;
                                                        if((LinearLayout) ViewBindings.findChildViewById(view, R.id.packetLosslayout) != null)
                                                        {
                                                            id = R.id.progressbar;
                                                            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
                                                            if(progressbar != null)
                                                            {
                                                                id = R.id.refresh;
                                                                ImageView refresh = (ImageView) ViewBindings.findChildViewById(view, R.id.refresh);
                                                                if(refresh != null)
                                                                {
                                                                    id = R.id.stdev;
                                                                    TextView stdev = (TextView) ViewBindings.findChildViewById(view, R.id.stdev);
                                                                    if(stdev != null)
                                                                    {
                                                                        id = R.id.timerlayout;
                                                                        if((LinearLayout) ViewBindings.findChildViewById(view, R.id.timerlayout) != null)
                                                                        {
                                                                            id = R.id.topBar;
                                                                            if((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topBar) != null)
                                                                            {
                                                                                // Reached only when all sixteen lookups succeed; the
                                                                                // root is cast to ConstraintLayout, so the layout's
                                                                                // top element must be one or a ClassCastException
                                                                                // follows.
                                                                                return new PingResultBinding((ConstraintLayout) view, adBannerView, averagePing, backBtn, chart, hostAddress, maxPing, minimumping,
                                                                                        packetLoss, progressbar, refresh, stdev);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // getResourceName turns the numeric id into its package:type/name form, so the
                // message shows the readable resource name of the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            ViewBindingFactory()
            {
                super(0);
            }
        }

        binding = LazyKt.lazy(new ViewBindingFactory());
        // getOrCreateKotlinClass gives NavArgsLazy the class it uses to find the fromBundle method
        // of PingResultArgs; nothing is read until args.getValue() runs in onCreateView.
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PingResultArgs.class),
                new ArgumentsProvider(this));
        new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The result is unused: the call only asserts that the fragment is attached, throwing
        // IllegalStateException otherwise, before any view or argument work starts.
        requireContext();

        getBinding().backBtn.setOnClickListener(new CommandClickListener(4, this));

        // This is the first access to args, so a missing argument bundle throws here; the url read
        // here is shared by the header text, the loader and the refresh listener.
        String url = ((PingResultArgs) args.getValue()).url;

        getBinding().hostAddress.setText(url);
        database = AppDataBase.provider.getDatabase(requireContext());

        // The launch that follows builds a new CoroutineScope on the main dispatcher rather than
        // using a lifecycle scope, and CoroutineStart.DEFAULT schedules PingResultLoader at once
        // with this fragment and the url.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Starts loading the ping results in a coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PingResultLoader(this, url, null));

        getBinding().refresh.setOnClickListener(new ActionClickListener(this, 1, url));

        LineChart chart = getBinding().chart;
        Description description = new Description();
        description.text = "Ping";
        chart.setDescription(description);
        chart.getLegend().mEnabled = (false);
        chart.setGridBackgroundColor(-7829368);
        chart.getXAxis().mDrawGridLines = (false);
        // Net effect of these flags: only the left axis is drawn, with its grid lines and labels;
        // the right axis is disabled, and the x axis shows neither its line nor its grid.
        chart.getAxisLeft().mDrawGridLines = (true);
        chart.getAxisRight().mDrawGridLines = (false);
        // With x-axis labels off, the IndexAxisValueFormatter that updateChart installs produces
        // no visible text unless mDrawLabels is set back to true.
        chart.getXAxis().mDrawLabels = (false);
        chart.getXAxis().mDrawAxisLine = (false);
        chart.getAxisRight().mDrawAxisLine = (false);
        chart.getAxisRight().mDrawLabels = (false);
        chart.getAxisLeft().mEnabled = (true);
        chart.getAxisRight().mEnabled = (false);
        chart.getAxisLeft().mTextColor = (-7829368);
        chart.setNoDataText("Pinging");
        ConstraintLayout root = getBinding().root;

        return root;
    }

    /**
     * Replaces the chart's data with one point per value, using the list index as x. Labels are
     * looked up by that index, so labels should have an entry for each value. Example: values
     * [12.5, 30.0] give points (0, 12.5) and (1, 30.0), labelled labels[0] and labels[1].
     * An empty value list gives a data set with no points.
     */
    public final void updateChart(ArrayList<String> labels, ArrayList<Float> times)
    {
        LineChart chart = getBinding().chart;
        ArrayList<Entry> entries = new ArrayList<>();
        // The point count comes from times alone; for example, three times and two labels still
        // give three points, at x = 0, 1 and 2.
        int size = times.size();
        for (int i = 0; i < size; i++)
        {
            // Each element is unboxed through Number.floatValue, so a null entry in times throws
            // NullPointerException.
            entries.add(new Entry(i, ((Number) times.get(i)).floatValue()));
        }
        // A new data set is made on every call and setData below replaces the old one, so callers
        // must pass the full history each time, not just the newest value.
        LineDataSet dataSet = new LineDataSet(entries, "Ping");
        // requireContext throws IllegalStateException if this runs after the fragment is detached.
        dataSet.setColor(requireContext().getColor(R.color.app_color));
        // Converts 12 dp to pixels for the device density, for example 24 px at density 2.0; since
        // mDrawValues is set false just below, the size only takes effect if value labels are
        // enabled.
        dataSet.mValueTextSize = (Utils.convertDpToPixel(12.0f));
        dataSet.mDrawCircles = (false);
        dataSet.mDrawValues = (false);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(Color.parseColor("#DC4343"));
        chart.setData(new LineData(dataSet));
        chart.getXAxis().mAxisValueFormatter = new IndexAxisValueFormatter(labels);
        chart.invalidate();
    }

    /**
     * Returns the cached binding, running ViewBindingFactory on the first call; both methods above
     * reach their views only through here.
     */
    public final PingResultBinding getBinding()
    {
        return (PingResultBinding) binding.getValue();
    }
}
