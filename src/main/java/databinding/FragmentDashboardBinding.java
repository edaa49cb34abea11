/*
 * Binds the dashboard layout, a scrolling page of tool buttons, connection texts and an ad card.
 * inflate builds the tree and passes it to bind, which checks thirteen required children one after
 * another; all present gives the binding, and the first missing one ends the search with an
 * exception that names it. A labelled block replaces deep nesting: each failed check breaks out to
 * the shared error code after the block.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_dashboard (written by hand, as the binding compiler would).
 */
public final class FragmentDashboardBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is a ScrollView, unlike the ConstraintLayout roots of the other
     * screen bindings.
     */
    public final ScrollView root;
    public final MaterialCardView adView;
    public final TextView appUsageBtn;
    public final TextView batteryUsageBtn;
    public final TextView connectedDevices;
    public final TextView connectedtext;
    public final TextView dataUsageBtn;
    public final TextView disconnetbutton;
    public final TextView pingtestBtn;
    public final TextView speedTestbtn;
    public final TextView ssidText;
    public final TextView wakeOnlanBtn;
    public final TextView wifiSecurityBtn;
    public final TextView wifiSrength;

    public FragmentDashboardBinding(ScrollView root, MaterialCardView adView, TextView appUsageBtn, TextView batteryUsageBtn, TextView connectedDevices, TextView connectedtext, TextView dataUsageBtn, TextView disconnetbutton, TextView pingtestBtn, TextView speedTestbtn, TextView ssidText, TextView wakeOnlanBtn, TextView wifiSecurityBtn, TextView wifiSrength) {
        this.root = root;
        this.adView = adView;
        this.appUsageBtn = appUsageBtn;
        this.batteryUsageBtn = batteryUsageBtn;
        this.connectedDevices = connectedDevices;
        this.connectedtext = connectedtext;
        this.dataUsageBtn = dataUsageBtn;
        this.disconnetbutton = disconnetbutton;
        this.pingtestBtn = pingtestBtn;
        this.speedTestbtn = speedTestbtn;
        this.ssidText = ssidText;
        this.wakeOnlanBtn = wakeOnlanBtn;
        this.wifiSecurityBtn = wifiSecurityBtn;
        this.wifiSrength = wifiSrength;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Without a parent, the root gets no container layout parameters and stays unattached.
     */
    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; addView attaches the root only when
        // attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDashboardBinding bind(View rootView) {
        // Always holds the id of the latest lookup, which is how the error after the block knows
        // which view was absent.
        int id;
        // A break leaves this block with the failing id still set; the block cannot finish
        // normally because its last statement returns.
        missingId: {
            id = R.id.adView;
            // The lookups follow the order of the constructor parameters, so the first missing
            // view in that order is the one reported.
            MaterialCardView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }
            id = R.id.appUsageBtn;
            TextView appUsageBtn = ViewBindings.findChildViewById(rootView, id);
            if (appUsageBtn == null) {
                break missingId;
            }
            id = R.id.batteryUsageBtn;
            TextView batteryUsageBtn = ViewBindings.findChildViewById(rootView, id);
            if (batteryUsageBtn == null) {
                break missingId;
            }
            id = R.id.connectedDevices;
            TextView connectedDevices = ViewBindings.findChildViewById(rootView, id);
            if (connectedDevices == null) {
                break missingId;
            }
            id = R.id.connectedtext;
            TextView connectedtext = ViewBindings.findChildViewById(rootView, id);
            if (connectedtext == null) {
                break missingId;
            }
            id = R.id.dataUsageBtn;
            TextView dataUsageBtn = ViewBindings.findChildViewById(rootView, id);
            if (dataUsageBtn == null) {
                break missingId;
            }
            id = R.id.disconnetbutton;
            TextView disconnetbutton = ViewBindings.findChildViewById(rootView, id);
            if (disconnetbutton == null) {
                break missingId;
            }
            id = R.id.pingtestBtn;
            TextView pingtestBtn = ViewBindings.findChildViewById(rootView, id);
            // Example: in a layout lacking pingtestBtn, the seven checks before this one pass,
            // then this one breaks out with id still at pingtestBtn, and the exception names it.
            if (pingtestBtn == null) {
                break missingId;
            }
            id = R.id.speedTestbtn;
            TextView speedTestbtn = ViewBindings.findChildViewById(rootView, id);
            if (speedTestbtn == null) {
                break missingId;
            }
            id = R.id.ssidText;
            TextView ssidText = ViewBindings.findChildViewById(rootView, id);
            if (ssidText == null) {
                break missingId;
            }
            id = R.id.wakeOnlanBtn;
            TextView wakeOnlanBtn = ViewBindings.findChildViewById(rootView, id);
            if (wakeOnlanBtn == null) {
                break missingId;
            }
            id = R.id.wifiSecurityBtn;
            TextView wifiSecurityBtn = ViewBindings.findChildViewById(rootView, id);
            if (wifiSecurityBtn == null) {
                break missingId;
            }
            id = R.id.wifiSrength;
            TextView wifiSrength = ViewBindings.findChildViewById(rootView, id);
            if (wifiSrength == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeeded; the root is cast to ScrollView, so
            // a layout with another root type throws here.
            return new FragmentDashboardBinding((ScrollView) rootView, adView, appUsageBtn, batteryUsageBtn, connectedDevices, connectedtext, dataUsageBtn, disconnetbutton, pingtestBtn, speedTestbtn, ssidText, wakeOnlanBtn, wifiSecurityBtn, wifiSrength);
        }
        // Reached only through a break; getResourceName turns the saved numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
