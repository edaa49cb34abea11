/*
 * Binds the speed-test layout's ConstraintLayout root and seventeen required children to final
 * fields, among them two LineChart views, a SpeedView and a nested ConstraintLayout. inflate
 * builds the view tree and hands its root to bind, which can also take a root inflated elsewhere.
 * bind looks the children up in a fixed order inside a labelled block, recording each ID first,
 * and breaks to a single throw at the first miss. Six more IDs are looked up only to demand that
 * they exist: binding fails without them, yet no field keeps them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_speed_test (written by hand, as the binding compiler would).
 */
public final class SpeedTestBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView adBannerView;
    public final ImageView backBtn;
    public final LineChart chart;
    public final LineChart chart2;
    public final MaterialCardView dataCard;
    public final TextView deviceName;
    public final TextView downloadingSpeed;
    public final TextView goButton;
    public final TextView ipAddress;
    public final TextView networkName;
    public final TextView pingSpeed;
    public final ProgressBar progressBar2;
    public final MaterialButton restartButton;
    /**
     * A ConstraintLayout inside the root and distinct from root itself; it has its own ID lookup,
     * while root comes from the cast of rootView.
     */
    public final ConstraintLayout speedLayout;
    public final SpeedView speedView;
    public final TextView uploadingSpeed;
    public final ImageView wifi;

    public SpeedTestBinding(ConstraintLayout root, MaterialCardView adBannerView, ImageView backBtn, LineChart chart, LineChart chart2, MaterialCardView dataCard, TextView deviceName, TextView downloadingSpeed, TextView goButton, TextView ipAddress, TextView networkName, TextView pingSpeed, ProgressBar progressBar2, MaterialButton restartButton, ConstraintLayout speedLayout, SpeedView speedView, TextView uploadingSpeed, ImageView wifi) {
        this.root = root;
        this.adBannerView = adBannerView;
        this.backBtn = backBtn;
        this.chart = chart;
        this.chart2 = chart2;
        this.dataCard = dataCard;
        this.deviceName = deviceName;
        this.downloadingSpeed = downloadingSpeed;
        this.goButton = goButton;
        this.ipAddress = ipAddress;
        this.networkName = networkName;
        this.pingSpeed = pingSpeed;
        this.progressBar2 = progressBar2;
        this.restartButton = restartButton;
        this.speedLayout = speedLayout;
        this.speedView = speedView;
        this.uploadingSpeed = uploadingSpeed;
        this.wifi = wifi;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SpeedTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it; with
     * false, parent only provides layout params.
     */
    public static SpeedTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_speed_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpeedTestBinding bind(View rootView) {
        // id always holds the ID of the current lookup, so the throw below names the first absent
        // child; e.g. if chart2 is missing, id equals R.id.chart2 when the block exits.
        int id;
        missingId: {
            id = R.id.adBannerView;
            MaterialCardView adBannerView = ViewBindings.findChildViewById(rootView, id);
            if (adBannerView == null) {
                break missingId;
            }
            // R.id.adView is required but not stored: the result is only null-checked, so a layout
            // without it cannot be bound even though no field refers to it.
            id = R.id.adView;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.chart;
            // chart and chart2 are separate LineChart views, each with its own ID, and both are
            // required.
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.chart2;
            LineChart chart2 = ViewBindings.findChildViewById(rootView, id);
            if (chart2 == null) {
                break missingId;
            }
            id = R.id.dataCard;
            MaterialCardView dataCard = ViewBindings.findChildViewById(rootView, id);
            if (dataCard == null) {
                break missingId;
            }
            id = R.id.deviceName;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }
            // Like adView, downloading must exist but is dropped after the check; downloadingSpeed
            // below is the one kept.
            id = R.id.downloading;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.downloadingSpeed;
            TextView downloadingSpeed = ViewBindings.findChildViewById(rootView, id);
            if (downloadingSpeed == null) {
                break missingId;
            }
            id = R.id.goButton;
            TextView goButton = ViewBindings.findChildViewById(rootView, id);
            if (goButton == null) {
                break missingId;
            }
            id = R.id.ipAddress;
            TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
            if (ipAddress == null) {
                break missingId;
            }
            // IPName is another checked-only ID; ipAddress just above is the text view that is
            // stored.
            id = R.id.IPName;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.networkName;
            TextView networkName = ViewBindings.findChildViewById(rootView, id);
            if (networkName == null) {
                break missingId;
            }
            // ping is checked and discarded, while pingSpeed is kept.
            id = R.id.ping;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.pingSpeed;
            TextView pingSpeed = ViewBindings.findChildViewById(rootView, id);
            if (pingSpeed == null) {
                break missingId;
            }
            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }
            id = R.id.restartButton;
            MaterialButton restartButton = ViewBindings.findChildViewById(rootView, id);
            if (restartButton == null) {
                break missingId;
            }
            id = R.id.speedLayout;
            ConstraintLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
            if (speedLayout == null) {
                break missingId;
            }
            id = R.id.speedView;
            SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
            if (speedView == null) {
                break missingId;
            }
            // topbar and the next ID, uploading, are the last checked-only IDs; removing any of
            // these six from the layout makes bind throw even though callers never use them.
            id = R.id.topbar;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.uploading;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.uploadingSpeed;
            TextView uploadingSpeed = ViewBindings.findChildViewById(rootView, id);
            if (uploadingSpeed == null) {
                break missingId;
            }
            // wifi is the final lookup, so it is reported only when every earlier child, kept or
            // not, was found.
            id = R.id.wifi;
            ImageView wifi = ViewBindings.findChildViewById(rootView, id);
            if (wifi == null) {
                break missingId;
            }
            // The root is cast only here, after all twenty-three lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            return new SpeedTestBinding((ConstraintLayout) rootView, adBannerView, backBtn, chart, chart2, dataCard, deviceName, downloadingSpeed, goButton, ipAddress, networkName, pingSpeed, progressBar2, restartButton, speedLayout, speedView, uploadingSpeed, wifi);
        }
        // Only a break reaches this; getResourceName maps the int ID to its package:type/name
        // form, e.g. ending in id/topbar when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
