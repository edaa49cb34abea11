package com.example.wifianalyzer.ui;

import a7.a2_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.p_2;
import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.RecyclerView;

import bb.a_2;

import cb.g_2;
import cb.h_2;

import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.FragmentBatteryUsageBinding;

import app.ui.handlers.FragmentClickHandler;
import handlers.FragmentObserver;
import handlers.ScanResultsLoader;
import app.ui.handlers.WifiListViewModel;

import app.eventloop.g0_2;

import sa.e_2;

/**
 * Screen that lists scan results from WifiListViewModel, with a back button and a loading layout.
 */
public final class BatteryUsageFragment extends p_2 {
   public WifiListViewModel viewModel;
   public final e_2 bindingLazy;
   public static final int $stable = 0;

   @Override
   public final View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      g_2.f(inflater, "inflater");
      getBinding().backBtn.setOnClickListener(new FragmentClickHandler(0, this));
      WifiListViewModel model = new l0_2(this).a(WifiListViewModel.class);
      this.viewModel = model;
      if (model == null) {
         g_2.j("viewModel");
         throw null;
      }

      // The observer is attached before the loader below is launched.
      model.scanResults.d(this.w(), new FragmentObserver(0, this));
      WifiListViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         g_2.j("viewModel");
         throw null;
      }

      Context context = this.a0();
      // The loader receives the fragment's context and the same view model whose scanResults is
      // observed above.
      o_2.v(o_2.b(g0_2.a), null, new ScanResultsLoader(context, currentViewModel, null), 3);
      return getBinding().root;
   }

   public BatteryUsageFragment() {
      // Inflates the layout and binds its required views on first access.
      final class BindingInitializer extends h_2 implements a_2 {
         BindingInitializer() {
            super(0);
         }

         @Override
         public final Object d() {
            // The view is inflated without a parent and is not attached; the returned view is the
            // layout's root.
            View view = BatteryUsageFragment.this.p().inflate(R.layout.fragment_battery_usage, null, false);
            // id always holds the view being looked up, so the exception at the end names the
            // first required view that is missing.
            int id = R.id.adBannerView;
            MaterialCardView adBannerView = (MaterialCardView) a2_2.r(view, R.id.adBannerView);
            if (adBannerView != null) {
               id = R.id.adView;
               // adView, refresh, text and topBar are only required to exist; they are not kept in
               // the binding.
               if ((MaterialCardView) a2_2.r(view, R.id.adView) != null) {
                  id = R.id.backBtn;
                  ImageView backBtn = (ImageView) a2_2.r(view, R.id.backBtn);
                  if (backBtn != null) {
                     id = R.id.loadingLayout;
                     LinearLayout loadingLayout = (LinearLayout) a2_2.r(view, R.id.loadingLayout);
                     if (loadingLayout != null) {
                        id = R.id.refresh;
                        if ((ImageView) a2_2.r(view, R.id.refresh) != null) {
                           id = R.id.rvItems;
                           RecyclerView rvItems = (RecyclerView) a2_2.r(view, R.id.rvItems);
                           if (rvItems != null) {
                              id = R.id.text;
                              if ((TextView) a2_2.r(view, R.id.text) != null) {
                                 id = R.id.topBar;
                                 if ((RelativeLayout) a2_2.r(view, R.id.topBar) != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return new FragmentBatteryUsageBinding((ConstraintLayout) view, adBannerView, backBtn, loadingLayout, rvItems);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      BindingInitializer initializer = new BindingInitializer();
      this.bindingLazy = new e_2<>(initializer);
   }

   /**
    * Going through bindingLazy means the first call inflates the layout and can throw the
    * missing-view NullPointerException.
    */
   public final FragmentBatteryUsageBinding getBinding() {
      return (FragmentBatteryUsageBinding) bindingLazy.a();
   }
}
