package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.activity.o_2;

import app.ads.InterstitialAdManager;
import app.speedtest.SpeedTestDelayCoroutine;
import app.wol.NavigateUpHistoryLambda;
import datausage.DataUsageCallback;

import com.example.wifianalyzer.ui.BatteryUsageFragment;
import com.example.wifianalyzer.ui.SettingsFragment;
import com.example.wifianalyzer.ui.data_usage.DataUsageFragment;
import com.example.wifianalyzer.ui.speed_test.SpeedTestFragment;
import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import l0.z_2;

import y8.s_2;

/**
 * type picks the branch and the class target is cast to; a mismatched target throws
 * ClassCastException on click. Every value above 5 takes the password branch.
 */
public class FragmentClickHandler implements View.OnClickListener {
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
                // Navigation happens only through the callback handed to the ad manager, never
                // directly here.
                InterstitialAdManager.Companion.show(fragment.a0(), new BatteryUsageNavAction(fragment));
                break;
            }
            case 1: {
                SettingsFragment fragment = (SettingsFragment) target;
                fragment.f0(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                break;
            }
            case 2: {
                DataUsageFragment fragment = (DataUsageFragment) target;
                InterstitialAdManager.Companion.show(fragment.a0(), new DataUsageCallback(fragment));
                break;
            }
            case 3: {
                SpeedTestFragment fragment = (SpeedTestFragment) target;
                // The button and loading view switch to the connecting state before the coroutine
                // is launched, so feedback appears at once.
                fragment.getBinding().startButton.setText("Connecting");
                fragment.getBinding().startButton.setTextSize(12.0F);
                Context context = fragment.a0();
                ColorStateList tint = ColorStateList.valueOf(a0.a_2.c_2.a(context, R.color.bg_color));
                TextView startButton = fragment.getBinding().startButton;
                z_2.i_2.q(startButton, tint);
                fragment.getBinding().loadingView.setVisibility(View.VISIBLE);
                o_2.v(o_2.b(ob.l_2.a), null, new SpeedTestDelayCoroutine(fragment, null), 3);
                break;
            }
            case 4: {
                WakeOnLanFragment fragment = (WakeOnLanFragment) target;
                // The static flag is cleared before refreshViews so the redraw reflects the
                // inactive state.
                WakeOnLanFragment.isActive = false;
                fragment.refreshViews();
                break;
            }
            case 5: {
                WolHistoryFragment fragment = (WolHistoryFragment) target;
                // As with the other ad cases, leaving this screen is left to the callback.
                InterstitialAdManager.Companion.show(fragment.a0(), new NavigateUpHistoryLambda(fragment));
                break;
            }
            default:
                // Toggles the edit text between hidden and visible password
                s_2 pass = (s_2) target;
                TextView editText = pass.f;
                if (editText != null) {
                    // The cursor is saved because swapping the transformation method can move it;
                    // -1 means no selection and is not restored.
                    int selection = editText.getSelectionEnd();
                    editText = pass.f;
                    if ((editText != null) && editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        editText = pass.f;
                        editText.setTransformationMethod(null);
                    } else {
                        editText = pass.f;
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        pass.f.setSelection(selection);
                    }
                    pass.q();
                }
                break;
        }
    }
}
