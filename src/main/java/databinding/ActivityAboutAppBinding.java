/*
 * Binds the about screen layout: inflate builds the view tree, and bind looks up each required
 * child and fails with the missing view's resource name if any is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout activity_about_app (written by hand, as the binding compiler would).
 */
public final class ActivityAboutAppBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView adBannerView;
    public final ImageView backBtn;

    public ActivityAboutAppBinding(ConstraintLayout root, MaterialCardView adBannerView, ImageView backBtn) {
        this.root = root;
        this.adBannerView = adBannerView;
        this.backBtn = backBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Parent-less form, so the layout is inflated without layout parameters from a container and
     * is never attached.
     */
    public static ActivityAboutAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens only through addView
        // below; passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutAppBinding bind(View rootView) {
        // id holds the view being looked up, so if a lookup returns null the error names exactly
        // that view.
        int id = R.id.adBannerView;
        MaterialCardView adBannerView = ViewBindings.findChildViewById(rootView, id);
        if (adBannerView != null) {
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn != null) {
                // The root must be a ConstraintLayout; any other root type makes this cast throw.
                return new ActivityAboutAppBinding((ConstraintLayout) rootView, adBannerView, backBtn);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
