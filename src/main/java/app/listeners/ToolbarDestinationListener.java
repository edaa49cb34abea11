package app.listeners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.example.wifianalyzer.MainActivity;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

/**
 * Destination-changed listener that shows or hides toolbar controls depending on the active
 * navigation destination.
 */
public final class ToolbarDestinationListener
        implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public ToolbarDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        MainActivity mainActivity = activity;
        boolean isShow = MainActivity.isExitDialogShown;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Log.d("appFlow", "MainActivity4:destination.id " + destination.getId());
        // visibility starts at 0 (View.VISIBLE). The four top-level destinations show topbar
        // and bottomMenu. Every other destination hides both and sets adBannerView to 8
        // (View.GONE).
        int visibility = 0;
        View bottomAdView;
        // destination.id is compared against navigation ids. One log line per change records it.
        switch (destination.getId()) {
            case R.id.dashboardFragment:
                mainActivity.getBinding().screenTitle.setText(mainActivity.getText(R.string.app_name));
                mainActivity.getBinding().topbar.setVisibility(0);
                bottomAdView = mainActivity.getBinding().bottomMenu;
                break;
            case R.id.spotFragment:
                mainActivity.getBinding().screenTitle.setText(mainActivity.getText(R.string.wifi_spot));
                mainActivity.getBinding().topbar.setVisibility(0);
                bottomAdView = mainActivity.getBinding().bottomMenu;
                break;
            case R.id.settingsFragment:
                mainActivity.getBinding().screenTitle.setText(mainActivity.getText(R.string.setting));
                mainActivity.getBinding().topbar.setVisibility(0);
                bottomAdView = mainActivity.getBinding().bottomMenu;
                break;
            case R.id.wifiListFragment:
                mainActivity.getBinding().screenTitle.setText(mainActivity.getText(R.string.wifi_list));
                mainActivity.getBinding().topbar.setVisibility(0);
                bottomAdView = mainActivity.getBinding().bottomMenu;
                break;
            default:
                visibility = 8;
                mainActivity.getBinding().topbar.setVisibility(8);
                mainActivity.getBinding().bottomMenu.setVisibility(8);
                bottomAdView = mainActivity.getBinding().adBannerView;
                break;
        }
        // The single call applies visibility to whichever view the switch picked. On top-level
        // destinations, adBannerView keeps its previous visibility.
        bottomAdView.setVisibility(visibility);
    }
}
