/*
 * View binding for fragment_ping_result. inflate creates the layout, bind looks up every required
 * child by id and fails fast with the first missing id's resource name, and the constructor keeps
 * the twelve views callers use. The ids adView, hostLayout, packetLosslayout, timerlayout and
 * topBar must exist but are not kept as fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_ping_result (written by hand, as the binding compiler would).
 */
public final class PingResultBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot and cast from the inflated view in bind.
     */
    public final ConstraintLayout root;
    public final MaterialCardView adBannerView;
    public final TextView averagePing;
    public final ImageView backBtn;
    public final LineChart chart;
    public final TextView hostAddress;
    public final TextView maxPing;
    public final TextView minimumping;
    public final TextView packetLoss;
    public final ProgressBar progressbar;
    public final ImageView refresh;
    public final TextView stdev;

    /**
     * Takes views already looked up by bind, which passes each one only after its null check.
     */
    public PingResultBinding(ConstraintLayout root, MaterialCardView adBannerView, TextView averagePing, ImageView backBtn, LineChart chart, TextView hostAddress, TextView maxPing, TextView minimumping, TextView packetLoss, ProgressBar progressbar, ImageView refresh, TextView stdev) {
        this.root = root;
        this.adBannerView = adBannerView;
        this.averagePing = averagePing;
        this.backBtn = backBtn;
        this.chart = chart;
        this.hostAddress = hostAddress;
        this.maxPing = maxPing;
        this.minimumping = minimumping;
        this.packetLoss = packetLoss;
        this.progressbar = progressbar;
        this.refresh = refresh;
        this.stdev = stdev;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PingResultBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static PingResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params while bind still
        // receives the layout's own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ping_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PingResultBinding bind(View rootView) {
        // id always holds the id being checked, so after a break it names the missing view.
        int id;
        // Each failed lookup breaks out of this block to the throw below; reaching the return
        // means every check passed.
        missingId: {
            id = R.id.adBannerView;
            // findChildViewById searches below rootView, not rootView itself.
            MaterialCardView adBannerView = ViewBindings.findChildViewById(rootView, id);
            if (adBannerView == null) {
                break missingId;
            }
            // Checked only for presence; the view itself is not stored.
            id = R.id.adView;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.averagePing;
            TextView averagePing = ViewBindings.findChildViewById(rootView, id);
            if (averagePing == null) {
                break missingId;
            }
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.chart;
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.hostAddress;
            TextView hostAddress = ViewBindings.findChildViewById(rootView, id);
            if (hostAddress == null) {
                break missingId;
            }
            // Another presence-only check, like adView.
            id = R.id.hostLayout;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.maxPing;
            TextView maxPing = ViewBindings.findChildViewById(rootView, id);
            if (maxPing == null) {
                break missingId;
            }
            id = R.id.minimumping;
            TextView minimumping = ViewBindings.findChildViewById(rootView, id);
            if (minimumping == null) {
                break missingId;
            }
            id = R.id.packetLoss;
            TextView packetLoss = ViewBindings.findChildViewById(rootView, id);
            if (packetLoss == null) {
                break missingId;
            }
            id = R.id.packetLosslayout;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }
            id = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.stdev;
            TextView stdev = ViewBindings.findChildViewById(rootView, id);
            if (stdev == null) {
                break missingId;
            }
            // timerlayout and topBar are checked for presence only.
            id = R.id.timerlayout;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.topBar;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new PingResultBinding((ConstraintLayout) rootView, adBannerView, averagePing, backBtn, chart, hostAddress, maxPing, minimumping, packetLoss, progressbar, refresh, stdev);
        }
        // Example: with chart absent, id is R.id.chart and the message ends with the full resource
        // name in package:id/chart form.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so no binding is constructed with a null view in any of its final
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
