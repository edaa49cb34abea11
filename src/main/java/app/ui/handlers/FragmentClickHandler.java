/*
 * Single click listener shared by several screens, where the integer type chosen at construction
 * decides how the untyped target is cast and what the click does. Types 0, 2 and 5 hand a
 * navigation callback to InterstitialCompanion.showInterAd. Type 1 opens an external store page,
 * type 3 starts the speed test coroutine, type 4 clears WakeOnLanFragment.isLocalMode, and any
 * other value toggles password visibility on a TextInputLayout. A target that doesn't match its
 * type throws ClassCastException when clicked.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.ads.InterstitialAdManager;
import app.speedtest.SpeedTestDelayCoroutineKt;
import app.wol.NavigateUpHistoryLambda;
import datausage.DataUsageCallback;

import com.example.wifianalyzer.ui.BatteryUsageFragment;
import com.example.wifianalyzer.ui.SettingsFragment;
import com.example.wifianalyzer.ui.data_usage.DataUsageFragment;
import com.example.wifianalyzer.ui.speed_test.SpeedTestFragment;
import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class FragmentClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; the target must be of the class that branch casts to.
     */
    public final int type;
    public final Object target;
    public FragmentClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                BatteryUsageFragment fragment = (BatteryUsageFragment) target;
                InterstitialAdManager.InterstitialCompanion.showInterAd(fragment.requireActivity(), new BatteryUsageNavAction(fragment));
                break;
            }
            case 1: {
                SettingsFragment fragment = (SettingsFragment) target;
                // Opens the developer listing through an ACTION_VIEW intent, handled by whichever
                // installed app resolves the link.
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                break;
            }
            case 2: {
                DataUsageFragment fragment = (DataUsageFragment) target;
                InterstitialAdManager.InterstitialCompanion.showInterAd(fragment.requireActivity(), new DataUsageCallback(fragment));
                break;
            }
            case 3: {
                SpeedTestFragment fragment = (SpeedTestFragment) target;
                // The button is given its connecting look (text, smaller size, tint) and the
                // progress bar is shown before the coroutine starts, so the user sees feedback at
                // once.
                fragment.getBinding().goButton.setText("Connecting");
                fragment.getBinding().goButton.setTextSize(12.0F);
                Context context = fragment.requireActivity();
                ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bg_color));
                TextView startButton = fragment.getBinding().goButton;
                ViewCompat.setBackgroundTintList(startButton, tint);
                fragment.getBinding().progressBar2.setVisibility(View.VISIBLE);
                // Launches on a freshly created scope using the main dispatcher, so
                // startSpeedTestAfterDelay resumes on the UI thread and can update the binding.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SpeedTestDelayCoroutineKt.startSpeedTestAfterDelay(fragment, continuation));
                break;
            }
            case 4: {
                WakeOnLanFragment fragment = (WakeOnLanFragment) target;
                // The static flag is cleared before updateButtonTints so the redraw reflects the
                // inactive state.
                WakeOnLanFragment.isLocalMode = false;
                fragment.updateButtonTints();
                break;
            }
            case 5: {
                WolHistoryFragment fragment = (WolHistoryFragment) target;
                InterstitialAdManager.InterstitialCompanion.showInterAd(fragment.requireActivity(), new NavigateUpHistoryLambda(fragment));
                break;
            }
            default:
                // Toggles the edit text between hidden and visible password
                TextInputLayout pass = (TextInputLayout) target;
                TextView editText = pass.getEditText();
                // A null EditText makes the click a no-op.
                if (editText != null) {
                    // The cursor end is saved before the swap and restored after it. It is -1 when
                    // there is no selection, which the check below skips so setSelection never
                    // gets a negative index.
                    int selection = editText.getSelectionEnd();
                    editText = pass.getEditText();
                    // A PasswordTransformationMethod means the text is currently hidden, so it is
                    // removed to show plain text; any other method, including none, switches the
                    // text to hidden.
                    if ((editText != null) && editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        editText = pass.getEditText();
                        editText.setTransformationMethod(null);
                    } else {
                        editText = pass.getEditText();
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        pass.getEditText().setSelection(selection);
                    }
                    // Refreshing the end icon after the swap lets its drawable state follow the
                    // new visibility.
                    pass.refreshEndIconDrawableState();
                }
                break;
        }
    }
}
