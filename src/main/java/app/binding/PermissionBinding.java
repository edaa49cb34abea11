/*
 * Holds a typed reference to the one required child of activity_permission, the button, together
 * with its root. inflate inflates the layout unattached, adds the root to parent when asked, and
 * passes it to bind. bind either returns the binding or throws when the button is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout activity_permission (written by hand, as the binding compiler would).
 */
public final class PermissionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton allowPermisionButton;

    public PermissionBinding(ConstraintLayout root, MaterialButton allowPermisionButton) {
        this.root = root;
        this.allowPermisionButton = allowPermisionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is then added to.
     */
    public static PermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's root; passing true would make
        // inflate return parent instead.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PermissionBinding bind(View rootView) {
        int id = R.id.allowPermisionButton;
        MaterialButton allowPermisionButton = ViewBindings.findChildViewById(rootView, id);
        // A missing button is reported as a NullPointerException carrying the id's full resource
        // name, never as a null binding.
        if (allowPermisionButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        return new PermissionBinding((ConstraintLayout) rootView, allowPermisionButton);
    }
}
