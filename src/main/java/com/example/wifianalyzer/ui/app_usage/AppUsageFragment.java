/*
 * Shows per-app usage for a period picked in a spinner. onCreateView gets a fragment-scoped
 * AppUsageViewModel, observes its appUsageData with an AppUsageObserver that holds a shared list
 * holder and this fragment, and fills the spinner with three period labels. Picking a label maps
 * its position to a DateRange and shows an interstitial ad. Only in the ad callback does
 * VisibilityObserver show the loading layout and start AppUsageLoader on an IO coroutine. The
 * binding is created lazily on the first getBinding call, so all of these share one view tree.
 */
package com.example.wifianalyzer.ui.app_usage;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import appusage.AppUsageLoader;
import appusage.AppUsageObserver;
import appusage.AppUsageViewModel;


import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.FragmentAppUsageBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.listeners.FragmentClickListener;

import model.DateRange;

import app.net.NetUtils;

public final class AppUsageFragment extends Fragment {
    /**
     * Set in onCreateView. The selection callback reads this field when the ad callback runs, not
     * when the item is picked.
     */
    public AppUsageViewModel viewModel;
    /**
     * Computed once, on the first getBinding call, and reused by every later call on this
     * instance.
     */
    public final kotlin.Lazy binding;
    /**
     * 0 is View.VISIBLE; VisibilityObserver passes it to setVisibility.
     */
    public static final int DEFAULT_VALUE = 0;

    public AppUsageFragment() {
        // Inflates the layout and binds its views on first access
        final class ViewBindingInflater extends Lambda implements Function0
        {

            @Override
            public final Object invoke()
            {
               // A null parent with attachToRoot false leaves the root unattached; onCreateView
               // returns it for the fragment to attach.
               View usageView =  AppUsageFragment.this.getLayoutInflater().inflate(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.layout.fragment_app_usage, null, false);

                // id always holds the view being checked, so if a lookup fails the exception below
                // names the first missing view.
                int id = R.id.adBannerView;
                MaterialCardView adBannerView = (MaterialCardView) ViewBindings.findChildViewById(usageView, R.id.adBannerView);
                if (adBannerView != null) {
                    id = R.id.adView;
                    // adView and topBar must exist but are not stored in the binding.
                    if (((MaterialCardView) ViewBindings.findChildViewById(usageView, R.id.adView)) != null) {
                        id = R.id.backBtn;
                        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(usageView, R.id.backBtn);
                        if (backBtn != null) {
                            id = R.id.loadingLayout;
                            LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(usageView, R.id.loadingLayout);
                            if (loadingLayout != null) {
                                id = R.id.rvApps;
                                RecyclerView rvApps = (RecyclerView) ViewBindings.findChildViewById(usageView, R.id.rvApps);
                                if (rvApps != null) {
                                    id = R.id.spinnerOptions;
                                    Spinner spinnerOptions = (Spinner) ViewBindings.findChildViewById(usageView, R.id.spinnerOptions);
                                    if (spinnerOptions != null) {
                                        id = R.id.topBar;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(usageView, R.id.topBar)) != null) {

                                            return new FragmentAppUsageBinding((ConstraintLayout) usageView, adBannerView, backBtn, loadingLayout, rvApps, spinnerOptions);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Example: if backBtn is absent, id is still R.id.backBtn, so the message ends
                // with its resource name in the form package:id/backBtn.
                String missingId = usageView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            ViewBindingInflater()
            {
                super(0);
            }
        }
        ViewBindingInflater viewBindingInflater = new ViewBindingInflater();
        binding =LazyKt.lazy(viewBindingInflater);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");


        viewModel = new ViewModelProvider(this).get(AppUsageViewModel.class);

        // A mutable holder around a fresh empty list, shared with AppUsageObserver so both refer
        // to one slot.
        ObjectRef usageList = new ObjectRef();
        usageList.element = new ArrayList();


        AppUsageViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Tied to the view lifecycle, so updates arrive only while the view is started and stop
        // once it is destroyed.
        currentViewModel.appUsageData.observe(getViewLifecycleOwner(), new AppUsageObserver(usageList, this));



        // List order sets positions 0, 1 and 2, which NetUtils.getDateRange receives.
        List options = CollectionsKt.listOf(new String[]{"Last 24 Hours", "Last 7 Days", "Last 30 Days"});


        ArrayAdapter adapter = new ArrayAdapter(requireContext(), com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.layout.spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getBinding().spinnerOptions.setAdapter(adapter);

        getBinding().spinnerOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A Spinner also reports its initial selection after layout, so the first range is
                // requested without a tap.
                DateRange dateRange = NetUtils.getDateRange(position);

                // The ad is requested before loading starts. VisibilityObserver shows the loading
                // layout when its callback runs.
                // It starts the load only then, so the observer's hiding of the layout always
                // comes after it was shown.
                InterstitialAdManager.InterstitialCompanion.INSTANCE.showInterAd(requireContext(),new VisibilityObserver(AppUsageFragment.this, () -> {
                AppUsageViewModel selectedViewModel = viewModel;

                // Throws if the public field has been set to null before the ad callback runs.
                if (selectedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    AppUsageViewModel viewModel = selectedViewModel;
                    // Throws IllegalStateException if the fragment is no longer attached when the
                    // ad callback runs.
                    Context context = requireContext();
                    // A new IO scope with no parent job, so leaving the screen does not cancel the
                    // load.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new AppUsageLoader(context, dateRange, viewModel, null));
                }
                }));
            }


            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
        getBinding().backBtn.setOnClickListener(new FragmentClickListener(3, this));

        return getBinding().root;

    }
    public final FragmentAppUsageBinding getBinding() {
        return (FragmentAppUsageBinding) binding.getValue();
    }


}
