package com.example.wifianalyzer.ui.app_usage;

import a7.a2_2;

import app.ads.InterstitialAdManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.p_2;
import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.RecyclerView;

import appusage.AppUsageLoader;
import appusage.AppUsageObserver;
import appusage.AppUsageViewModel;

import bb.a_2;

import cb.e_2;
import cb.g_2;
import cb.h_2;
import cb.o_2;

import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.FragmentAppUsageBinding;

import java.util.ArrayList;
import java.util.List;

import app.eventloop.g0_2;

import app.listeners.FragmentClickListener;

import model.DateRange;

import app.net.NetUtils;

/**
 * Lists app usage for a period picked from the spinner. Each pick reloads data through
 * AppUsageLoader into the view model.
 */
public final class AppUsageFragment extends p_2 {
    public AppUsageViewModel viewModel;
    public final sa.e_2 binding;
    public static final int DEFAULT_VALUE = 0;

    public AppUsageFragment() {
        // Inflates the layout and binds its views on first access
        final class ViewBindingInflater extends h_2 implements a_2
        {

            @Override
            public final Object d()
            {
               View usageView =  AppUsageFragment.this.p().inflate(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.layout.fragment_app_usage, null, false);

                // id is moved ahead before each lookup, so when one returns null the exception
                // names the first missing view. adView and topBar are only checked, not kept in
                // the binding.
                int id = R.id.adBannerView;
                MaterialCardView adBannerView = (MaterialCardView) a2_2.r(usageView, R.id.adBannerView);
                if (adBannerView != null) {
                    id = R.id.adView;
                    if (((MaterialCardView) a2_2.r(usageView, R.id.adView)) != null) {
                        id = R.id.backBtn;
                        ImageView backBtn = (ImageView) a2_2.r(usageView, R.id.backBtn);
                        if (backBtn != null) {
                            id = R.id.loadingLayout;
                            LinearLayout loadingLayout = (LinearLayout) a2_2.r(usageView, R.id.loadingLayout);
                            if (loadingLayout != null) {
                                id = R.id.rvApps;
                                RecyclerView rvApps = (RecyclerView) a2_2.r(usageView, R.id.rvApps);
                                if (rvApps != null) {
                                    id = R.id.spinnerOptions;
                                    Spinner spinnerOptions = (Spinner) a2_2.r(usageView, R.id.spinnerOptions);
                                    if (spinnerOptions != null) {
                                        id = R.id.topBar;
                                        if (((RelativeLayout) a2_2.r(usageView, R.id.topBar)) != null) {

                                            return new FragmentAppUsageBinding((ConstraintLayout) usageView, adBannerView, backBtn, loadingLayout, rvApps, spinnerOptions);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a required view is absent, and id still holds the view that
                // failed.
                String missingId = usageView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            ViewBindingInflater()
            {
                super(0);
            }
        }
        ViewBindingInflater viewBindingInflater = new ViewBindingInflater();
        binding =new sa.e_2<>(viewBindingInflater);
    }


    @Override
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.f(inflater, "inflater");


        viewModel = new l0_2(this).a(AppUsageViewModel.class);

        // Starts with an empty list, and AppUsageObserver receives it for each update of
        // appUsageData.
        o_2 usageList = new o_2();
        usageList.k = new ArrayList();


        AppUsageViewModel currentViewModel = this.viewModel;
        // viewModel was just assigned above, so this branch runs only if that lookup gave null.
        if (currentViewModel == null) {
            g_2.j("viewModel");
            throw null;
        }
        currentViewModel.appUsageData.d(w(), new AppUsageObserver(usageList, this));



        // A label's position here is what NetUtils.getDateRange receives, so reordering labels
        // changes which range each one loads.
        List options = e_2.H(new String[]{"Last 24 Hours", "Last 7 Days", "Last 30 Days"});


        ArrayAdapter adapter = new ArrayAdapter(a0(), com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.layout.spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getBinding().spinnerOptions.setAdapter(adapter);

        getBinding().spinnerOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Android also calls this for the initial selection once the spinner is laid out,
                // so opening the screen shows an ad and loads position 0.
                DateRange dateRange = NetUtils.getDateRange(position);

                // The ad is requested before loading starts. VisibilityObserver shows the loading
                // layout when its callback runs.
                InterstitialAdManager.InterstitialCompanion.showInterAd(a0(),new VisibilityObserver(AppUsageFragment.this));
                AppUsageViewModel selectedViewModel = viewModel;

                if (selectedViewModel == null) {
                    g_2.j("viewModel");
                    throw null;
                } else {
                    AppUsageViewModel viewModel = selectedViewModel;
                    Context context = a0();
                    // Each selection starts a new load, and nothing here cancels one still
                    // running.
                    androidx.activity.o_2.v(androidx.activity.o_2.b(g0_2.b), null, new AppUsageLoader(context, dateRange, viewModel, null), 3);
                }
            }


            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
        getBinding().backBtn.setOnClickListener(new FragmentClickListener(3, this));

        return getBinding().root;

    }
    public final FragmentAppUsageBinding getBinding() {
        return (FragmentAppUsageBinding) binding.a();
    }


}
