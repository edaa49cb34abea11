/*
 * Holds typed view references for fragment_settings: two switches and five text rows under a
 * ConstraintLayout root. inflate creates the layout unattached, adds it to parent only when asked,
 * and passes it to bind. bind finds each child by the ids in its array and throws at the first one
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_settings (written by hand, as the binding compiler would).
 */
public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** R.id.SwAppTheme */
    public final Switch appThemeSwitch;
    /** R.id.SwLanguageScreen */
    public final Switch languageSwitch;
    public final TextView home;
    public final TextView languages;
    public final TextView moreApps;
    public final TextView privacyPolicy;
    public final TextView rateUs;

    public SettingsBinding(ConstraintLayout root, Switch appThemeSwitch, Switch languageSwitch, TextView home,
            TextView languages, TextView moreApps, TextView privacyPolicy, TextView rateUs) {
        this.root = root;
        this.appThemeSwitch = appThemeSwitch;
        this.languageSwitch = languageSwitch;
        this.home = home;
        this.languages = languages;
        this.moreApps = moreApps;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is needed when attachToParent is true, because the root is then added to
     * it.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsBinding bind(View rootView) {
        // The array order is the order of the casts below: 0 and 1 are the switches, and 2 to 6
        // are home, languages, moreApps, privacyPolicy and rateUs. Both sides must change
        // together.
        int[] ids = {R.id.SwAppTheme, R.id.SwLanguageScreen, R.id.home, R.id.languages, R.id.moreApps,
                R.id.privacyPolicy, R.id.rateUs};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The lookup stops at the first missing view, so the exception names only that id.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Indexes 0 and 1 both become Switch, so swapping SwAppTheme and SwLanguageScreen in the
        // array would still compile but bind each switch to the other's field.
        return new SettingsBinding((ConstraintLayout) rootView, (Switch) views[0], (Switch) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6]);
    }
}
