/*
 * Holds typed view references for activity_language. inflate inflates the layout unattached, adds
 * it to the parent only when asked, and hands the root to bind. bind looks up the four children in
 * the order of its id array and builds the binding from them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout activity_language (written by hand, as the binding compiler would).
 */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** R.id.SwLanguageScreen */
    public final Switch swLanguageScreen;
    public final MaterialCardView adView;
    public final ImageView done;
    /** R.id.languages_recycler */
    public final RecyclerView languagesRecycler;

    public LanguageBinding(ConstraintLayout root, Switch swLanguageScreen, MaterialCardView adView, ImageView done,
            RecyclerView languagesRecycler) {
        this.root = root;
        this.swLanguageScreen = swLanguageScreen;
        this.adView = adView;
        this.done = done;
        this.languagesRecycler = languagesRecycler;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The layout is inflated unattached either way,
     * so bind receives its own root and not the parent.
     */
    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageBinding bind(View rootView) {
        // The order of this array fixes the indexes cast below: 0 is the switch, 1 the ad card, 2
        // done and 3 the list. Reordering one side without the other breaks the casts.
        int[] ids = {R.id.SwLanguageScreen, R.id.adView, R.id.done, R.id.languages_recycler};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing id, so only that id is named in the exception,
            // even if later ones are missing too.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        return new LanguageBinding((ConstraintLayout) rootView, (Switch) views[0], (MaterialCardView) views[1],
                (ImageView) views[2], (RecyclerView) views[3]);
    }
}
