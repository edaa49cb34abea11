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

/**
 * Entry screen for the ping test. It has a host input, a set of preset host buttons, a list of
 * recent hosts, and navigation to the result screen.
 */
public final class PingTestFragment extends Fragment
{
    /**
     * View binding built on the first getBinding() call and reused after that.
     */
    public final Lazy binding;
    public static final int ZERO_VALUE = 0;
    /**
     * Database handle resolved on first access rather than at construction.
     */
    public final Lazy database;

    public PingTestFragment()
    {
        final class ViewBindingFactory extends Lambda implements Function0
        {
            // Inflates the layout and binds its views, naming the first one that is missing.
            @Override
            public final Object invoke()
            {
                // Inflated with no parent and not attached; onCreateView returns this root.
                final View view = PingTestFragment.this.getLayoutInflater().inflate(R.layout.fragment_ping_test, null, false);

                // Tracks the ID currently being checked, so a failed lookup reports the first
                // missing view by name.
                int i = R.id.adBannerView;
                MaterialCardView view1 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.adBannerView);

                if(view1 != null)
                {
                    i = R.id.adView;

                    if((MaterialCardView) ViewBindings.findChildViewById(view, R.id.adView) != null)
                    {
                        i = R.id.amazone;
                        ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, R.id.amazone);

                        if(view3 != null)
                        {
                            i = R.id.apple;
                            ImageView view4 = (ImageView) ViewBindings.findChildViewById(view, R.id.apple);

                            if(view4 != null)
                            {
                                i = R.id.backBtn;
                                ImageView view5 = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtn);

                                if(view5 != null)
                                {
                                    i = R.id.bing;
                                    ImageView view6 = (ImageView) ViewBindings.findChildViewById(view, R.id.bing);

                                    if(view6 != null)
                                    {
                                        i = R.id.deleteHosts;
                                        ImageView view7 = (ImageView) ViewBindings.findChildViewById(view, R.id.deleteHosts);

                                        if(view7 != null)
                                        {
                                            i = R.id.domainName;
                                            EditText view8 = (EditText) ViewBindings.findChildViewById(view, R.id.domainName);

                                            if(view8 != null)
                                            {
                                                i = R.id.facebook;
                                                ImageView view9 = (ImageView) ViewBindings.findChildViewById(view, R.id.facebook);

                                                if(view9 != null)
                                                {
                                                    i = R.id.google;
                                                    ImageView view10 = (ImageView) ViewBindings.findChildViewById(view, R.id.google);

                                                    if(view10 != null)
                                                    {
                                                        i = R.id.ping;
                                                        MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.ping);

                                                        if(button1 != null)
                                                        {
                                                            i = R.id.pingtesting;

                                                            // Presence-only checks: these views are not stored
                                                            // in the binding but must exist in the layout.
                                                            if((TextView) ViewBindings.findChildViewById(view, R.id.pingtesting) != null)
                                                            {
                                                                i = R.id.recent;

                                                                if((TextView) ViewBindings.findChildViewById(view, R.id.recent) != null)
                                                                {
                                                                    i = R.id.rvHosts;
                                                                    RecyclerView view13 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvHosts);

                                                                    if(view13 != null)
                                                                    {
                                                                        i = R.id.text;

                                                                        if((TextView) ViewBindings.findChildViewById(view, R.id.text) != null)
                                                                        {
                                                                            i = R.id.topBar;

                                                                            if((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topBar) != null)
                                                                            {
                                                                                i = R.id.tophosts;

                                                                                if((TextView) ViewBindings.findChildViewById(view, R.id.tophosts) != null)
                                                                                {
                                                                                    i = R.id.tophostsitems;

                                                                                    // This is the only successful return, reached only
                                                                                    // when all eighteen lookups found their view.
                                                                                    if((LinearLayout) ViewBindings.findChildViewById(view, R.id.tophostsitems) != null)
                                                                                        return new PingTestBinding((ConstraintLayout) view, view1, view3, view4, view5,
                                                                                                view6, view7, view8, view9, view10, button1, view13);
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

                // Thrown when any required view is missing; the message gives that view's resource
                // name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }

            ViewBindingFactory()
            {
                super(0);
            }
        }

        binding = LazyKt.lazy(new ViewBindingFactory());

        final class DatabaseProvider extends Lambda implements Function0
        {
            @Override
            public final Object invoke()
            {
                // Runs on the first database access, which happens in onCreateView.
                return AppDataBase.provider.getDatabase(PingTestFragment.this.requireContext());
            }

            DatabaseProvider()
            {
                super(0);
            }
        }

        // Deferred like the binding, so constructing the fragment does not touch the database.
        database = LazyKt.lazy(new DatabaseProvider());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        requireContext();

        // Several listener classes are each reused with a different integer for different buttons.
        // That integer picks the action, so changing a number changes what that button does.
        getBinding().backBtn.setOnClickListener(new PingTestClickListener(this, 0));
        getBinding().ping.setOnClickListener(new PingUrlClickListener(this, 0));
        getBinding().google.setOnClickListener(new PingHostsClickListener(this, 0));
        getBinding().facebook.setOnClickListener(new CommandClickListener(5, this));
        getBinding().amazone.setOnClickListener(new FragmentClickListener(5, this));
        getBinding().apple.setOnClickListener(new PingTestClickListener(this, 1));
        getBinding().bing.setOnClickListener(new PingUrlClickListener(this, 1));
        getBinding().deleteHosts.setOnClickListener(new PingHostsClickListener(this, 1));

        ((AppDataBase) database.getValue()).recentHostsDao().getHosts().observe(getViewLifecycleOwner(), new ReportCallbackHandler(this));

        ConstraintLayout root = getBinding().root;

        return root;
    }

    /**
     * Opens the result screen with url passed to the navigation action. The result screen fails if
     * it is opened with no arguments.
     */
    public final void navigateToHost(String url)
    {
        NavHostFragment.findNavController(this).navigate(new PingTestToResultAction(url));
    }

    /**
     * The first call inflates and binds the layout, and fails with the name of any missing
     * required view.
     */
    public final PingTestBinding getBinding()
    {
        return (PingTestBinding) binding.getValue();
    }
}
