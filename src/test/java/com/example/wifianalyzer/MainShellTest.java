package com.example.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.test.core.app.ApplicationProvider;

import com.example.wifianalyzer.ui.AboutApp;
import com.example.wifianalyzer.ui.LanguageActivity;
import com.example.wifianalyzer.ui.SettingsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.ActivityMainBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main shell: MainActivity's bars, top icons, Back and exit sheet, About and Settings. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
    }

    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static SettingsFragment openSettings(MainActivity activity) {
        activity.getBinding().bottomMenu.setSelectedItemId(R.id.settingsFragment);
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(settings);
        return settings;
    }

    private static int currentId(MainActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("isFirstRun", 0);
    }

    @Test
    public void opensOnDashboardWithBarsAndHidesThemOffTopLevel() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.getBinding();
        assertEquals(R.id.dashboardFragment, currentId(activity));
        assertEquals(4, b.bottomMenu.getMenu().size());
        assertEquals(View.VISIBLE, b.bottomMenu.getVisibility());
        assertEquals(context.getString(R.string.app_name), b.screenTitle.getText().toString());

        b.bottomMenu.setSelectedItemId(R.id.wifiListFragment);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.wifiListFragment, currentId(activity));
        assertEquals(context.getString(R.string.wifi_list), b.screenTitle.getText().toString());

        activity.navController.navigate(R.id.wolHistoryFragment);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, b.topbar.getVisibility());
        assertEquals(View.GONE, b.bottomMenu.getVisibility());
    }

    @Test
    public void modeIconSwitchesAndSavesIsModeDay() {
        prefs().edit().putBoolean("isModeDay", true).apply();
        MainActivity activity = start();
        activity.getBinding().mode.performClick();
        assertFalse(prefs().getBoolean("isModeDay", true));
        assertFalse(prefs().getBoolean("isDefaultTheme", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        MainActivity again = start();
        assertEquals(R.drawable.round_mode_night,
                shadowOf(again.getBinding().mode.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void infoOpensAboutWhoseBackArrowClosesIt() {
        MainActivity activity = start();
        activity.getBinding().info.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutApp.class.getName(), next.getComponent().getClassName());

        AboutApp about = Robolectric.buildActivity(AboutApp.class, next).setup().get();
        about.findViewById(R.id.backBtn).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void premiumShowsComingSoon() {
        MainActivity activity = start();
        activity.getBinding().premium.performClick();
        assertEquals(context.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backGoesUpOffDashboardAndOpensExitSheetOnIt() {
        MainActivity activity = start();
        activity.navController.navigate(R.id.wolHistoryFragment);
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.dashboardFragment, currentId(activity));
        assertEquals(View.VISIBLE, activity.getBinding().bottomMenu.getVisibility());

        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btn_cancel).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Dialog exitSheet = ShadowDialog.getLatestDialog();
        exitSheet.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsSwitchesAndLinks() {
        MainActivity activity = start();
        SettingsFragment settings = openSettings(activity);
        assertEquals(context.getString(R.string.setting), activity.getBinding().screenTitle.getText().toString());

        boolean shown = settings.getBinding().languageSwitch.isChecked();
        settings.getBinding().languageSwitch.performClick();
        assertEquals(!shown, prefs().getBoolean("isLangShow", shown));

        settings.getBinding().moreApps.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer"));
        settings.getBinding().rateUs.performClick();
        String rate = shadowOf(activity).getNextStartedActivity().getDataString();
        assertTrue(rate, rate.endsWith("id=" + context.getPackageName() + "&showAllReviews=false"));
        settings.getBinding().privacyPolicy.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        settings.getBinding().languages.performClick();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SettingsFragment.unusedFlag);

        settings.getBinding().home.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.dashboardFragment, currentId(activity));

        settings = openSettings(activity);
        SettingsFragment.isLanguageSwitchOn = false;
        settings.getBinding().appThemeSwitch.performClick();
        assertTrue(prefs().getBoolean("isDefaultTheme", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
