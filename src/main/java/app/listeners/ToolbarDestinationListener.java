package app.listeners;

import android.util.Log;
import android.view.View;

import com.example.wifianalyzer.MainActivity;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import d1.m;
import d1.u_2;

/**
 * Destination-changed listener that shows or hides toolbar controls depending on the active
 * navigation destination.
 */
public final class ToolbarDestinationListener
        implements m.b_2 {

    public final MainActivity activity;

    public ToolbarDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m navController, u_2 destination) {
        MainActivity mainActivity = activity;
        boolean isShow = MainActivity.isExitDialogShown;
        cb.g_2.f(mainActivity, "this$0");
        cb.g_2.f(navController, "<anonymous parameter 0>");
        cb.g_2.f(destination, "destination");
        Log.d("appFlow", "MainActivity4:destination.id " + destination.r);
        // visibility starts at 0 (View.VISIBLE). The four top-level destinations show topLevelBar
        // and topLevelAction. Every other destination hides both and sets bottomView to 8
        // (View.GONE).
        int visibility = 0;
        View bottomAdView;
        // destination.r is compared against navigation ids. One log line per change records it.
        switch (destination.r) {
            case R.id.dashboardFragment:
                mainActivity.getBinding().toolbarTitle.setText(mainActivity.getText(R.string.app_name));
                mainActivity.getBinding().topLevelBar.setVisibility(0);
                bottomAdView = mainActivity.getBinding().topLevelAction;
                break;
            case R.id.spotFragment:
                mainActivity.getBinding().toolbarTitle.setText(mainActivity.getText(R.string.wifi_spot));
                mainActivity.getBinding().topLevelBar.setVisibility(0);
                bottomAdView = mainActivity.getBinding().topLevelAction;
                break;
            case R.id.settingsFragment:
                mainActivity.getBinding().toolbarTitle.setText(mainActivity.getText(R.string.setting));
                mainActivity.getBinding().topLevelBar.setVisibility(0);
                bottomAdView = mainActivity.getBinding().topLevelAction;
                break;
            case R.id.wifiListFragment:
                mainActivity.getBinding().toolbarTitle.setText(mainActivity.getText(R.string.wifi_list));
                mainActivity.getBinding().topLevelBar.setVisibility(0);
                bottomAdView = mainActivity.getBinding().topLevelAction;
                break;
            default:
                visibility = 8;
                mainActivity.getBinding().topLevelBar.setVisibility(8);
                mainActivity.getBinding().topLevelAction.setVisibility(8);
                bottomAdView = mainActivity.getBinding().bottomView;
                break;
        }
        // The single call applies visibility to whichever view the switch picked. On top-level
        // destinations, bottomView keeps its previous visibility.
        bottomAdView.setVisibility(visibility);
    }
}
