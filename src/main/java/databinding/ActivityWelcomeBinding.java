/*
 * Binds the welcome screen, whose only looked-up child is the continue button; the root doubles as
 * the container field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout activity_welcome (written by hand, as the binding compiler would).
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as container.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton continueBtn;
    /** The root, whose id is container. */
    public final ConstraintLayout container;

    public ActivityWelcomeBinding(ConstraintLayout rootView, MaterialButton continueBtn, ConstraintLayout container) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated without container layout parameters and left
     * unattached.
     */
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it only when asked, and then parent must not
        // be null.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWelcomeBinding bind(View rootView) {
        // The lookup searches below the root, which is why container, the root's own id, is cast
        // from rootView instead of being looked up.
        int id = R.id.continueBtn;
        MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
        // A layout without continueBtn fails here with its resource name in the message.
        if (continueBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityWelcomeBinding((ConstraintLayout) rootView, continueBtn, (ConstraintLayout) rootView);
    }
}
