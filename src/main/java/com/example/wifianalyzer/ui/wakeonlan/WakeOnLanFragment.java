/*
 * Shows a form for one entry (profile name, IP, MAC and, in remote mode, a UDP port) and wires its
 * controls to listeners, with btnSend handed to a send listener along with the database. The view
 * binding is built once per fragment instance by a Lazy holder. That holder inflates the layout
 * and checks each required view on the first getBinding() call. onCreateView first resets the form
 * through updateButtonTints, then attaches the listeners. If a profile was handed over in the
 * static chosenProfile, it then fills the fields and clicks send. The static isLocalMode decides
 * which toggle is highlighted and whether the port field shows, and WolHistoryFragment reads the
 * same flag.
 */
package com.example.wifianalyzer.ui.wakeonlan;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import com.example.wifianalyzer.ui.wakeonlan.database.WolDatabase;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.WakeOnLanBinding;

import com.example.wifianalyzer.models.WolHistory;

import app.ui.handlers.FragmentClickHandler;
import app.listeners.CommandClickListener;
import app.listeners.FragmentClickListener;
import app.listeners.ScreenClickListener;
import app.listeners.MultiActionClickListener;
import app.wol.ButtonClickListener;


/**
 * Form screen for one entry: profile name, IP, MAC and UDP port inputs, each with its own error
 * label, plus a local/remote toggle drawn from the static isLocalMode.
 */
public final class WakeOnLanFragment extends Fragment {

    /**
     * Holds the WakeOnLanBinding produced by the constructor's invoke(). Kotlin's lazy computes it
     * on the first getValue() and returns that same instance afterwards, so every getBinding()
     * call and every onCreateView on this fragment instance share one view tree.
     */
    public final Lazy binding;

    /**
     * Static, so the mode outlives this fragment instance and is shared with WolHistoryFragment,
     * which reads it to tint its own toggle; it starts true, so a new process opens in local mode.
     */
    public static boolean isLocalMode = true;

    public WolHistory entryModel;

    /** A profile chosen on the history screen, to be filled in and sent again when the form shows. */
    public static WolHistory chosenProfile;

    /**
     * Only sets up the lazy holder; inflation is deferred until getBinding() is first called, so
     * getLayoutInflater() is not called before the fragment has a host.
     */
    public WakeOnLanFragment() {
        super();
        // Inflates the layout lazily and fails on the first required view that is missing
        this.binding = LazyKt.lazy(new Function0<WakeOnLanBinding>() {
            @Override
            public final WakeOnLanBinding invoke() {
                // Inflated with a null parent and attachToRoot false rather than with
                // onCreateView's container, so the root is not attached anywhere here and is
                // placed by the fragment once onCreateView returns it.
                View view = WakeOnLanFragment.this.getLayoutInflater().inflate(R.layout.fragment_wake_on_lan, null, false);

                // id always holds the last ID looked up, so the exception below names the first
                // view that is missing, not the last one in the chain.
                int id = R.id.adBannerView;
                MaterialCardView adBannerView = (MaterialCardView) ViewBindings.findChildViewById(view, id);

                // Each level looks up one view and goes deeper only when it is found; a null at
                // any level falls out of every enclosing if to the throw below. adView, cLayout,
                // cardData, ll1, localRemote and topbar are checked this way but not passed to the
                // binding, so a layout lacking any of them still fails.
                if (adBannerView != null) {
                    id = R.id.adView;
                    MaterialCardView adView = (MaterialCardView) ViewBindings.findChildViewById(view, id);

                    if (adView != null) {
                        id = R.id.backBtn;
                        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);

                        if (backBtn != null) {
                            id = R.id.btnSend;
                            Button btnSend = (Button) ViewBindings.findChildViewById(view, id);

                            if (btnSend != null) {
                                id = R.id.cLayout;
                                ConstraintLayout cLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

                                if (cLayout != null) {
                                    id = R.id.cardData;
                                    MaterialCardView cardData = (MaterialCardView) ViewBindings.findChildViewById(view, id);

                                    if (cardData != null) {
                                        id = R.id.errorIpAddress;
                                        TextView errorIpAddress = (TextView) ViewBindings.findChildViewById(view, id);

                                        if (errorIpAddress != null) {
                                            id = R.id.errorMacAddress;
                                            TextView errorMacAddress = (TextView) ViewBindings.findChildViewById(view, id);

                                            if (errorMacAddress != null) {
                                                id = R.id.errorProfileName;
                                                TextView errorProfileName = (TextView) ViewBindings.findChildViewById(view, id);

                                                if (errorProfileName != null) {
                                                    id = R.id.errorUdpPort;
                                                    TextView errorUdpPort = (TextView) ViewBindings.findChildViewById(view, id);

                                                    if (errorUdpPort != null) {
                                                        id = R.id.ipAddress;
                                                        EditText ipAddress = (EditText) ViewBindings.findChildViewById(view, id);

                                                        if (ipAddress != null) {
                                                            id = R.id.ll1;
                                                            LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(view, id);

                                                            if (ll1 != null) {
                                                                id = R.id.local;
                                                                TextView local = (TextView) ViewBindings.findChildViewById(view, id);

                                                                if (local != null) {
                                                                    id = R.id.localRemote;
                                                                    LinearLayout localRemote = (LinearLayout) ViewBindings.findChildViewById(view, id);

                                                                    if (localRemote != null) {
                                                                        id = R.id.macAddress;
                                                                        EditText macAddress = (EditText) ViewBindings.findChildViewById(view, id);

                                                                        if (macAddress != null) {
                                                                            id = R.id.newProfile;
                                                                            LinearLayout newProfile = (LinearLayout) ViewBindings.findChildViewById(view, id);

                                                                            if (newProfile != null) {
                                                                                // The resource ID and the binding field are spelled
                                                                                // profilrName while this local is profileName; only
                                                                                // its position in the constructor call below links
                                                                                // the two.
                                                                                id = R.id.profilrName;
                                                                                EditText profileName = (EditText) ViewBindings.findChildViewById(view, id);

                                                                                if (profileName != null) {
                                                                                    id = R.id.recent;
                                                                                    LinearLayout recent = (LinearLayout) ViewBindings.findChildViewById(view, id);

                                                                                    if (recent != null) {
                                                                                        id = R.id.remote;
                                                                                        TextView remote = (TextView) ViewBindings.findChildViewById(view, id);

                                                                                        if (remote != null) {
                                                                                            id = R.id.topbar;
                                                                                            RelativeLayout topbar = (RelativeLayout) ViewBindings.findChildViewById(view, id);

                                                                                            if (topbar != null) {
                                                                                                id = R.id.udpPort;
                                                                                                EditText udpPort = (EditText) ViewBindings.findChildViewById(view, id);

                                                                                                if (udpPort != null) {
                                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                                    // layout's top-level element must be one. Arguments
                                                                                                    // are positional and must follow WakeOnLanBinding's
                                                                                                    // constructor order. Many are TextView or EditText,
                                                                                                    // so swapping two of the same type would still
                                                                                                    // compile and bind the wrong views.
                                                                                                    return new WakeOnLanBinding((ConstraintLayout) view,
                                                                                                            adBannerView, backBtn, btnSend,
                                                                                                            errorIpAddress, errorMacAddress,
                                                                                                            errorProfileName, errorUdpPort,
                                                                                                            ipAddress, local, macAddress,
                                                                                                            newProfile, profileName, recent,
                                                                                                            remote, udpPort);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the saved id
                // into its full resource name, for example package:id/btnSend when the send button
                // is absent, instead of a bare number.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Throws IllegalStateException when the fragment has no context; the returned value is
        // discarded, so this acts only as an early attachment check.
        requireContext();

        // This runs before any listener is attached, so each new view starts with an empty form
        // and tints that match the current isLocalMode.
        updateButtonTints();

        // The database handle is fetched on each view creation and given only to the send
        // listener.
        WolDatabase db = WolDatabase.companion.getDatabase(requireContext());

        getBinding().backBtn.setOnClickListener(new CommandClickListener(6, this));
        getBinding().local.setOnClickListener(new FragmentClickListener(8, this));
        getBinding().remote.setOnClickListener(new FragmentClickHandler(4, this));
        getBinding().newProfile.setOnClickListener(new ScreenClickListener(7, this));
        getBinding().recent.setOnClickListener(new MultiActionClickListener(6, this));
        // Must be attached before the performClick further down; otherwise that click would fire
        // with no listener and the handed-over profile would not be sent.
        getBinding().btnSend.setOnClickListener(new ButtonClickListener(this, db, 0));

        // The static is copied to a local and cleared before use, so the profile is consumed once:
        // a later onCreateView on any instance finds null and shows an empty form.
        WolHistory chosen = chosenProfile;
        if (chosen != null) {
            chosenProfile = null;
            // Filled after updateButtonTints, which empties these fields; in the reverse order the
            // profile would be wiped before the click.
            getBinding().profilrName.setText(chosen.profileName);
            getBinding().ipAddress.setText(chosen.ipAddress);
            getBinding().macAddress.setText(chosen.macAddress);
            // A port of 0 is treated as unset. For example, udpPort 9 shows "9", while udpPort 0
            // leaves the field empty. The field is filled even in local mode, where
            // updateButtonTints has hidden it.
            getBinding().udpPort.setText(chosen.udpPort == 0 ? null : String.valueOf(chosen.udpPort));
            // The programmatic click runs the send listener right away with the fields just set,
            // so picking a history entry resends it without the user pressing send.
            getBinding().btnSend.performClick();
        }

        // Because the binding is cached, this is the same root object every time onCreateView runs
        // on this fragment instance.
        ConstraintLayout root = getBinding().root;
        return root;
    }

    /**
     * Resets the form and redraws the mode toggle: the four error labels are hidden and the four
     * inputs emptied, so any call discards what the user typed. Then the selected side is tinted
     * app_color and the other bg_main. The port input is shown only in remote mode; in local mode
     * it is GONE and takes no layout space.
     */
    public final void updateButtonTints() {
        getBinding().errorProfileName.setVisibility(View.GONE);
        getBinding().errorIpAddress.setVisibility(View.GONE);
        getBinding().errorMacAddress.setVisibility(View.GONE);
        getBinding().errorUdpPort.setVisibility(View.GONE);
        getBinding().profilrName.setText(null);
        getBinding().ipAddress.setText(null);
        getBinding().macAddress.setText(null);
        getBinding().udpPort.setText(null);

        // Each branch sets both tints, so whatever the previous state, exactly one side ends up
        // highlighted.
        if (isLocalMode) {
            getBinding().local.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.app_color)));
            getBinding().remote.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bg_main)));
            getBinding().udpPort.setVisibility(View.GONE);
        } else {
            getBinding().remote.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.app_color)));
            getBinding().local.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bg_main)));
            getBinding().udpPort.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cast assumes the holder returns the WakeOnLanBinding built by the constructor's invoke(). A
     * missing view throws from here, at whichever call first needs the binding.
     */
    public final WakeOnLanBinding getBinding() {
        return (WakeOnLanBinding) binding.getValue();
    }
}
