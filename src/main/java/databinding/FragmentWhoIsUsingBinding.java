/*
 * Binds the who-is-using layout's LinearLayout root together with its backBtn image view and its
 * rvDevices RecyclerView. inflate creates the view tree, and bind checks that both children exist,
 * throwing with the name of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_who_is_using (written by hand, as the binding compiler would).
 */
public final class FragmentWhoIsUsingBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backBtn;
    public final RecyclerView rvDevices;

    public FragmentWhoIsUsingBinding(LinearLayout root, ImageView backBtn, RecyclerView rvDevices) {
        this.root = root;
        this.backBtn = backBtn;
        this.rvDevices = rvDevices;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentWhoIsUsingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent gives the root that parent's layout params; the root is added only
     * when attachToParent is true, which needs a non-null parent.
     */
    public static FragmentWhoIsUsingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_who_is_using, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWhoIsUsingBinding bind(View rootView) {
        int id;
        missingId: {
            // backBtn is checked first, so when both children are absent the message names
            // backBtn.
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.rvDevices;
            RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
            if (rvDevices == null) {
                break missingId;
            }
            // Returned only after both lookups succeed; the root cast fails if the layout's root
            // is not a LinearLayout.
            return new FragmentWhoIsUsingBinding((LinearLayout) rootView, backBtn, rvDevices);
        }
        // id holds the child whose lookup failed, e.g. R.id.rvDevices when only the list is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
