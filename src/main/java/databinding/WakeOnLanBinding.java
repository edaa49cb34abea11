/*
 * Holds typed references to the views of the fragment_wake_on_lan layout, so callers reach them
 * without their own findViewById calls. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order. It either constructs the binding from
 * all sixteen views or throws on the first one it cannot find. Every field is final and set once
 * in the constructor, so a binding always refers to one inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

/**
 * View binding of layout fragment_wake_on_lan (written by hand, as the binding compiler would).
 */
public final class WakeOnLanBinding implements ViewBinding {
    /**
     * The top of the layout: the rootView that bind was given, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final MaterialCardView adBannerView;
    public final ImageView backBtn;
    public final Button btnSend;
    public final TextView errorIpAddress;
    public final TextView errorMacAddress;
    public final TextView errorProfileName;
    public final TextView errorUdpPort;
    public final EditText ipAddress;
    public final TextView local;
    public final EditText macAddress;
    public final LinearLayout newProfile;
    public final EditText profilrName;
    public final LinearLayout recent;
    public final TextView remote;
    public final EditText udpPort;

    /**
     * Stores the views as given, without checks; bind is the path that ensures none of them is
     * null.
     */
    public WakeOnLanBinding(ConstraintLayout root, MaterialCardView adBannerView, ImageView backBtn, Button btnSend, TextView errorIpAddress, TextView errorMacAddress, TextView errorProfileName, TextView errorUdpPort, EditText ipAddress, TextView local, EditText macAddress, LinearLayout newProfile, EditText profilrName, LinearLayout recent, TextView remote, EditText udpPort) {
        this.root = root;
        this.adBannerView = adBannerView;
        this.backBtn = backBtn;
        this.btnSend = btnSend;
        this.errorIpAddress = errorIpAddress;
        this.errorMacAddress = errorMacAddress;
        this.errorProfileName = errorProfileName;
        this.errorUdpPort = errorUdpPort;
        this.ipAddress = ipAddress;
        this.local = local;
        this.macAddress = macAddress;
        this.newProfile = newProfile;
        this.profilrName = profilrName;
        this.recent = recent;
        this.remote = remote;
        this.udpPort = udpPort;
    }

    /**
     * Satisfies ViewBinding by returning root, the top of the inflated tree.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not applied and
     * nothing is attached.
     */
    public static WakeOnLanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly to add the
     * inflated root.
     */
    public static WakeOnLanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root from
        // the XML. Passing false stops the inflater from attaching the view, so it returns the
        // layout's own root rather than the parent; that root is what bind needs, and the attach
        // step below is done by hand.
        View root = inflater.inflate(R.layout.fragment_wake_on_lan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view. Throws ClassCastException if
     * rootView is not a ConstraintLayout or if a found view has a different type than its field.
     */
    public static WakeOnLanBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any null lookup breaks out of this labelled block to the throw below; only a complete
        // set of views reaches the return. Lookups run in the written order, so if adBannerView
        // and btnSend are both absent, the message names adBannerView.
        missingId: {
            id = R.id.adBannerView;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself.
            MaterialCardView adBannerView = ViewBindings.findChildViewById(rootView, id);
            if (adBannerView == null) {
                break missingId;
            }
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.errorIpAddress;
            TextView errorIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (errorIpAddress == null) {
                break missingId;
            }
            id = R.id.errorMacAddress;
            TextView errorMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (errorMacAddress == null) {
                break missingId;
            }
            id = R.id.errorProfileName;
            TextView errorProfileName = ViewBindings.findChildViewById(rootView, id);
            if (errorProfileName == null) {
                break missingId;
            }
            id = R.id.errorUdpPort;
            TextView errorUdpPort = ViewBindings.findChildViewById(rootView, id);
            if (errorUdpPort == null) {
                break missingId;
            }
            id = R.id.ipAddress;
            EditText ipAddress = ViewBindings.findChildViewById(rootView, id);
            if (ipAddress == null) {
                break missingId;
            }
            id = R.id.local;
            TextView local = ViewBindings.findChildViewById(rootView, id);
            if (local == null) {
                break missingId;
            }
            id = R.id.macAddress;
            EditText macAddress = ViewBindings.findChildViewById(rootView, id);
            if (macAddress == null) {
                break missingId;
            }
            id = R.id.newProfile;
            LinearLayout newProfile = ViewBindings.findChildViewById(rootView, id);
            if (newProfile == null) {
                break missingId;
            }
            id = R.id.profilrName;
            EditText profilrName = ViewBindings.findChildViewById(rootView, id);
            if (profilrName == null) {
                break missingId;
            }
            id = R.id.recent;
            LinearLayout recent = ViewBindings.findChildViewById(rootView, id);
            if (recent == null) {
                break missingId;
            }
            id = R.id.remote;
            TextView remote = ViewBindings.findChildViewById(rootView, id);
            if (remote == null) {
                break missingId;
            }
            id = R.id.udpPort;
            EditText udpPort = ViewBindings.findChildViewById(rootView, id);
            if (udpPort == null) {
                break missingId;
            }
            return new WakeOnLanBinding((ConstraintLayout) rootView, adBannerView, backBtn, btnSend, errorIpAddress, errorMacAddress, errorProfileName, errorUdpPort, ipAddress, local, macAddress, newProfile, profilrName, recent, remote, udpPort);
        }
        // getResourceName turns the numeric id into its full name, of the form package:id/entry,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
