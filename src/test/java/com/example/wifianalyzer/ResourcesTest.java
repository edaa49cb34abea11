/*
 * Checks under Robolectric that the app's resources reach the application context: the name string
 * resolves, the manifest sets Theme_WifiAnalyzer as the app theme, and that theme resolves
 * Material's colorPrimary.
 */
package com.example.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import org.robolectric.RuntimeEnvironment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own resources, manifest and theme load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesAndThemeLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Wi-Fi Analyzer", context.getString(R.string.app_name));
        assertEquals(R.style.Theme_WifiAnalyzer, context.getApplicationInfo().theme);
        context.setTheme(R.style.Theme_WifiAnalyzer);
        TypedValue value = new TypedValue();
        // With resolveRefs true this returns true only if the theme applied above defines or
        // inherits colorPrimary.
        assertTrue(context.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true));
    }
}
