/*
 * Binds the app usage screen: a back button, ad banner, options spinner, loading layout and app
 * list. inflate builds the tree, and bind checks the five required children in order, returning
 * the binding only when all are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_app_usage (written by hand, as the binding compiler would).
 */
public final class FragmentAppUsageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView adBannerView;
    public final ImageView backBtn;
    public final LinearLayout loadingLayout;
    public final RecyclerView rvApps;
    public final Spinner spinnerOptions;

    public FragmentAppUsageBinding(ConstraintLayout root, MaterialCardView adBannerView, ImageView backBtn, LinearLayout loadingLayout, RecyclerView rvApps, Spinner spinnerOptions) {
        this.root = root;
        this.adBannerView = adBannerView;
        this.backBtn = backBtn;
        this.loadingLayout = loadingLayout;
        this.rvApps = rvApps;
        this.spinnerOptions = spinnerOptions;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root has no container layout parameters and is not
     * attached.
     */
    public static FragmentAppUsageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAppUsageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; addView attaches only when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_app_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAppUsageBinding bind(View rootView) {
        // id always holds the id of the lookup just made, so whichever check fails leaves the
        // missing view's id for the exception.
        int id;
        id = R.id.adBannerView;
        MaterialCardView adBannerView = ViewBindings.findChildViewById(rootView, id);
        if (adBannerView != null) {
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn != null) {
                id = R.id.loadingLayout;
                LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
                if (loadingLayout != null) {
                    id = R.id.rvApps;
                    // Example: if rvApps is missing, adBannerView, backBtn and loadingLayout pass,
                    // id is left at rvApps, and the message names it.
                    RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
                    if (rvApps != null) {
                        id = R.id.spinnerOptions;
                        Spinner spinnerOptions = ViewBindings.findChildViewById(rootView, id);
                        if (spinnerOptions != null) {
                            // The root is cast to ConstraintLayout; a layout with another root
                            // type throws here.
                            return new FragmentAppUsageBinding((ConstraintLayout) rootView, adBannerView, backBtn, loadingLayout, rvApps, spinnerOptions);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
