/*
 * Lets the user choose a host to ping and shows the results of the recent-hosts query. Its layout
 * is inflated once through a lazy binding, and a second lazy fetches the app database on first
 * use. onCreateView wires the back, ping, deleteHosts and five other image buttons to listener
 * classes, then observes the recent-hosts LiveData for the lifetime of the view. navigateToHost
 * moves on to the next screen, carrying the chosen url inside a navigation action.
 */
package com.example.wifianalyzer.ui.ping_test;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CommandClickListener;
import app.listeners.FragmentClickListener;
import app.listeners.ReportCallbackHandler;

import app.pingtest.PingHostsClickListener;
import app.pingtest.PingTestClickListener;
import app.pingtest.PingTestToResultAction;
import app.pingtest.PingUrlClickListener;

import kotlin.jvm.functions.Function0;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;

import com.example.wifianalyzer.core.AppDataBase;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import bindings.PingTestBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PingTestFragment extends Fragment
{
    /**
     * Lazy PingTestBinding, created on the first getBinding call and cached for this fragment
     * object, so every onCreateView returns the same root.
     */
    public final Lazy binding;
    public static final int ZERO_VALUE = 0;
    /**
     * Lazy AppDataBase: DatabaseProvider runs on the first getValue, which happens in
     * onCreateView, so the fragment must be attached by then or requireContext throws.
     */
    public final Lazy database;

    public PingTestFragment()
    {
        // As an inner class it reaches PingTestFragment.this for the layout inflater, which needs
        // the fragment to be attached.
        final class ViewBindingFactory extends Lambda implements Function0
        {
            // Inflates the layout and binds its views, naming the first one that is missing.
            @Override
            public final Object invoke()
            {
                // Inflated without a parent and not attached, leaving the fragment manager to add
                // the root to its container.
                final View view = PingTestFragment.this.getLayoutInflater().inflate(R.layout.fragment_ping_test, null, false);

                // id tracks the view currently being looked up, so when any lookup returns null
                // the exception names that view; for example, without rvHosts in the layout, id
                // stops at R.id.rvHosts.
                int id = R.id.adBannerView;
                MaterialCardView adBannerView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.adBannerView);

                if(adBannerView != null)
                {
                    id = R.id.adView;

                    // Like pingtesting, recent, text, topBar, tophosts and tophostsitems, adView
                    // is only checked for presence and not kept in the binding; a layout lacking
                    // any of them still throws.
                    if((MaterialCardView) ViewBindings.findChildViewById(view, R.id.adView) != null)
                    {
                        id = R.id.amazone;
                        ImageView amazone = (ImageView) ViewBindings.findChildViewById(view, R.id.amazone);

                        if(amazone != null)
                        {
                            id = R.id.apple;
                            ImageView apple = (ImageView) ViewBindings.findChildViewById(view, R.id.apple);

                            if(apple != null)
                            {
                                id = R.id.backBtn;
                                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtn);

                                if(backBtn != null)
                                {
                                    id = R.id.bing;
                                    ImageView bing = (ImageView) ViewBindings.findChildViewById(view, R.id.bing);

                                    if(bing != null)
                                    {
                                        id = R.id.deleteHosts;
                                        ImageView deleteHosts = (ImageView) ViewBindings.findChildViewById(view, R.id.deleteHosts);

                                        if(deleteHosts != null)
                                        {
                                            id = R.id.domainName;
                                            EditText domainName = (EditText) ViewBindings.findChildViewById(view, R.id.domainName);

                                            if(domainName != null)
                                            {
                                                id = R.id.facebook;
                                                ImageView facebook = (ImageView) ViewBindings.findChildViewById(view, R.id.facebook);

                                                if(facebook != null)
                                                {
                                                    id = R.id.google;
                                                    ImageView google = (ImageView) ViewBindings.findChildViewById(view, R.id.google);

                                                    if(google != null)
                                                    {
                                                        id = R.id.ping;
                                                        MaterialButton ping = (MaterialButton) ViewBindings.findChildViewById(view, R.id.ping);

                                                        if(ping != null)
                                                        {
                                                            id = R.id.pingtesting;

                                                            if((TextView) ViewBindings.findChildViewById(view, R.id.pingtesting) != null)
                                                            {
                                                                id = R.id.recent;

                                                                if((TextView) ViewBindings.findChildViewById(view, R.id.recent) != null)
                                                                {
                                                                    id = R.id.rvHosts;
                                                                    RecyclerView rvHosts = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvHosts);

                                                                    if(rvHosts != null)
                                                                    {
                                                                        id = R.id.text;

                                                                        if((TextView) ViewBindings.findChildViewById(view, R.id.text) != null)
                                                                        {
                                                                            id = R.id.topBar;

                                                                            if((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topBar) != null)
                                                                            {
                                                                                id = R.id.tophosts;

                                                                                if((TextView) ViewBindings.findChildViewById(view, R.id.tophosts) != null)
                                                                                {
                                                                                    id = R.id.tophostsitems;

                                                                                    // Reached only when all eighteen lookups succeed;
                                                                                    // the root must be a ConstraintLayout for the cast
                                                                                    // to hold.
                                                                                    if((LinearLayout) ViewBindings.findChildViewById(view, R.id.tophostsitems) != null)
                                                                                        return new PingTestBinding((ConstraintLayout) view, adBannerView, amazone, apple, backBtn,
                                                                                                bing, deleteHosts, domainName, facebook, google, ping, rvHosts);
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

                // getResourceName gives the readable package:type/name form of the missing id for
                // the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            ViewBindingFactory()
            {
                super(0);
            }
        }

        // lazy(initializer) initializes under a lock, so the layout is inflated at most once.
        binding = LazyKt.lazy(new ViewBindingFactory());

        final class DatabaseProvider extends Lambda implements Function0
        {
            @Override
            public final Object invoke()
            {
                // Runs once per fragment object, on the first database.getValue(); the result is
                // cached, so later view recreations reuse the same database object.
                return AppDataBase.provider.getDatabase(PingTestFragment.this.requireContext());
            }

            DatabaseProvider()
            {
                super(0);
            }
        }

        // The two lazies are independent, and neither runs in the constructor.
        database = LazyKt.lazy(new DatabaseProvider());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The return value is ignored; the call fails fast with IllegalStateException when the
        // fragment is not attached.
        requireContext();

        // Each listener is built with this fragment and an int; PingTestClickListener,
        // PingUrlClickListener and PingHostsClickListener each appear twice, once with 0 and once
        // with 1, so the int is the only thing that differs between the two buttons sharing a
        // class.
        getBinding().backBtn.setOnClickListener(new PingTestClickListener(this, 0));
        getBinding().ping.setOnClickListener(new PingUrlClickListener(this, 0));
        getBinding().google.setOnClickListener(new PingHostsClickListener(this, 0));
        getBinding().facebook.setOnClickListener(new CommandClickListener(5, this));
        getBinding().amazone.setOnClickListener(new FragmentClickListener(5, this));
        getBinding().apple.setOnClickListener(new PingTestClickListener(this, 1));
        getBinding().bing.setOnClickListener(new PingUrlClickListener(this, 1));
        getBinding().deleteHosts.setOnClickListener(new PingHostsClickListener(this, 1));

        ((AppDataBase) database.getValue()).recentHostsDao().getHosts().observe(getViewLifecycleOwner(), new ReportCallbackHandler(this));

        // The recent-hosts LiveData observed just above is bound to the view lifecycle owner, so
        // ReportCallbackHandler gets updates only while the view is at least started and is
        // removed when the view is destroyed; that database.getValue() call is also what first
        // runs DatabaseProvider.
        ConstraintLayout root = getBinding().root;

        return root;
    }

    /**
     * findNavController throws IllegalStateException if this fragment is not inside a
     * NavHostFragment; the url travels in the PingTestToResultAction given to navigate.
     */
    public final void navigateToHost(String url)
    {
        NavHostFragment.findNavController(this).navigate(new PingTestToResultAction(url));
    }

    /**
     * The first call runs ViewBindingFactory; later calls return the cached binding.
     */
    public final PingTestBinding getBinding()
    {
        return (PingTestBinding) binding.getValue();
    }
}
