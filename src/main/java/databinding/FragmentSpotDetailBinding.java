/*
 * Binds the spot-detail layout's ConstraintLayout root and thirteen required children (two cards,
 * two image views and nine text views) to final fields. inflate builds the view tree and forwards
 * its root to bind, which can also be called with a root inflated elsewhere. bind looks the
 * children up in declaration order, records each ID before its lookup, and leaves its labelled
 * block at the first miss, so the thrown message names exactly that child. An object is created
 * only when every lookup succeeds, so none of its fields is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_spot_detail (written by hand, as the binding compiler would).
 */
public final class FragmentSpotDetailBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to ConstraintLayout there.
     */
    public final ConstraintLayout root;
    public final MaterialCardView adBannerView;
    public final MaterialCardView adView;
    public final ImageView backBtn;
    public final TextView capability;
    public final TextView frequency;
    public final ImageView hideUnhide;
    public final TextView macAddress;
    public final TextView strength;
    /**
     * vCapability, vFrequency, vMacAddress and vStrength are separate views with their own IDs,
     * not aliases of capability, frequency, macAddress and strength.
     */
    public final TextView vCapability;
    public final TextView vFrequency;
    public final TextView vMacAddress;
    public final TextView vStrength;
    public final TextView wifiName;

    public FragmentSpotDetailBinding(ConstraintLayout root, MaterialCardView adBannerView, MaterialCardView adView, ImageView backBtn, TextView capability, TextView frequency, ImageView hideUnhide, TextView macAddress, TextView strength, TextView vCapability, TextView vFrequency, TextView vMacAddress, TextView vStrength, TextView wifiName) {
        this.root = root;
        this.adBannerView = adBannerView;
        this.adView = adView;
        this.backBtn = backBtn;
        this.capability = capability;
        this.frequency = frequency;
        this.hideUnhide = hideUnhide;
        this.macAddress = macAddress;
        this.strength = strength;
        this.vCapability = vCapability;
        this.vFrequency = vFrequency;
        this.vMacAddress = vMacAddress;
        this.vStrength = vStrength;
        this.wifiName = wifiName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Short form of the three-argument inflate, with no parent and no attaching.
     */
    public static FragmentSpotDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it; with
     * false it only supplies layout params.
     */
    public static FragmentSpotDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_spot_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSpotDetailBinding bind(View rootView) {
        // Tracks the ID being looked up; after a break it still holds the failing one, e.g.
        // R.id.hideUnhide if that is the first absent child.
        int id;
        missingId: {
            // The two cards are checked first, so a layout that lacks both reports adBannerView
            // and never adView.
            id = R.id.adBannerView;
            MaterialCardView adBannerView = ViewBindings.findChildViewById(rootView, id);
            if (adBannerView == null) {
                break missingId;
            }
            id = R.id.adView;
            MaterialCardView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.capability;
            TextView capability = ViewBindings.findChildViewById(rootView, id);
            if (capability == null) {
                break missingId;
            }
            id = R.id.frequency;
            TextView frequency = ViewBindings.findChildViewById(rootView, id);
            if (frequency == null) {
                break missingId;
            }
            id = R.id.hideUnhide;
            ImageView hideUnhide = ViewBindings.findChildViewById(rootView, id);
            if (hideUnhide == null) {
                break missingId;
            }
            id = R.id.macAddress;
            TextView macAddress = ViewBindings.findChildViewById(rootView, id);
            if (macAddress == null) {
                break missingId;
            }
            id = R.id.strength;
            TextView strength = ViewBindings.findChildViewById(rootView, id);
            if (strength == null) {
                break missingId;
            }
            id = R.id.vCapability;
            TextView vCapability = ViewBindings.findChildViewById(rootView, id);
            if (vCapability == null) {
                break missingId;
            }
            id = R.id.vFrequency;
            TextView vFrequency = ViewBindings.findChildViewById(rootView, id);
            if (vFrequency == null) {
                break missingId;
            }
            id = R.id.vMacAddress;
            TextView vMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (vMacAddress == null) {
                break missingId;
            }
            id = R.id.vStrength;
            TextView vStrength = ViewBindings.findChildViewById(rootView, id);
            if (vStrength == null) {
                break missingId;
            }
            id = R.id.wifiName;
            TextView wifiName = ViewBindings.findChildViewById(rootView, id);
            if (wifiName == null) {
                break missingId;
            }
            // Each child is cast through findChildViewById's generic return at its own assignment,
            // so a wrong view class fails at that line, while the root is cast only here.
            return new FragmentSpotDetailBinding((ConstraintLayout) rootView, adBannerView, adView, backBtn, capability, frequency, hideUnhide, macAddress, strength, vCapability, vFrequency, vMacAddress, vStrength, wifiName);
        }
        // Reached only by a break; the resource name turns the int ID into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
