/*
 * Follows the app's chain of screens from the launcher intent. Each screen is created with its
 * intent, and its posted work is run until it starts another activity or finishes. At the end it
 * prints the last screen's class and every non-empty text in its visible views.
 */
package com.example.wifianalyzer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way its host does: the launcher activity of the manifest is created under
 * Robolectric and carried through the real start-up (its delays run on the main looper) until a
 * screen waits for the user; prints which screen that is and its visible texts. Not one of the tests
 * (no Test in its name): run it with {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // At most ten screens are followed, so a start-up that keeps starting activities still
        // ends. The loop stops at the first screen that starts no other.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("started " + screen.getName());
            intent = null;
            // Each pass moves the main looper's clock on by one second, up to 30 s per screen. It
            // leaves early when a new activity is started or this one finishes, and the real 50 ms
            // sleep lets background threads post their results.
            for (int second = 0; second < 30 && intent == null && !activity.isFinishing(); second++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(50);
                intent = shadowOf(app).getNextStartedActivity();
            }
            // When the screen was already finishing after setup, the loop never runs, so an
            // activity started during setup is picked up here.
            if (intent == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown also checks ancestors, so a hidden view and its whole subtree are skipped. Empty
        // texts are not printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
