/*
 * Shows history entries in a RecyclerView and returns a tapped entry to the form screen. As in the
 * form, the view binding is inflated lazily on the first getBinding() call and fails on the first
 * missing required view. onCreateView tints the local/remote toggle from
 * WakeOnLanFragment.isLocalMode and observes a fragment-scoped view model's history with the
 * view's lifecycle. It also wires the back button. A tapped row, reported through
 * HistoryCallback.onItemClick, is stored in WakeOnLanFragment.chosenProfile before navigating up,
 * so the form picks it up when it next builds its view.
 */
package com.example.wifianalyzer.ui.wakeonlan;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WolHistoryAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.WolHistoryBinding;

import com.example.wifianalyzer.models.WolHistory;

import app.listener.DispatchingListener;
import app.net.HistoryCallback;
import app.ui.handlers.FragmentClickHandler;
import app.wol.WolViewModel;


import java.util.ArrayList;

public final class WolHistoryFragment extends Fragment implements HistoryCallback {

    /**
     * Kotlin's lazy caches the first WolHistoryBinding, so repeated onCreateView calls on one
     * instance return the same view tree.
     */
    public final Lazy binding;
    /**
     * These lists are created empty in the constructor, so they are non-null from construction on,
     * and this class never reassigns them.
     */
    public ArrayList<WolHistory> entries;
    public ArrayList<WolHistory> remoteEntries;
    public ArrayList<WolHistory> localEntries;
    /**
     * Typed as Object, yet onItemClick casts the picked element to WolHistory, so any other
     * element type here would throw ClassCastException when tapped.
     */
    public ArrayList<Object> shownItems;
    public WolHistoryAdapter historyAdapter;

    /**
     * The value 0 equals View.VISIBLE.
     */
    public static final int DEFAULT_VISIBILITY = 0;

    /**
     * Only builds the lazy holder and the lists; inflation waits until getBinding() is first
     * called, when the fragment has a host for getLayoutInflater().
     */
    public WolHistoryFragment() {
        super();
        // Inflates the layout lazily and fails on the first required view that is missing
        binding = LazyKt.lazy(new Function0<WolHistoryBinding>() {
            @Override
            public final WolHistoryBinding invoke() {
                View view = WolHistoryFragment.this.getLayoutInflater().inflate(R.layout.fragment_wol_history, null, false);
                // id always holds the last ID looked up, so the exception names the first missing
                // view.
                int id = R.id.adBannerView;
                MaterialCardView adBannerView = (MaterialCardView) ViewBindings.findChildViewById(view, id);

                // Nested lookups: a null at any level skips to the throw below, with id naming the
                // missing view. adView, cl1, ip, layoutWol, localRemote, mac, name and topbar are
                // required this way yet not passed to the binding.
                if (adBannerView != null) {
                    id = R.id.adView;
                    MaterialCardView adView = (MaterialCardView) ViewBindings.findChildViewById(view, id);

                    if (adView != null) {
                        id = R.id.backBtn;
                        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);

                        if (backBtn != null) {
                            id = R.id.cl1;
                            ConstraintLayout cl1 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

                            if (cl1 != null) {
                                id = R.id.ip;
                                TextView ip = (TextView) ViewBindings.findChildViewById(view, id);

                                if (ip != null) {
                                    id = R.id.layoutWol;
                                    LinearLayout layoutWol = (LinearLayout) ViewBindings.findChildViewById(view, id);

                                    if (layoutWol != null) {
                                        id = R.id.local;
                                        TextView local = (TextView) ViewBindings.findChildViewById(view, id);

                                        if (local != null) {
                                            id = R.id.localRemote;
                                            LinearLayout localRemote = (LinearLayout) ViewBindings.findChildViewById(view, id);

                                            if (localRemote != null) {
                                                id = R.id.mac;
                                                TextView mac = (TextView) ViewBindings.findChildViewById(view, id);

                                                if (mac != null) {
                                                    id = R.id.name;
                                                    TextView name = (TextView) ViewBindings.findChildViewById(view, id);

                                                    if (name != null) {
                                                        id = R.id.remote;
                                                        TextView remote = (TextView) ViewBindings.findChildViewById(view, id);

                                                        if (remote != null) {
                                                            id = R.id.rvWol;
                                                            RecyclerView rvWol = (RecyclerView) ViewBindings.findChildViewById(view, id);

                                                            if (rvWol != null) {
                                                                id = R.id.topbar;
                                                                RelativeLayout topbar = (RelativeLayout) ViewBindings.findChildViewById(view, id);

                                                                if (topbar != null) {
                                                                    id = R.id.udp;
                                                                    TextView udp = (TextView) ViewBindings.findChildViewById(view, id);

                                                                    if (udp != null) {
                                                                        // Arguments are positional. The root must be a
                                                                        // ConstraintLayout; otherwise the cast throws
                                                                        // ClassCastException rather than the
                                                                        // NullPointerException below.
                                                                        return new WolHistoryBinding((ConstraintLayout) view,
                                                                                adBannerView, backBtn, local,
                                                                                remote, rvWol, udp);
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
                // Reached only if a lookup failed; the message carries the full resource name, for
                // example package:id/rvWol when the list is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        });

        entries = new ArrayList();
        remoteEntries = new ArrayList();
        localEntries = new ArrayList();
        shownItems = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Throws IllegalStateException when the fragment is not attached; its result is unused.
        requireContext();

        updateButtonTints();

        // ViewModelProvider(this) scopes the model to this fragment, so it lives as long as this
        // fragment and is not shared with the form screen.
        ViewModelProvider provider = new ViewModelProvider(this);
        WolViewModel viewModel = provider.get(WolViewModel.class);

        // Bound to getViewLifecycleOwner() rather than the fragment, so the observer stops when
        // the view is destroyed, and each onCreateView adds a fresh one.
        viewModel.history.observe(getViewLifecycleOwner(), new DispatchingListener(4, this));
        getBinding().backBtn.setOnClickListener(new FragmentClickHandler(5, this));

        return getBinding().root;
    }

    /**
     * Unlike the form's method of the same name, this clears nothing; it only redraws the toggle
     * and the udp column. The mode is read from the form's static isLocalMode, so both screens
     * agree, and the udp column is hidden in local mode.
     */
    public final void updateButtonTints() {
        if (WakeOnLanFragment.isLocalMode) {
            getBinding().local.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.app_color)));
            getBinding().remote.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bg_main)));
            getBinding().udp.setVisibility(View.GONE);
        } else {
            getBinding().remote.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.app_color)));
            getBinding().local.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bg_main)));
            getBinding().udp.setVisibility(View.VISIBLE);
        }
    }

    public final WolHistoryBinding getBinding() {
        return (WolHistoryBinding) binding.getValue();
    }

    /**
     * position indexes shownItems directly and must be within its size, else
     * IndexOutOfBoundsException. The static is set before navigateUp, so it is in place when the
     * previous destination rebuilds its view. If that destination is the form, its onCreateView
     * clears the static and clicks send.
     */
    @Override
    public final void onItemClick(int position) {
        // The chosen profile goes back to the form, which fills its fields and sends it again.
        WakeOnLanFragment.chosenProfile = (WolHistory) shownItems.get(position);
        NavHostFragment.findNavController(this).navigateUp();
    }
}
