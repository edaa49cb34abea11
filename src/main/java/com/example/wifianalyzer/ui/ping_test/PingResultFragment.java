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
    public final Lazy binding;

    /**
     * Null until onCreateView runs and assigns it.
     */
    public AppDataBase database;
    /**
     * Resolves PingResultArgs from the fragment's arguments on first read; reading it throws
     * IllegalStateException if the fragment was created without arguments.
     */
    public final NavArgsLazy viewModel;

    public PingResultFragment()
    {
        final class ViewBindingFactory extends Lambda implements Function0
        {
            // Inflates the layout and binds its views, naming the first one that is missing.
            @Override
            public final Object invoke()
            {
                // Inflated with no parent and not attached, so onCreateView must return this root
                // itself.
                final View view = PingResultFragment.this.getLayoutInflater().inflate(R.layout.fragment_ping_result, null, false);

                // i always holds the ID of the view being checked, so the exception below names
                // the first view that is missing.
                int i = R.id.adBannerView;
                final MaterialCardView view1 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.adBannerView);
                if(view1 != null)
                {
                    i = R.id.adView;
                    // Some views are only checked for presence and are not kept in the binding,
                    // yet the layout still has to contain them or binding fails.
                    if((MaterialCardView) ViewBindings.findChildViewById(view, R.id.adView) != null)
                    {
                        i = R.id.averagePing;
                        TextView view3 = (TextView) ViewBindings.findChildViewById(view, R.id.averagePing);
                        if(view3 != null)
                        {
                            i = R.id.backBtn;
                            ImageView view4 = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
                            if(view4 != null)
                            {
                                i = R.id.chart;
                                LineChart chart = (LineChart) ViewBindings.findChildViewById(view, R.id.chart);
                                if(chart != null)
                                {
                                    i = R.id.hostAddress;
                                    TextView view5 = (TextView) ViewBindings.findChildViewById(view, R.id.hostAddress);
                                    if(view5 != null)
                                    {
                                        i = R.id.hostLayout;
                                        if((MaterialCardView) ViewBindings.findChildViewById(view, R.id.hostLayout) != null)
                                        {
                                            i = R.id.maxPing;
                                            TextView view6 = (TextView) ViewBindings.findChildViewById(view, R.id.maxPing);
                                            if(view6 != null)
                                            {
                                                i = R.id.minimumping;
                                                TextView view7 = (TextView) ViewBindings.findChildViewById(view, R.id.minimumping);
                                                if(view7 != null)
                                                {
                                                    i = R.id.packetLoss;
                                                    TextView view8 = (TextView) ViewBindings.findChildViewById(view, R.id.packetLoss);
                                                    if(view8 != null)
                                                    {
                                                        i = R.id.packetLosslayout;
                                                        if((LinearLayout) ViewBindings.findChildViewById(view, R.id.packetLosslayout) != null)
                                                        {
                                                            i = R.id.progressbar;
                                                            ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
                                                            if(bar != null)
                                                            {
                                                                i = R.id.refresh;
                                                                ImageView view9 = (ImageView) ViewBindings.findChildViewById(view, R.id.refresh);
                                                                if(view9 != null)
                                                                {
                                                                    i = R.id.stdev;
                                                                    TextView view10 = (TextView) ViewBindings.findChildViewById(view, R.id.stdev);
                                                                    if(view10 != null)
                                                                    {
                                                                        i = R.id.timerlayout;
                                                                        if((LinearLayout) ViewBindings.findChildViewById(view, R.id.timerlayout) != null)
                                                                        {
                                                                            i = R.id.topBar;
                                                                            if((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topBar) != null)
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
        binding = LazyKt.lazy(new ViewBindingFactory());
        viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PingResultArgs.class),
                new ArgumentsProvider(this));
        new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        requireContext();

        getBinding().backBtn.setOnClickListener(new CommandClickListener(4, this));

        // First read of the arguments; a fragment opened without arguments fails here.
        String url = ((PingResultArgs) viewModel.getValue()).url;

        getBinding().hostAddress.setText(url);
        database = AppDataBase.provider.getDatabase(requireContext());

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Starts loading the ping results in a coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PingResultLoader(this, url, null));

        // Refresh reuses the same URL from the arguments rather than reading the displayed text.
        getBinding().refresh.setOnClickListener(new ActionClickListener(this, 1, url));

        LineChart chart = getBinding().chart;
        Description description = new Description();
        description.text = "Ping";
        chart.setDescription(description);
        chart.getLegend().mEnabled = (false);
        chart.setGridBackgroundColor(-7829368);
        chart.getXAxis().mDrawGridLines = (false);
        chart.getAxisLeft().mDrawGridLines = (true);
        chart.getAxisRight().mDrawGridLines = (false);
        chart.getXAxis().mDrawLabels = (false);
        chart.getXAxis().mDrawAxisLine = (false);
        chart.getAxisRight().mDrawAxisLine = (false);
        chart.getAxisRight().mDrawLabels = (false);
        chart.getAxisLeft().mEnabled = (true);
        chart.getAxisRight().mEnabled = (false);
        chart.getAxisLeft().mTextColor = (-7829368);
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
        LineDataSet dataSet = new LineDataSet(entries, "Ping");
        dataSet.setColor(requireContext().getColor(R.color.app_color));
        dataSet.mValueTextSize = (Utils.convertDpToPixel(12.0f));
        dataSet.mDrawCircles = (false);
        dataSet.mDrawValues = (false);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(Color.parseColor("#DC4343"));
        chart.setData(new LineData(dataSet));
        chart.getXAxis().mAxisValueFormatter = new IndexAxisValueFormatter(stringList);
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
