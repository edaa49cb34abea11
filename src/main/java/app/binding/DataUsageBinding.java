/*
 * Holds typed references to the views of fragment_data_usage. inflate builds the layout
 * unattached, adds it to the parent only when asked, and hands the root to bind. bind looks up the
 * twelve children by id in a fixed order and returns a binding only when all of them are present;
 * otherwise it throws and names the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_data_usage (written by hand, as the binding compiler would).
 */
public final class DataUsageBinding implements ViewBinding {
    /**
     * This is the layout's top-level view. bind casts the view it is given to ConstraintLayout, so
     * the layout's root must be one.
     */
    public final ConstraintLayout root;
    public final MaterialCardView adBannerView;
    public final ImageView backBtn;
    /**
     * This is the indicator type from the circular progress library. It is looked up under
     * R.id.circular_progress, whose spelling differs from the field name.
     */
    public final CircularProgressIndicator circularProgress;
    public final TextView downloadsText;
    public final LineChart lineChart;
    public final LinearLayout loadingLayout;
    public final TextView mobileDataText;
    public final Spinner spinnerOptions;
    public final TextView txtCurrentDownload;
    public final TextView txtCurrentUpload;
    public final TextView uploadText;
    public final TextView wifiDataText;

    /**
     * The constructor stores the views it is given without checking them, so only bind guarantees
     * they are non-null.
     */
    public DataUsageBinding(ConstraintLayout root, MaterialCardView adBannerView, ImageView backBtn, CircularProgressIndicator circularProgress, TextView downloadsText, LineChart lineChart, LinearLayout loadingLayout, TextView mobileDataText, Spinner spinnerOptions, TextView txtCurrentDownload, TextView txtCurrentUpload, TextView uploadText, TextView wifiDataText) {
        this.root = root;
        this.adBannerView = adBannerView;
        this.backBtn = backBtn;
        this.circularProgress = circularProgress;
        this.downloadsText = downloadsText;
        this.lineChart = lineChart;
        this.loadingLayout = loadingLayout;
        this.mobileDataText = mobileDataText;
        this.spinnerOptions = spinnerOptions;
        this.txtCurrentDownload = txtCurrentDownload;
        this.txtCurrentUpload = txtCurrentUpload;
        this.uploadText = uploadText;
        this.wifiDataText = wifiDataText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Builds an unattached binding; the caller must add root to a container or window itself.
     */
    public static DataUsageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params and, when attachToParent is true, to add the root, so it
     * must be non-null in that case.
     */
    public static DataUsageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false even when attaching, because inflate would
        // otherwise return parent instead of the layout's own root, which bind needs. The root is
        // then added by hand.
        View root = inflater.inflate(R.layout.fragment_data_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DataUsageBinding bind(View rootView) {
        // Holds the id being looked up when the chain stops, so the message names the missing
        // view. For example, if backBtn is absent the chain stops right after id = R.id.backBtn,
        // and the exception names that resource.
        int id;
        id = R.id.adBannerView;
        // Each lookup runs only after every earlier one succeeded, so only one missing view is
        // reported even when several are absent.
        MaterialCardView adBannerView = ViewBindings.findChildViewById(rootView, id);
        if (adBannerView != null) {
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn != null) {
                id = R.id.circular_progress;
                CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
                if (circularProgress != null) {
                    id = R.id.downloadsText;
                    TextView downloadsText = ViewBindings.findChildViewById(rootView, id);
                    if (downloadsText != null) {
                        id = R.id.lineChart;
                        LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
                        if (lineChart != null) {
                            id = R.id.loadingLayout;
                            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
                            if (loadingLayout != null) {
                                id = R.id.mobileDataText;
                                TextView mobileDataText = ViewBindings.findChildViewById(rootView, id);
                                if (mobileDataText != null) {
                                    id = R.id.spinnerOptions;
                                    Spinner spinnerOptions = ViewBindings.findChildViewById(rootView, id);
                                    if (spinnerOptions != null) {
                                        id = R.id.txtCurrentDownload;
                                        TextView txtCurrentDownload = ViewBindings.findChildViewById(rootView, id);
                                        if (txtCurrentDownload != null) {
                                            id = R.id.txtCurrentUpload;
                                            TextView txtCurrentUpload = ViewBindings.findChildViewById(rootView, id);
                                            if (txtCurrentUpload != null) {
                                                id = R.id.uploadText;
                                                TextView uploadText = ViewBindings.findChildViewById(rootView, id);
                                                if (uploadText != null) {
                                                    id = R.id.wifiDataText;
                                                    TextView wifiDataText = ViewBindings.findChildViewById(rootView, id);
                                                    if (wifiDataText != null) {
                                                        // Reached only when all twelve lookups are non-null.
                                                        // The argument order must match the constructor's
                                                        // parameter order, since several arguments are
                                                        // TextViews the compiler cannot tell apart.
                                                        return new DataUsageBinding((ConstraintLayout) rootView, adBannerView, backBtn, circularProgress, downloadsText, lineChart, loadingLayout, mobileDataText, spinnerOptions, txtCurrentDownload, txtCurrentUpload, uploadText, wifiDataText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name of the id, in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, makes a mismatched layout fail at bind time
        // rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
