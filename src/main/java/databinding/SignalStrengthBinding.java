/*
 * Binds the fragment_signal_strength layout's ConstraintLayout root and eleven required children
 * to final fields. inflate builds the view tree and calls bind. bind gathers the children through
 * one ID array and a loop, then casts each by its array index into the constructor. A missing
 * child stops the loop and throws with its resource name before any cast runs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/** View binding for fragment_signal_strength. */
public final class SignalStrengthBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView adBannerView;
    public final ImageView backBtn;
    public final TextView channelNumber;
    public final TextView ipAddress;
    public final TextView netWorkName;
    public final RecyclerView rvSignalStrength;
    public final TextView totalSPeed;
    public final ImageView wifi;
    public final TextView wifi2g;
    public final TextView wifi5g;
    public final TextView wifi6;

    public SignalStrengthBinding(ConstraintLayout root, MaterialCardView adBannerView, ImageView backBtn,
                                 TextView channelNumber, TextView ipAddress, TextView netWorkName,
                                 RecyclerView rvSignalStrength, TextView totalSPeed, ImageView wifi,
                                 TextView wifi2g, TextView wifi5g, TextView wifi6) {
        this.root = root;
        this.adBannerView = adBannerView;
        this.backBtn = backBtn;
        this.channelNumber = channelNumber;
        this.ipAddress = ipAddress;
        this.netWorkName = netWorkName;
        this.rvSignalStrength = rvSignalStrength;
        this.totalSPeed = totalSPeed;
        this.wifi = wifi;
        this.wifi2g = wifi2g;
        this.wifi5g = wifi5g;
        this.wifi6 = wifi6;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SignalStrengthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true; otherwise it only supplies layout params
     * during inflation.
     */
    public static SignalStrengthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_signal_strength, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignalStrengthBinding bind(View rootView) {
        // Index order here must match the casts below; e.g. index 5 is R.id.rvSignalStrength and
        // is cast to RecyclerView, so reordering the array without the casts breaks binding.
        int[] ids = {R.id.adBannerView, R.id.backBtn, R.id.channelNumber, R.id.ipAddress, R.id.netWorkName,
                R.id.rvSignalStrength, R.id.totalSPeed, R.id.wifi, R.id.wifi2g, R.id.wifi5g, R.id.wifi6};
        View[] views = new View[ids.length];
        // Exits at the first null with its resource name; IDs later in the array are then never
        // looked up.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A child of the wrong type shows up here as a ClassCastException, and only after every
        // lookup has passed.
        return new SignalStrengthBinding((ConstraintLayout) rootView, (MaterialCardView) views[0], (ImageView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (RecyclerView) views[5],
                (TextView) views[6], (ImageView) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10]);
    }
}
