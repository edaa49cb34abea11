/*
 * Binds the fragment_wifi_list layout, whose only required child is the wifiList RecyclerView.
 * inflate builds the tree and passes its root to bind, which either finds that list and wraps both
 * views or throws naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/** View binding for fragment_wifi_list. */
public final class WifiListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView wifiList;

    public WifiListBinding(ConstraintLayout root, RecyclerView wifiList) {
        this.root = root;
        this.wifiList = wifiList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WifiListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its XML layout parameters and
        // still returns the layout's own root for bind. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wifi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiListBinding bind(View rootView) {
        int id = R.id.wifiList;
        RecyclerView wifiList = ViewBindings.findChildViewById(rootView, id);
        if (wifiList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new WifiListBinding((ConstraintLayout) rootView, wifiList);
    }
}
