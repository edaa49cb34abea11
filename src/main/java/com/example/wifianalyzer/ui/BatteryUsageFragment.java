/*
 * Screen that shows battery usage from a lazily built binding, whose initializer checks that the
 * layout holds every required child view. onCreateView wires the back button and gets a
 * WifiListViewModel scoped to this fragment. It then observes batteryUsageData through
 * FragmentObserver, tied to the view lifecycle. Finally it launches ScanResultsLoader on the
 * default dispatcher with the context and that same view model. Whatever batteryUsageData emits
 * reaches the screen through that observer.
 */
package com.example.wifianalyzer.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.FragmentBatteryUsageBinding;

import app.ui.handlers.FragmentClickHandler;
import handlers.FragmentObserver;
import handlers.ScanResultsLoader;
import app.ui.handlers.WifiListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Screen that lists battery usage from WifiListViewModel, with a back button and a loading layout.
 */
public final class BatteryUsageFragment extends Fragment {
   public WifiListViewModel viewModel;
   /**
    * Holds one binding per fragment instance; getBinding returns that same binding on every call.
    */
   public final Lazy bindingLazy;
   public static final int $stable = 0;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // This first getBinding call inflates the layout and checks its views.
      getBinding().backBtn.setOnClickListener(new FragmentClickHandler(0, this));
      // ViewModelProvider(this) scopes the model to this fragment, so the fragment gets the same
      // model back while it lives.
      WifiListViewModel model = new ViewModelProvider(this).get(WifiListViewModel.class);
      this.viewModel = model;
      // The model was just assigned from get, so this check passes; a null would throw an
      // uninitialized-property exception.
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      // Tied to the view lifecycle, so the observer stops getting updates once the fragment's view
      // is destroyed.
      model.batteryUsageData.observe(this.getViewLifecycleOwner(), new FragmentObserver(0, this));
      WifiListViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      Context context = this.requireContext();
      // The loader receives the fragment's context and the same view model whose batteryUsageData is
      // observed above.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ScanResultsLoader(context, currentViewModel, null));
      return getBinding().root;
   }

   public BatteryUsageFragment() {
      // Inflates the layout and binds its required views on first access.
      final class BindingInitializer extends Lambda implements Function0 {
         BindingInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // Inflated with no parent and not attached; the root is returned from onCreateView as
            // the fragment's view.
            View view = BatteryUsageFragment.this.getLayoutInflater().inflate(R.layout.fragment_battery_usage, null, false);
            // id tracks the view being checked, so when a lookup fails it names that view; for
            // example, if backBtn is absent, id is R.id.backBtn when the chain falls through to
            // the error.
            int id = R.id.adBannerView;
            MaterialCardView adBannerView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.adBannerView);
            if (adBannerView != null) {
               id = R.id.adView;
               // adView, refresh, text and topBar are only checked for presence; they are not
               // passed to the binding.
               if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.adView) != null) {
                  id = R.id.backBtn;
                  ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
                  if (backBtn != null) {
                     id = R.id.loadingLayout;
                     LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loadingLayout);
                     if (loadingLayout != null) {
                        id = R.id.refresh;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.refresh) != null) {
                           id = R.id.rvItems;
                           RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvItems);
                           if (rvItems != null) {
                              id = R.id.text;
                              if ((TextView) ViewBindings.findChildViewById(view, R.id.text) != null) {
                                 id = R.id.topBar;
                                 if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topBar) != null) {
                                    // The root must be a ConstraintLayout; only five views are
                                    // stored in the binding.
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
            // The error message names the missing view's resource, taken from the last id set
            // above.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      BindingInitializer initializer = new BindingInitializer();
      this.bindingLazy = LazyKt.lazy(initializer);
   }

   public final FragmentBatteryUsageBinding getBinding() {
      return (FragmentBatteryUsageBinding) bindingLazy.getValue();
   }
}
