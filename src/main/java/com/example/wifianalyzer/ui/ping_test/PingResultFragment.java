package com.example.wifianalyzer.ui.ping_test;

import views.ViewFinder;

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

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.adapters.ActionClickListener;

import app.listeners.CommandClickListener;

import app.pingtest.PingResultArgs;
import app.pingtest.PingResultLoader;

import functions.ValueFactory;

import runtime.ClassReferences;
import runtime.LambdaBase;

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

import navigation.ArgsLazy;

import bindings.PingResultBinding;

import dispatch.UiDispatcherHolder;

import java.util.ArrayList;

import coroutines.DispatcherHolder;

import lazyinit.LazyValue;

import scheduling.SchedulerDispatcher;

/**
 * Result screen for one host: shows the URL from the navigation arguments, starts a ping load for
 * it, and draws the results in a line chart.
 */
public final class PingResultFragment extends Fragment
{
    public static final int ZERO_VALUE = 0;
    /**
     * Holds the inflated view binding; the layout is inflated on the first getBinding() call and
     * every later call returns the same views.
     */
    public final LazyValue binding;

    /**
     * Null until onCreateView runs and assigns it.
     */
    public AppDataBase database;
    /**
     * Resolves PingResultArgs from the fragment's arguments on first read; reading it throws
     * IllegalStateException if the fragment was created without arguments.
     */
    public final ArgsLazy viewModel;

    public PingResultFragment()
    {
        final class ViewBindingFactory extends LambdaBase implements ValueFactory
        {
            // Inflates the layout and binds its views, naming the first one that is missing.
            @Override
            public final Object create()
            {
                // Inflated with no parent and not attached, so onCreateView must return this root
                // itself.
                final View view = PingResultFragment.this.p().inflate(R.layout.fragment_ping_result, null, false);

                // i always holds the ID of the view being checked, so the exception below names
                // the first view that is missing.
                int i = R.id.adBannerView;
                final MaterialCardView view1 = (MaterialCardView) ViewFinder.findView(view, R.id.adBannerView);
                if(view1 != null)
                {
                    i = R.id.adView;
                    // Some views are only checked for presence and are not kept in the binding,
                    // yet the layout still has to contain them or binding fails.
                    if((MaterialCardView) ViewFinder.findView(view, R.id.adView) != null)
                    {
                        i = R.id.averagePing;
                        TextView view3 = (TextView) ViewFinder.findView(view, R.id.averagePing);
                        if(view3 != null)
                        {
                            i = R.id.backBtn;
                            ImageView view4 = (ImageView) ViewFinder.findView(view, R.id.backBtn);
                            if(view4 != null)
                            {
                                i = R.id.chart;
                                LineChart chart = (LineChart) ViewFinder.findView(view, R.id.chart);
                                if(chart != null)
                                {
                                    i = R.id.hostAddress;
                                    TextView view5 = (TextView) ViewFinder.findView(view, R.id.hostAddress);
                                    if(view5 != null)
                                    {
                                        i = R.id.hostLayout;
                                        if((MaterialCardView) ViewFinder.findView(view, R.id.hostLayout) != null)
                                        {
                                            i = R.id.maxPing;
                                            TextView view6 = (TextView) ViewFinder.findView(view, R.id.maxPing);
                                            if(view6 != null)
                                            {
                                                i = R.id.minimumping;
                                                TextView view7 = (TextView) ViewFinder.findView(view, R.id.minimumping);
                                                if(view7 != null)
                                                {
                                                    i = R.id.packetLoss;
                                                    TextView view8 = (TextView) ViewFinder.findView(view, R.id.packetLoss);
                                                    if(view8 != null)
                                                    {
                                                        i = R.id.packetLosslayout;
                                                        if((LinearLayout) ViewFinder.findView(view, R.id.packetLosslayout) != null)
                                                        {
                                                            i = R.id.progressbar;
                                                            ProgressBar bar = (ProgressBar) ViewFinder.findView(view, R.id.progressbar);
                                                            if(bar != null)
                                                            {
                                                                i = R.id.refresh;
                                                                ImageView view9 = (ImageView) ViewFinder.findView(view, R.id.refresh);
                                                                if(view9 != null)
                                                                {
                                                                    i = R.id.stdev;
                                                                    TextView view10 = (TextView) ViewFinder.findView(view, R.id.stdev);
                                                                    if(view10 != null)
                                                                    {
                                                                        i = R.id.timerlayout;
                                                                        if((LinearLayout) ViewFinder.findView(view, R.id.timerlayout) != null)
                                                                        {
                                                                            i = R.id.topBar;
                                                                            if((RelativeLayout) ViewFinder.findView(view, R.id.topBar) != null)
                                                                            {
                                                                                // Assumes the root element of the layout is a
                                                                                // ConstraintLayout; any other root type fails this
                                                                                // cast.
                                                                                return new PingResultBinding((ConstraintLayout) view, view1, view3, view4, chart, view5, view6, view7,
                                                                                        view8, bar, view9, view10);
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

                // Reached only when a lookup returned null; nothing is bound in that case.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }

            ViewBindingFactory()
            {
                super(0);
            }
        }

        // Nothing is inflated at construction time; this only registers how to build the binding.
        binding = new LazyValue<>(new ViewBindingFactory());
        viewModel = new ArgsLazy<>(ClassReferences.get(PingResultArgs.class),
                new ArgumentsProvider(this));
        new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        a0();

        getBinding().backBtn.setOnClickListener(new CommandClickListener(4, this));

        // First read of the arguments; a fragment opened without arguments fails here.
        String url = ((PingResultArgs) viewModel.getValue()).url;

        getBinding().hostAddress.setText(url);
        database = AppDataBase.provider.getInstance(a0());

        SchedulerDispatcher dispatcher = DispatcherHolder.dispatcher;
        // Starts loading the ping results in a coroutine.
        o_2.v(o_2.b(UiDispatcherHolder.dispatcher), null, new PingResultLoader(this, url, null), 3);

        // Refresh reuses the same URL from the arguments rather than reading the displayed text.
        getBinding().refresh.setOnClickListener(new ActionClickListener(this, 1, url));

        LineChart chart = getBinding().chart;
        Description description = new Description();
        description.f = "Ping";
        chart.setDescription(description);
        chart.getLegend().a = (false);
        chart.setGridBackgroundColor(-7829368);
        chart.getXAxis().o = (false);
        chart.getAxisLeft().o = (true);
        chart.getAxisRight().o = (false);
        chart.getXAxis().q = (false);
        chart.getXAxis().p = (false);
        chart.getAxisRight().p = (false);
        chart.getAxisRight().q = (false);
        chart.getAxisLeft().a = (true);
        chart.getAxisRight().a = (false);
        chart.getAxisLeft().e = (-7829368);
        // Shown until updateChart supplies the first data.
        chart.setNoDataText("Pinging");
        ConstraintLayout root = getBinding().root;

        return root;
    }

    /**
     * Replaces the chart's data with one point per value, using the list index as x. Labels are
     * looked up by that index, so stringList should have an entry for each value. Example: values
     * [12.5, 30.0] give points (0, 12.5) and (1, 30.0), labelled stringList[0] and stringList[1].
     * An empty value list gives a data set with no points.
     */
    public final void updateChart(ArrayList<String> stringList, ArrayList<Float> floatList)
    {
        LineChart chart = getBinding().chart;
        ArrayList<Entry> entries = new ArrayList<>();
        int size = floatList.size();
        for (int i = 0; i < size; i++)
        {
            entries.add(new Entry(i, ((Number) floatList.get(i)).floatValue()));
        }
        // A new data set is built on every call, so nothing from an earlier update remains.
        LineDataSet dataSet = new LineDataSet("Ping", entries);
        dataSet.c0(a0().getColor(R.color.app_color));
        dataSet.m = (Utils.c(12.0f));
        dataSet.E = (false);
        dataSet.j = (false);
        dataSet.f0();
        dataSet.G(Color.parseColor("#DC4343"));
        chart.setData(new LineData(dataSet));
        chart.getXAxis().f = new IndexAxisValueFormatter(stringList);
        // Setting new data does not redraw the chart; without this call the old data stays on
        // screen until the next redraw.
        chart.invalidate();
    }

    /**
     * The first call inflates and binds the layout, and throws NullPointerException naming the
     * view if a required one is missing.
     */
    public final PingResultBinding getBinding()
    {
        return (PingResultBinding) binding.getValue();
    }
}
