package app.listeners;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.example.wifianalyzer.MainActivity;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * Runs when the theme icon has faded out: sets the icon for the current mode and fades it back in.
 */
public final class ThemeAnimationListener implements Animation.AnimationListener {

    public final MainActivity activity;

    public ThemeAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * This runs after the fade-out started by ThemeOrImageClickListener. isDayMode is already
     * flipped, so day mode shows the night icon.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        boolean isShow = MainActivity.isExitDialogShown;
        // After fade-out: set icon and fade it back in
        if (MainActivity.isDayMode) {
            activity.getBinding().mode.setImageResource(R.drawable.round_mode_night);
        } else {
            activity.getBinding().mode.setImageResource(R.drawable.round_light_mode);
        }
        android.view.animation.AlphaAnimation fadeIn = new android.view.animation.AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(250);
        fadeIn.setFillAfter(true);
        // The fade-in replaces the fade-out's filled state. Fill-after keeps the icon fully opaque
        // when it ends.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(fadeIn);
        activity.getBinding().mode.startAnimation(animationSet);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // no-op
    }
}
