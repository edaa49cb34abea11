package com.example.wifianalyzer.ui.ping_test;

import views.ViewFinder;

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

import functions.ValueFactory;

import runtime.FragmentNavigation;
import runtime.LambdaBase;

import com.example.wifianalyzer.core.AppDataBase;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import bindings.PingTestBinding;

import lazyinit.LazyValue;

/**
 * Entry screen for the ping test. It has a host input, a set of preset host buttons, a list of
 * recent hosts, and navigation to the result screen.
 */
public final class PingTestFragment extends Fragment
{
    /**
     * View binding built on the first getBinding() call and reused after that.
     */
    public final LazyValue binding;
    public static final int ZERO_VALUE = 0;
    /**
     * Database handle resolved on first access rather than at construction.
     */
    public final LazyValue database;

    public PingTestFragment()
    {
        final class ViewBindingFactory extends LambdaBase implements ValueFactory
        {
            // Inflates the layout and binds its views, naming the first one that is missing.
            @Override
            public final Object create()
            {
                // Inflated with no parent and not attached; onCreateView returns this root.
                final View view = PingTestFragment.this.p().inflate(R.layout.fragment_ping_test, null, false);

                // Tracks the ID currently being checked, so a failed lookup reports the first
                // missing view by name.
                int i = R.id.adBannerView;
                MaterialCardView view1 = (MaterialCardView) ViewFinder.findView(view, R.id.adBannerView);

                if(view1 != null)
                {
                    i = R.id.adView;

                    if((MaterialCardView) ViewFinder.findView(view, R.id.adView) != null)
                    {
                        i = R.id.amazone;
                        ImageView view3 = (ImageView) ViewFinder.findView(view, R.id.amazone);

                        if(view3 != null)
                        {
                            i = R.id.apple;
                            ImageView view4 = (ImageView) ViewFinder.findView(view, R.id.apple);

                            if(view4 != null)
                            {
                                i = R.id.backBtn;
                                ImageView view5 = (ImageView) ViewFinder.findView(view, R.id.backBtn);

                                if(view5 != null)
                                {
                                    i = R.id.bing;
                                    ImageView view6 = (ImageView) ViewFinder.findView(view, R.id.bing);

                                    if(view6 != null)
                                    {
                                        i = R.id.deleteHosts;
                                        ImageView view7 = (ImageView) ViewFinder.findView(view, R.id.deleteHosts);

                                        if(view7 != null)
                                        {
                                            i = R.id.domainName;
                                            EditText view8 = (EditText) ViewFinder.findView(view, R.id.domainName);

                                            if(view8 != null)
                                            {
                                                i = R.id.facebook;
                                                ImageView view9 = (ImageView) ViewFinder.findView(view, R.id.facebook);

                                                if(view9 != null)
                                                {
                                                    i = R.id.google;
                                                    ImageView view10 = (ImageView) ViewFinder.findView(view, R.id.google);

                                                    if(view10 != null)
                                                    {
                                                        i = R.id.ping;
                                                        MaterialButton button1 = (MaterialButton) ViewFinder.findView(view, R.id.ping);

                                                        if(button1 != null)
                                                        {
                                                            i = R.id.pingtesting;

                                                            // Presence-only checks: these views are not stored
                                                            // in the binding but must exist in the layout.
                                                            if((TextView) ViewFinder.findView(view, R.id.pingtesting) != null)
                                                            {
                                                                i = R.id.recent;

                                                                if((TextView) ViewFinder.findView(view, R.id.recent) != null)
                                                                {
                                                                    i = R.id.rvHosts;
                                                                    RecyclerView view13 = (RecyclerView) ViewFinder.findView(view, R.id.rvHosts);

                                                                    if(view13 != null)
                                                                    {
                                                                        i = R.id.text;

                                                                        if((TextView) ViewFinder.findView(view, R.id.text) != null)
                                                                        {
                                                                            i = R.id.topBar;

                                                                            if((RelativeLayout) ViewFinder.findView(view, R.id.topBar) != null)
                                                                            {
                                                                                i = R.id.tophosts;

                                                                                if((TextView) ViewFinder.findView(view, R.id.tophosts) != null)
                                                                                {
                                                                                    i = R.id.tophostsitems;

                                                                                    // This is the only successful return, reached only
                                                                                    // when all eighteen lookups found their view.
                                                                                    if((LinearLayout) ViewFinder.findView(view, R.id.tophostsitems) != null)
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

        binding = new LazyValue<>(new ViewBindingFactory());

        final class DatabaseProvider extends LambdaBase implements ValueFactory
        {
            @Override
            public final Object create()
            {
                // Runs on the first database access, which happens in onCreateView.
                return AppDataBase.provider.getInstance(PingTestFragment.this.a0());
            }

            DatabaseProvider()
            {
                super(0);
            }
        }

        // Deferred like the binding, so constructing the fragment does not touch the database.
        database = new LazyValue<>(new DatabaseProvider());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        a0();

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

        ((AppDataBase) database.getValue()).recentHostsDao().getHosts().d(w(), new ReportCallbackHandler(this));

        ConstraintLayout root = getBinding().root;

        return root;
    }

    /**
     * Opens the result screen with url passed to the navigation action. The result screen fails if
     * it is opened with no arguments.
     */
    public final void navigateToHost(String url)
    {
        FragmentNavigation.findController(this).l(new PingTestToResultAction(url));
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
