/*
 * Robolectric tests that drive MainActivity through its binding and navController. They check the
 * bars, stored preferences, started intents, toasts and dialogs. Every controller is recorded and
 * destroyed in tearDown, and the static SettingsFragment flags and the global night mode are reset
 * there, because all of these outlive a single test. Preferences are read from the same file the
 * app writes.
 */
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

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.example.wifianalyzer.ui.AboutApp;
import com.example.wifianalyzer.ui.LanguageActivity;
import com.example.wifianalyzer.ui.SettingsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.ActivityMainBinding;

import org.junit.After;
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
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /** Activities left alive would take the next test's night-mode change; statics go back to their defaults. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        SettingsFragment.isLanguageOpenedFromSettings = false;
        SettingsFragment.isDefaultTheme = true;
        SettingsFragment.isLangShow = true;
    }

    /**
     * Builds MainActivity through create, start and resume, records the controller for tearDown,
     * and drains the main looper so posted start-up work is done before any assertion.
     */
    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * Selects the bar item as a tap would, so the bar's listener navigates. The fragment shown is
     * the nav host's primary navigation fragment, which the navigation component sets to the
     * current destination.
     */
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

    /**
     * The tests write and read isModeDay, isDefaultTheme and isLangShow in this preference file.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("isFirstRun", Context.MODE_PRIVATE);
    }

    @Test
    public void opensOnDashboardWithBarsAndHidesThemOffTopLevel() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.getBinding();
        assertEquals(R.id.dashboardFragment, currentId(activity));
        // The bar has four items. The dashboard shows the app's name as its title, and settings
        // shows the settings title.
        assertEquals(4, b.bottomMenu.getMenu().size());
        assertEquals(View.VISIBLE, b.bottomMenu.getVisibility());
        assertEquals(context.getString(R.string.app_name), b.screenTitle.getText().toString());

        openSettings(activity);
        assertEquals(R.id.settingsFragment, currentId(activity));
        assertEquals(context.getString(R.string.setting), b.screenTitle.getText().toString());
        assertEquals(R.id.settingsFragment, b.bottomMenu.getSelectedItemId());

        // The history screen is reached directly through the controller; off the top-level
        // screens, both bars are gone.
        activity.navController.navigate(R.id.wolHistoryFragment);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, b.topbar.getVisibility());
        assertEquals(View.GONE, b.bottomMenu.getVisibility());
    }

    @Test
    public void modeIconSwitchesAndSavesIsModeDay() {
        // isModeDay is saved as true before creation, so the click switches to night. Both flags
        // become false, and the global night mode becomes MODE_NIGHT_YES.
        prefs().edit().putBoolean("isModeDay", true).apply();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        MainActivity activity = controller.get();
        activity.getBinding().mode.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs().getBoolean("isModeDay", true));
        assertFalse(prefs().getBoolean("isDefaultTheme", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // On resume the icon follows the saved mode (a fresh screen: the night-mode change may have
        // had AppCompat recreate the first one outside its controller).
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(next);
        // Saving day again before the pause and resume checks that the icon comes from the
        // preference at resume, not from the earlier click.
        prefs().edit().putBoolean("isModeDay", true).apply();
        next.pause().resume();
        assertEquals(R.drawable.round_light_mode,
                shadowOf(next.get().getBinding().mode.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void infoOpensAboutWhoseBackArrowClosesIt() {
        MainActivity activity = start();
        activity.getBinding().info.performClick();
        // getNextStartedActivity returns the intent the info click started, without running it.
        // AboutApp is then built from that intent to test its back arrow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutApp.class.getName(), next.getComponent().getClassName());

        ActivityController<AboutApp> aboutController = Robolectric.buildActivity(AboutApp.class, next).setup();
        controllers.add(aboutController);
        AboutApp about = aboutController.get();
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
        // The first Back from a non-top-level screen returns to the dashboard and brings the
        // bottom bar back.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.dashboardFragment, currentId(activity));
        assertEquals(View.VISIBLE, activity.getBinding().bottomMenu.getVisibility());

        // Back on the dashboard opens the exit sheet instead of finishing. Cancel closes the sheet
        // and keeps the activity.
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btn_cancel).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());

        // A second Back opens a new sheet, found again as the latest dialog. Its exit button
        // finishes the activity.
        activity.onBackPressed();
        Dialog exitSheet = ShadowDialog.getLatestDialog();
        exitSheet.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsSwitchesAndLinks() {
        MainActivity activity = start();
        SettingsFragment settings = openSettings(activity);

        // The expected value flips the switch's starting state. The default passed to getBoolean
        // makes the check fail unless the click actually wrote the flag.
        boolean shown = settings.getBinding().languageSwitch.isChecked();
        settings.getBinding().languageSwitch.performClick();
        assertEquals(!shown, prefs().getBoolean("isLangShow", shown));

        // Every link click starts an intent that the shadow records. Only the start of the
        // developer link, the ending of the rate link with this package's id, and the VIEW action
        // of the privacy link are checked.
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
        // Opening languages from here sets the static flag, which tearDown clears.
        assertTrue(SettingsFragment.isLanguageOpenedFromSettings);

        // home navigates back to the dashboard.
        settings.getBinding().home.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.dashboardFragment, currentId(activity));

        settings = openSettings(activity);
        // isDefaultTheme is forced false before the click, so the click turns the default theme
        // on. The flag is saved as true, night mode follows the system, and the app restarts at
        // SplashActivity.
        SettingsFragment.isDefaultTheme = false;
        settings.getBinding().appThemeSwitch.performClick();
        assertTrue(prefs().getBoolean("isDefaultTheme", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
