/*
 * Hosts the app's main navigation screen: a top bar, a bottom navigation bar and a banner card
 * around a nav host. onCreate builds the lazy view binding, starts loading an exit interstitial,
 * launches the view model's data load and wires the bar buttons and destination listeners to
 * navController. Back presses go one of two ways. Away from the dashboard, an interstitial
 * callback navigates up. On the dashboard, the exit bottom sheet opens. onResume and onPause pair
 * up the location-mode receiver and refresh theme state from the "isFirstRun" preferences file.
 */
package com.example.wifianalyzer;

import app.ads.AppUtils;
import ads.ExitAdCallback;
import ads.ExitAdCoroutine;
import app.ads.InterstitialAdManager;
import app.ads.SecondInterstitialAdLoader;


import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import com.example.wifianalyzer.ad_manager.AppOpenManager;
import com.example.wifianalyzer.ui.PermissionActivity;
import com.example.wifianalyzer.ui.SettingsFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationBarView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.ActivityMainBinding;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.listeners.CommandClickListener;
import app.listeners.ExitOrToggleClickListener;
import app.listeners.FragmentClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.ThemeOrImageClickListener;
import app.listeners.ToolbarDestinationListener;

import navigation.NavDestinationListener;
import navigation.NavItemListener;

import viewmodel.LoadDataCoroutine;
import viewmodel.MainViewModel;

public final class MainActivity extends BaseActivity {
    public static boolean isExitDialogShown = false;

    /**
     * Refreshed from the "isModeDay" preference on each onResume, defaulting to true, and used
     * there to pick the mode button's icon.
     */
    public static boolean isDayMode = true;

    /**
     * The first getValue runs InflateBinding, and later calls reuse that binding; the first access
     * is onCreate's setContentView, so views exist before any listener is wired.
     */
    public final Lazy bindingHolder = LazyKt.lazy(new InflateBinding());
    /**
     * Registered in onResume and unregistered in onPause, so it only receives broadcasts while the
     * activity is in the foreground.
     */
    public final LocationModeReceiver locationReceiver = new LocationModeReceiver();
    /**
     * Null until onCreate assigns it; onBackPressed and BackNavigationCallback both dereference it
     * without a null check.
     */
    public NavController navController;

    @Override
    public final void onBackPressed() {
        NavDestination destination;
        String tag = "currentDestination";
        StringBuilder sb = AppUtils.newBuilder("onBackPressed: ");
        // The destination id is boxed into an Integer so that a null destination logs as "null"
        // instead of failing.
        destination = navController.getCurrentDestination();
        Integer destinationId;
        if (destination != null) {
            destinationId = destination.getId();
        } else {
            destinationId = null;
        }
        Log.d(tag, sb.append(destinationId).toString());

        // Read again for the branch below; a null destination is treated like any non-dashboard
        // screen.
        destination = navController.getCurrentDestination();
        if (destination != null) {
            destinationId = destination.getId();
        } else {
            destinationId = null;
        }

        // Away from the dashboard an interstitial runs before navigating back
        if (destinationId == null || destinationId != R.id.dashboardFragment) {
            // The return keeps a non-dashboard back press from also reaching the exit-sheet logic
            // below.
            InterstitialAdManager.InterstitialCompanion.showInterAd(this, new BackNavigationCallback());
            return;
        }

        // On the dashboard the exit sheet follows the preloaded exit ad, if any
        ExitSheetCallback callback = new ExitSheetCallback();
        // Any ad still in preloadedAd here is one loaded since the reset in this instance's
        // onCreate.
        if (InterstitialAdManager.preloadedAd != null) {
            // With the activity finishing or destroyed nothing is shown, and the back press has no
            // visible effect.
            if (!isDestroyed() && !isFinishing()) {
                InterstitialAdManager.InterstitialCompanion.showLoadingDialog(this);

                InterstitialAd exitAd = InterstitialAdManager.preloadedAd;
                // The exit sheet callback is handed to ExitAdCallback, which is set as the ad's
                // full-screen callback before the coroutine starts.
                exitAd.setFullScreenContentCallback(new ExitAdCallback(callback));
                // Launched in a freshly created scope on the default dispatcher; its work is in
                // ExitAdCoroutine.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitAdCoroutine(this, null));
            }
        } else {
            // Without a preloaded ad the sheet opens straight away; ExitSheetCallback reads but
            // does not branch on the flag.
            callback.invoke(Boolean.FALSE);
        }

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        String str = "isDefaultTheme";
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        // The same "isFirstRun" file, opened in private mode (0), is read again in onResume and
        // passed to the mode button's listener.
        SharedPreferences prefs = getSharedPreferences("isFirstRun", 0);
        SettingsFragment.isDefaultTheme = prefs.getBoolean(str, true);

        // Any exit ad left from an earlier instance is dropped before InterstitialAd.load
        // runs with the Exit_Inter id. This keeps onBackPressed from using the old one.
        if (InterstitialAdManager.preloadedAd != null) {
            InterstitialAdManager.preloadedAd = null;
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest config = builder.build();
        // The load is asynchronous, and SecondInterstitialAdLoader receives its outcome.
        InterstitialAd.load(this, getString(R.string.Exit_Inter), config, new SecondInterstitialAdLoader());

        Application context = getApplication();
        // The instance is not stored, so anything it does must come from its constructor.
        new AppOpenManager(context);
        SettingsFragment.isLanguageOpenedFromSettings = false;
        StringBuilder result = AppUtils.newBuilder("Activity onCreate: isDefaultTheme");
        Log.d("appFlow", result.append(SettingsFragment.isDefaultTheme).toString());

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_new);
        // The binding's container is the root view itself, so the fade-in runs on the whole
        // screen.
        getBinding().container.startAnimation(animation);

        // The provider is scoped to this activity, so the same MainViewModel comes back after a
        // configuration change.
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        // Runs on the IO dispatcher in the view model's scope, so the load is cancelled when that
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDataCoroutine(mainViewModel, null));

        // The mode, info and premium views are ImageViews in the top bar; each gets its own
        // listener built with this activity.
        ThemeOrImageClickListener themeListener = new ThemeOrImageClickListener(this, 0, prefs);
        getBinding().mode.setOnClickListener(themeListener);

        MultiActionClickListener multiAction = new MultiActionClickListener(0, this);
        getBinding().info.setOnClickListener(multiAction);

        CommandClickListener commandListener = new CommandClickListener(0, this);
        getBinding().premium.setOnClickListener(commandListener);

        // Find the NavController attached to the nav host view
        int fragmentId = R.id.nav_host_fragment;
        View navHostView;
        // From API 28 the lookup goes through ActivityCompat.requireViewById. Below that, a null from findViewById
        // becomes an IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostView = ActivityCompat.requireViewById(this, fragmentId);
        } else {
            navHostView = findViewById(fragmentId);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // The NavController set on the nav host view or on the nearest parent that has one. None
        // found fails with IllegalStateException.
        NavController nc = Navigation.findNavController(navHostView);
        if (nc == null) {
            StringBuilder sb = new StringBuilder("Activity ").append(this).append(" does not have a NavController set on ");
            throw new IllegalStateException(sb.append(fragmentId).toString());
        }
        // Kept in a field so the back-press callbacks can use it after onCreate returns.
        this.navController = nc;

        NavigationBarView bottomNavigation = getBinding().bottomMenu;

        NavController navController = this.navController;
        // Bottom bar selections are passed to NavItemListener together with the controller.
        bottomNavigation.setOnItemSelectedListener(new NavItemListener(0, navController));

        // The destination listener below holds the bar only through this weak reference.
        WeakReference weakNav = new WeakReference(bottomNavigation);

        // Two destination listeners are registered: this one is given the bar and the controller,
        // and the next one is given the activity.
        navController.addOnDestinationChangedListener(new NavDestinationListener(weakNav, navController));

        this.navController.addOnDestinationChangedListener(new ToolbarDestinationListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the static app-open ad reference when this activity is destroyed.
        AppOpenManager.appOpenAd = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each onResume registers the receiver once, and the matching onPause unregisters it,
        // keeping the registrations balanced.
        registerReceiver(locationReceiver, new IntentFilter("android.location.MODE_CHANGED"));

        SharedPreferences prefs = getSharedPreferences("isFirstRun", 0);
        isDayMode = prefs.getBoolean("isModeDay", true);

        SettingsFragment.isDefaultTheme = prefs.getBoolean("isDefaultTheme", true);

        StringBuilder result = AppUtils.newBuilder("Activity OnResume: isDefaultTheme");
        Log.d("isDefaultTheme", result.append(SettingsFragment.isDefaultTheme).toString());

        // For example, with isModeDay stored as false, isDayMode becomes false and the button
        // shows round_mode_night.
        int resId = isDayMode ? R.drawable.round_light_mode : R.drawable.round_mode_night;
        getBinding().mode.setImageResource(resId);
    }

    @Override
    public final void onPause() {
        super.onPause();
        unregisterReceiver(locationReceiver);
        // Resets PermissionActivity's static flag whenever this screen leaves the foreground.
        PermissionActivity.isPermissionActivityShown = false;
    }

    /**
     * Inflates activity_main and checks each required child in turn. idRes always holds the id
     * last looked up, so the exception names the first view that was missing.
     */
    final class InflateBinding extends Lambda implements Function0 {
        InflateBinding() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The null parent with attachToRoot false returns the layout's root unattached;
            // setContentView attaches it later.
            View inflated = getLayoutInflater().inflate(R.layout.activity_main, null, false);
            int idRes = R.id.adBannerView;
            MaterialCardView view = ViewBindings.findChildViewById(inflated, idRes);
            if (view != null) {
                idRes = R.id.bottom_menu;
                Object bottomMenu = ViewBindings.findChildViewById(inflated, idRes);
                if (bottomMenu != null) {
                    idRes = R.id.icon;
                    Object iconView = ViewBindings.findChildViewById(inflated, idRes);
                    if (iconView != null) {
                        idRes = R.id.info;
                        Object infoView = ViewBindings.findChildViewById(inflated, idRes);
                        if (infoView != null) {
                            idRes = R.id.mode;
                            Object modeView = ViewBindings.findChildViewById(inflated, idRes);
                            if (modeView != null) {
                                idRes = R.id.premium;
                                Object premiumView = ViewBindings.findChildViewById(inflated, idRes);
                                if (premiumView != null) {
                                    // The root is passed twice, as both rootView and container,
                                    // which is why the animation in onCreate covers the whole
                                    // layout.
                                    Object container = inflated;
                                    idRes = R.id.screenTitle;
                                    Object titleView = ViewBindings.findChildViewById(inflated, idRes);
                                    if (titleView != null) {
                                        idRes = R.id.topbar;
                                        Object topBar = ViewBindings.findChildViewById(inflated, idRes);
                                        if (topBar != null) {
                                            return new ActivityMainBinding((ConstraintLayout) container, view, (BottomNavigationView) bottomMenu, (ImageView) infoView, (ImageView) modeView, (ImageView) premiumView, (ConstraintLayout) container, (TextView) titleView, (ConstraintLayout) topBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ";
            // For example, if the info view is missing, idRes is R.id.info and getResourceName
            // yields a "package:id/info" form appended to the message.
            throw new NullPointerException(message.concat(inflated.getResources().getResourceName(idRes)));
        }
    }

    /**
     * Each call inflates a new bottom_sheet layout and a new BottomSheetDialog, so repeated back
     * presses on the dashboard build separate sheets.
     */
    final class ExitSheetCallback extends Lambda implements Function1 {
        ExitSheetCallback() {
            super(1);
        }

        @Override
        public final Object invoke(final Object booleanFlag) {
            ((Boolean) booleanFlag).booleanValue();

            // No parent is given, so the sheet layout gets its layout params from the dialog's
            // setContentView.
            View layout = MainActivity.this.getLayoutInflater().inflate(R.layout.bottom_sheet, null);
            View cancelButton = layout.findViewById(R.id.btn_cancel);
            Button exitButton = layout.findViewById(R.id.btn_exit);

            BottomSheetDialog dialog = new BottomSheetDialog(MainActivity.this);
            dialog.setContentView(layout);

            // The cancel and exit buttons both get the dialog, and the exit button also gets the
            // activity.
            cancelButton.setOnClickListener(new FragmentClickListener(0, dialog));

            exitButton.setOnClickListener(new ExitOrToggleClickListener(dialog, MainActivity.this, 0));

            dialog.show();
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs after the interstitial flow. It calls navController.navigateUp(), then sets the title and bar
     * visibility for the destination reached.
     */
    final class BackNavigationCallback extends Lambda implements Function1 {
        BackNavigationCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object flag) {
            ((Boolean) flag).booleanValue();

            // The return value of navigateUp is not used; the reads below see whichever
            // destination is current after it.
            MainActivity.this.navController.navigateUp();

            StringBuilder sb = new StringBuilder().append("onBackPressed: ");
            NavDestination currentDest = MainActivity.this.navController.getCurrentDestination();
            Log.d("currentDestination", sb.append(currentDest != null ? currentDest.getId() : null).toString());

            NavDestination currentDest1 = MainActivity.this.navController.getCurrentDestination();
            Integer destId = currentDest1 != null ? currentDest1.getId() : null;

            // Title per top-level screen; the bars are hidden everywhere else
            int visibility;
            // The value 8 is View.GONE and 0 is View.VISIBLE; a null destination hides all three
            // bars.
            if (destId == null) {
                MainActivity.this.getBinding().topbar.setVisibility(8);
                MainActivity.this.getBinding().bottomMenu.setVisibility(8);
                MainActivity.this.getBinding().adBannerView.setVisibility(8);
            } else if (destId == R.id.dashboardFragment) {
                int titleRes1 = R.string.app_name;
                visibility = 0;
                MainActivity.this.getBinding().screenTitle.setText(MainActivity.this.getText(titleRes1));
                MainActivity.this.getBinding().topbar.setVisibility(visibility);
                MainActivity.this.getBinding().bottomMenu.setVisibility(visibility);
                MainActivity.this.getBinding().adBannerView.setVisibility(visibility);
            } else if (destId == R.id.spotFragment) {
                int titleRes2 = R.string.wifi_spot;
                visibility = 0;
                MainActivity.this.getBinding().screenTitle.setText(MainActivity.this.getText(titleRes2));
                MainActivity.this.getBinding().topbar.setVisibility(visibility);
                MainActivity.this.getBinding().bottomMenu.setVisibility(visibility);
                MainActivity.this.getBinding().adBannerView.setVisibility(visibility);
            } else if (destId == R.id.wifiListFragment) {
                int titleRes3 = R.string.wifi_list;
                visibility = 0;
                MainActivity.this.getBinding().screenTitle.setText(MainActivity.this.getText(titleRes3));
                MainActivity.this.getBinding().topbar.setVisibility(visibility);
                MainActivity.this.getBinding().bottomMenu.setVisibility(visibility);
                MainActivity.this.getBinding().adBannerView.setVisibility(visibility);
            } else if (destId == R.id.settingsFragment) {
                int titleRes4 = R.string.setting;
                visibility = 0;
                MainActivity.this.getBinding().screenTitle.setText(MainActivity.this.getText(titleRes4));
                MainActivity.this.getBinding().topbar.setVisibility(visibility);
                MainActivity.this.getBinding().bottomMenu.setVisibility(visibility);
                MainActivity.this.getBinding().adBannerView.setVisibility(visibility);
            } else {
                // Any destination outside the four top-level ids gets a full-screen layout with no
                // bars.
                MainActivity.this.getBinding().topbar.setVisibility(8);
                MainActivity.this.getBinding().bottomMenu.setVisibility(8);
                MainActivity.this.getBinding().adBannerView.setVisibility(8);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Every view access in this class goes through this cast of bindingHolder.getValue().
     */
    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) bindingHolder.getValue();
    }

    /**
     * Listens for the system location-mode broadcast that onResume filters for.
     */
    final class LocationModeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // areEqual compares null-safely, so a null intent or action simply fails the check.
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.location.MODE_CHANGED")) {
                Object locationService = MainActivity.this.getSystemService("location");
                LocationManager locationManager = null;
                // The instanceof test also rejects a null service, leaving locationManager null.
                if (locationService instanceof LocationManager) {
                    locationManager = (LocationManager) locationService;
                }

                // With no LocationManager the GPS state counts as false; the value is only logged.
                boolean gpsEnabled = locationManager != null ? locationManager.isProviderEnabled("gps") : false;
                Log.d("appFlow", "isLocationEnabled " + gpsEnabled);

                // The permission screen opens on every mode-change broadcast, whether location was
                // switched on or off.
                Intent permissionIntent = new Intent(MainActivity.this, LocationPermissionActivity.class);
                MainActivity.this.startActivity(permissionIntent);
            }
        }
    }
}
