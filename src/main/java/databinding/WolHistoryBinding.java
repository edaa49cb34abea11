/*
 * Binds the six required child views of the fragment_wol_history layout under its ConstraintLayout
 * root. inflate creates the tree and hands its root to bind, which looks the children up by id one
 * at a time. The binding is constructed only when every child is present; otherwise bind throws a
 * NullPointerException naming the first id that was not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_wol_history (written by hand, as the binding compiler would).
 */
public final class WolHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView adBannerView;
    public final ImageView backBtn;
    public final TextView local;
    public final TextView remote;
    public final RecyclerView rvWol;
    public final TextView udp;

    public WolHistoryBinding(ConstraintLayout root, MaterialCardView adBannerView, ImageView backBtn, TextView local, TextView remote, RecyclerView rvWol, TextView udp) {
        this.root = root;
        this.adBannerView = adBannerView;
        this.backBtn = backBtn;
        this.local = local;
        this.remote = remote;
        this.rvWol = rvWol;
        this.udp = udp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root's XML layout parameters are dropped and nothing is
     * attached.
     */
    public static WolHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WolHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater apply the root's XML layout
        // parameters while returning the root itself, so bind never receives the parent. The
        // manual addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wol_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WolHistoryBinding bind(View rootView) {
        int id;
        // Each failed lookup leaves its id in id and breaks here to the throw. Because the checks
        // run in the written order, a layout lacking both local and udp reports local.
        missingId: {
            id = R.id.adBannerView;
            MaterialCardView adBannerView = ViewBindings.findChildViewById(rootView, id);
            if (adBannerView == null) {
                break missingId;
            }
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.local;
            TextView local = ViewBindings.findChildViewById(rootView, id);
            if (local == null) {
                break missingId;
            }
            id = R.id.remote;
            TextView remote = ViewBindings.findChildViewById(rootView, id);
            if (remote == null) {
                break missingId;
            }
            id = R.id.rvWol;
            RecyclerView rvWol = ViewBindings.findChildViewById(rootView, id);
            if (rvWol == null) {
                break missingId;
            }
            id = R.id.udp;
            TextView udp = ViewBindings.findChildViewById(rootView, id);
            if (udp == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // even though every child was found.
            return new WolHistoryBinding((ConstraintLayout) rootView, adBannerView, backBtn, local, remote, rvWol, udp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
