/*
 * Drives the start-up screens one at a time under Robolectric. Each test builds an activity and
 * advances the main looper so its delayed work runs. It then reads the intent that activity
 * started from the application's queue and builds the next activity from that intent. Shared
 * preferences, granted permissions and the location switch are set beforehand to choose the route.
 * The helpers that read started intents drain the queue, so each check sees only starts made since
 * the previous read.
 */
package com.example.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;

import com.example.wifianalyzer.ui.LanguageActivity;
import com.example.wifianalyzer.ui.PermissionActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start-up: splash, language, permission and location screens, through the real activities. */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {
    /**
     * Compared with the intent's component class name in started(String).
     */
    private static final String MAIN = "com.example.wifianalyzer.MainActivity";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Turns the overall location switch and the GPS provider on or off together, since the routing
     * checked here depends on that state.
     */
    private void setGps(boolean on) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(on);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * Sets up a returning user: isLangShow is false in the isFirstRun preferences and both
     * location permissions are granted, so the splash should skip the language and permission
     * screens. commit() writes synchronously, so the value is stored before any activity reads it.
     */
    private void laterRun() {
        app.getSharedPreferences("isFirstRun", Context.MODE_PRIVATE).edit().putBoolean("isLangShow", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Advances the main looper's clock, running every delayed task that falls due within that many
     * seconds.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Names of the activities started since the last call (the queue drained). */
    private List<String> startedNames() {
        List<String> names = new ArrayList<>();
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            // Intents without a component, such as the location settings action, are recorded by
            // their action string instead.
            names.add(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        }
        return names;
    }

    /** The intent that started the given screen since the last call. */
    private Intent started(String screen) {
        // Drains the whole queue and keeps the last match, so starts of other screens in between
        // are discarded and a later call cannot see them. If nothing matches, the assertion fails
        // naming the screen.
        Intent found = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null && screen.equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        assertNotNull("not started: " + screen, found);
        return found;
    }

    private Intent started(Class<? extends Activity> screen) {
        return started(screen.getName());
    }

    /**
     * Creates, starts and resumes the splash, then runs 7 seconds of delayed tasks so its timed
     * routing has fired before the caller looks at what it started.
     */
    private Activity splashRoutes() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(7);
        return splash;
    }

    /**
     * Robolectric gives the list no size, so it is measured and laid out in a 1000 by 4000 box.
     * Without that no rows are bound and findViewHolderForAdapterPosition returns null; a row
     * outside the laid-out box also comes back null.
     */
    private static RecyclerView.ViewHolder row(LanguageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.languages_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void firstRunGoesThroughLanguageAndPermissionToMain() {
        setGps(true);
        Activity splash = splashRoutes();
        assertTrue(splash.isFinishing());
        Intent toLanguage = started(LanguageActivity.class);

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup().get();
        // Row 3 is expected to be French: the permission screen built from the next intent must
        // run with the fr locale.
        row(language, 3).itemView.performClick();
        language.findViewById(R.id.done).performClick();
        Intent toPermission = started(PermissionActivity.class);

        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, toPermission).setup().get();
        assertEquals("fr", permission.getResources().getConfiguration().getLocales().get(0).getLanguage());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Permissions are granted before the tap, so the screen finds them held. One second of
        // idling then lets its follow-up work post and run.
        permission.findViewById(R.id.allowPermisionButton).performClick();
        idle(1);
        assertTrue(PermissionActivity.isGranted);
        // launcherLunch reads 1 after the first pass through the permission screen; 0 is the
        // default when it was never written.
        assertEquals(1, app.getSharedPreferences("isFirstRun", Context.MODE_PRIVATE).getInt("launcherLunch", 0));
        started(MAIN);
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // With the language already shown, permissions granted and GPS on, the splash must go
        // straight to MainActivity and finish.
        laterRun();
        setGps(true);
        assertTrue(splashRoutes().isFinishing());
        started(MAIN);
    }

    @Test
    public void splashAdThatFailsToShowStillGoesOnToMain() {
        laterRun();
        setGps(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1); // the splash's own ad request has answered "no fill"
        // The static splashInterstitialAd slot is filled only after the splash's own request has
        // failed, with an ad whose show() throws. The splash must still start MainActivity and
        // finish.
        InterstitialAdManager.splashInterstitialAd = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                throw new IllegalStateException("cannot show");
            }
        };
        idle(9); // 6 s to the ad, then 2.5 s of loading dialog
        started(MAIN);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void locationOffOpensLocationScreenWhoseButtonChecksAgain() {
        laterRun();
        // Permissions are granted but location is off, so the splash is expected to open
        // LocationPermissionActivity instead of MainActivity.
        setGps(false);
        splashRoutes();
        Intent toLocation = started(LocationPermissionActivity.class);

        Activity location = Robolectric.buildActivity(LocationPermissionActivity.class, toLocation).setup().get();
        // While location stays off, the button opens the system location settings by action and
        // the screen stays open. startedNames proves that nothing else was started.
        location.findViewById(R.id.enableLocationButton).performClick();
        idle(1);
        assertFalse(location.isFinishing());
        assertEquals(Arrays.asList(Settings.ACTION_LOCATION_SOURCE_SETTINGS), startedNames());

        // Once location is on, the same button must go on to MainActivity and finish the screen.
        setGps(true);
        location.findViewById(R.id.enableLocationButton).performClick();
        idle(1);
        started(MAIN);
        assertTrue(location.isFinishing());
    }

    @Test
    public void unknownSavedLanguageSelectsFirstRowAndTapSavesCode() {
        // "de" is saved before the screen is built, and the assertion expects no row to match it,
        // so row 0 is the one checked.
        app.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE).edit().putString("selected_language", "de").commit();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertTrue(((RadioButton) row(language, 0).itemView.findViewById(R.id.radioSelected)).isChecked());

        // Tapping row 9 saves "zh" to APP_PREFS at once, without pressing done, and moves the
        // single checked radio button from row 0 to row 9.
        row(language, 9).itemView.performClick();
        assertEquals("zh", app.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE).getString("selected_language", null));
        assertTrue(((RadioButton) row(language, 9).itemView.findViewById(R.id.radioSelected)).isChecked());
        assertFalse(((RadioButton) row(language, 0).itemView.findViewById(R.id.radioSelected)).isChecked());

        language.onBackPressed();
        assertTrue(language.isFinishing());
    }
}
