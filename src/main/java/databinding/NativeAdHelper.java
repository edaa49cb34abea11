/*
 * Binds the native-ad card layout, whose MaterialCardView root encloses a required FrameLayout
 * adContainer. It can be inflated on its own or, through bind, wrapped around a card that already
 * sits inside another layout, as FragmentHomeBinding does.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout native_ad_helper (written by hand, as the binding compiler would).
 */
public final class NativeAdHelper implements ViewBinding {
    public final MaterialCardView root;
    public final FrameLayout adContainer;
    /**
     * Same object as root, because bind passes the one rootView for both.
     */
    public final MaterialCardView parent;

    public NativeAdHelper(MaterialCardView root, FrameLayout adContainer, MaterialCardView parent) {
        this.root = root;
        this.adContainer = adContainer;
        this.parent = parent;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static NativeAdHelper inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAdHelper inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_ad_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a MaterialCardView that contains adContainer; a missing child throws
     * NullPointerException naming it, while another root type throws ClassCastException.
     */
    public static NativeAdHelper bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // Both card fields come from the one cast of rootView, so root and parent always refer
            // to the same view.
            return new NativeAdHelper((MaterialCardView) rootView, adContainer, (MaterialCardView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
