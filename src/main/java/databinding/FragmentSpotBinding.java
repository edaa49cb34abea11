/*
 * Binds the spot layout's FrameLayout root and its single required progress indicator. inflate
 * builds the view tree and hands it to bind, which looks the indicator up and throws with its
 * resource name if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_spot (written by hand, as the binding compiler would).
 */
public final class FragmentSpotBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearProgressIndicator progressBar;

    public FragmentSpotBinding(FrameLayout root, LinearProgressIndicator progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentSpotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; otherwise it only supplies layout
     * params and is never changed.
     */
    public static FragmentSpotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_spot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSpotBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Casts the root to FrameLayout, so a layout with another root type fails with
            // ClassCastException even after the child is found.
            return new FragmentSpotBinding((FrameLayout) rootView, progressBar);
        }
        // Reached only through the break, when id still holds R.id.progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
