package com.example.wifianalyzer.ui.wakeonlan;

import a7.a2_2;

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
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WolHistoryAdapter;

import bb.a_2;

import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.WolHistoryBinding;

import model.WolDevice;

import app.listener.DispatchingListener;
import app.net.HistoryCallback;
import app.ui.handlers.FragmentClickHandler;
import app.wol.WolViewModel;

import sa.b_2;
import sa.e_2;

import java.util.ArrayList;

/**
 * Screen that shows saved entries from WolViewModel.history, coloured by the same local/remote
 * flag as WakeOnLanFragment.
 */
public final class WolHistoryFragment extends Fragment implements HistoryCallback {

    public final e_2 binding;
    public ArrayList<WolDevice> entries;
    public ArrayList<WolDevice> localEntries;
    public ArrayList<WolDevice> remoteEntries;
    public ArrayList<Object> pendingItems;
    public WolHistoryAdapter historyAdapter;

    public static final int DEFAULT_VISIBILITY = 0;

    public WolHistoryFragment() {
        super();
        // Inflates the layout lazily and fails on the first required view that is missing
        binding = new e_2<>(new a_2() {
            @Override
            public final WolHistoryBinding d() {
                View view = WolHistoryFragment.this.p().inflate(R.layout.fragment_wol_history, null, false);
                // i always holds the last ID looked up, so the exception names the first missing
                // view.
                int i = R.id.adBannerView;
                MaterialCardView adBannerView = (MaterialCardView) a2_2.r(view, i);

                if (adBannerView != null) {
                    i = R.id.adView;
                    MaterialCardView adView = (MaterialCardView) a2_2.r(view, i);

                    if (adView != null) {
                        i = R.id.backBtn;
                        ImageView backBtn = (ImageView) a2_2.r(view, i);

                        if (backBtn != null) {
                            // cl1, ip, layoutWol, localRemote, mac, name and topbar are required
                            // to exist but are never stored in the binding.
                            i = R.id.cl1;
                            ConstraintLayout cl1 = (ConstraintLayout) a2_2.r(view, i);

                            if (cl1 != null) {
                                i = R.id.ip;
                                TextView ip = (TextView) a2_2.r(view, i);

                                if (ip != null) {
                                    i = R.id.layoutWol;
                                    LinearLayout layoutWol = (LinearLayout) a2_2.r(view, i);

                                    if (layoutWol != null) {
                                        i = R.id.local;
                                        TextView local = (TextView) a2_2.r(view, i);

                                        if (local != null) {
                                            i = R.id.localRemote;
                                            LinearLayout localRemote = (LinearLayout) a2_2.r(view, i);

                                            if (localRemote != null) {
                                                i = R.id.mac;
                                                TextView mac = (TextView) a2_2.r(view, i);

                                                if (mac != null) {
                                                    i = R.id.name;
                                                    TextView name = (TextView) a2_2.r(view, i);

                                                    if (name != null) {
                                                        i = R.id.remote;
                                                        TextView remote = (TextView) a2_2.r(view, i);

                                                        if (remote != null) {
                                                            i = R.id.rvWol;
                                                            RecyclerView rvWol = (RecyclerView) a2_2.r(view, i);

                                                            if (rvWol != null) {
                                                                i = R.id.topbar;
                                                                RelativeLayout topbar = (RelativeLayout) a2_2.r(view, i);

                                                                if (topbar != null) {
                                                                    i = R.id.udp;
                                                                    TextView udp = (TextView) a2_2.r(view, i);

                                                                    if (udp != null) {
                                                                        // The inflated root must be a ConstraintLayout, or
                                                                        // this cast throws before the binding is built.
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
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        });

        // These lists are created in the constructor, so they are empty but non-null before any
        // view exists.
        entries = new ArrayList();
        localEntries = new ArrayList();
        remoteEntries = new ArrayList();
        pendingItems = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        a0();

        updateButtonTints();

        // ViewModelProvider(this) scopes the model to this fragment. Its data outlives
        // configuration changes of this fragment, but it is not the instance another fragment gets
        // from its own provider.
        ViewModelProvider provider = new ViewModelProvider(this);
        WolViewModel mDataViewModel = provider.get(WolViewModel.class);

        mDataViewModel.history.d(w(), new DispatchingListener(4, this));
        getBinding().backBtn.setOnClickListener(new FragmentClickHandler(5, this));

        return getBinding().root;
    }

    /**
     * This reads WakeOnLanFragment's static flag so both screens show the same selection. Unlike
     * the form screen, it changes only colours and the udp label, and never clears anything.
     */
    public final void updateButtonTints() {
        if (WakeOnLanFragment.isPrimaryTinted) {
            getBinding().local.setBackgroundTintList(ColorStateList.valueOf(a0.a_2.c_2.a(a0(), R.color.app_color)));
            getBinding().remote.setBackgroundTintList(ColorStateList.valueOf(a0.a_2.c_2.a(a0(), R.color.bg_main)));
            // udp is hidden in the true state, matching the port input hidden on the form screen.
            getBinding().udp.setVisibility(View.GONE);
        } else {
            getBinding().remote.setBackgroundTintList(ColorStateList.valueOf(a0.a_2.c_2.a(a0(), R.color.app_color)));
            getBinding().local.setBackgroundTintList(ColorStateList.valueOf(a0.a_2.c_2.a(a0(), R.color.bg_main)));
            getBinding().udp.setVisibility(View.VISIBLE);
        }
    }

    public final WolHistoryBinding getBinding() {
        return (WolHistoryBinding) binding.a();
    }

    @Override
    public final void onItemSelected(int viewType) {
        throw new b_2();
    }
}
