/*
 * Binds the main screen layout with its top bar, title, three icons, ad banner and bottom
 * navigation. inflate builds the tree and hands it to bind, which checks the required children in
 * a fixed order and stops at the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout activity_main (written by hand, as the binding compiler would).
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root ConstraintLayout; the container field below refers to this same object.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView adBannerView;
    public final BottomNavigationView bottomMenu;
    public final ImageView info;
    public final ImageView mode;
    public final ImageView premium;
    /**
     * Not looked up as a child: it is the root itself, cast once and passed in twice.
     */
    public final ConstraintLayout container;
    public final TextView screenTitle;
    public final ConstraintLayout topbar;

    public ActivityMainBinding(ConstraintLayout rootView, MaterialCardView adBannerView,
            BottomNavigationView bottomMenu, ImageView info, ImageView mode, ImageView premium,
            ConstraintLayout container, TextView screenTitle, ConstraintLayout topbar) {
        this.rootView = rootView;
        this.adBannerView = adBannerView;
        this.bottomMenu = bottomMenu;
        this.info = info;
        this.mode = mode;
        this.premium = premium;
        this.container = container;
        this.screenTitle = screenTitle;
        this.topbar = topbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; when attachToParent is true, addView attaches
        // the root afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Each step stores the next id before its lookup, so when a lookup comes back null, id
        // still names that view for the exception below.
        int id = R.id.adBannerView;
        MaterialCardView adBannerView = ViewBindings.findChildViewById(rootView, id);
        if (adBannerView != null) {
            id = R.id.bottom_menu;
            // The resource name bottom_menu maps to the field bottomMenu.
            BottomNavigationView bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu != null) {
                id = R.id.info;
                ImageView info = ViewBindings.findChildViewById(rootView, id);
                if (info != null) {
                    id = R.id.mode;
                    ImageView mode = ViewBindings.findChildViewById(rootView, id);
                    if (mode != null) {
                        id = R.id.premium;
                        ImageView premium = ViewBindings.findChildViewById(rootView, id);
                        if (premium != null) {
                            id = R.id.screenTitle;
                            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
                            if (screenTitle != null) {
                                id = R.id.topbar;
                                ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
                                if (topbar != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout; otherwise it throws ClassCastException.
                                    ConstraintLayout container = (ConstraintLayout) rootView;
                                    return new ActivityMainBinding(container, adBannerView, bottomMenu,
                                            info, mode, premium, container, screenTitle, topbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed, and getResourceName gives the full resource name
        // of the saved id; for example, a layout lacking screenTitle passes the first five checks
        // and the error names screenTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
