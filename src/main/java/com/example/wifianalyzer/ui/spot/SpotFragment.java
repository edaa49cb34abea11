package com.example.wifianalyzer.ui.spot;

import a7.a2_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;
import androidx.fragment.app.Fragment;

import callbacks.MapCallback;

import cb.g_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.FragmentSpotBinding;

import e7.f_2;

import i7.b_2;

import j7.a_2;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import location.LocationResultCallback;

import model.SpotData;

import q6.h0_2;
import q6.i0_2;
import q6.k0_2;
import q6.l0_2;
import q6.l_2;
import q6.q0_2;

import r6.m;

import r7.j_2;

import app.spot.SpotMapReadyCoroutine;
import tasks.SpotResultFunction;

public final class SpotFragment extends Fragment implements j7.c_2 {
    /**
     * Static, so both fields outlive any fragment instance and are read directly by
     * SpotDetailFragment. defaultLocation starts at (0.0, 0.0).
     */
    public static ArrayList<SpotData> spotList = new ArrayList<>();
    public static sa.c_2<Double, Double> defaultLocation = new sa.c_2<>(0.0, 0.0);
    public final sa.e_2 spotBinding;

    public SupportMapFragment mapFragment;
    public a_2 mapHandle;

    public SpotFragment() {
        InflateSpotBinding inflater = new InflateSpotBinding();
        this.spotBinding = new sa.e_2<>(inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        g_2.f(inflater, "inflater");
        // The inflater argument is only checked for null; the root returned comes from
        // spotBinding.
        FrameLayout frameLayout = ((FragmentSpotBinding) spotBinding.a()).root;
        g_2.e(frameLayout, "binding.root");
        return frameLayout;
    }

    @Override
    public final void R() {
        // N is set even when no map handle exists yet. Registration happens only after d() has
        // stored mapHandle.
        N = true;
        a_2 mapHandle = this.mapHandle;
        if (mapHandle != null) {
            MapCallback callback = new MapCallback(2, this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                mapHandle.a.I1(new j7.d(callback));
            } catch (RemoteException e) {
                // The checked RemoteException is rethrown as an unchecked exception, because this
                // override declares none.
                throw new l7.d(e);
            }
        }
    }

    @Override
    public final void d(a_2 map) {
        // Stored first so R() can register its callback once the map is available.
        mapHandle = map;

        s2.d holder;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Created on first use and cached on the map, so later calls reuse the same holder.
            if (map.b == null) {
                map.b = new s2.d(5, map.a.d0());
            }
            holder = map.b;
        } catch (RemoteException e) {
            throw new l7.d(e);
        }
        holder.getClass();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((k7.d) holder.l).U1();
        } catch (RemoteException e) {
            throw new l7.d(e);
        }

        Context context = a0();
        int apiValue = i7.c_2.a;
        f_2 locationClient = new f_2(context);
        CompletableFuture future = new CompletableFuture<>();

        LocationRequest locationRequest = LocationRequest.t();
        locationRequest.k = 100;
        locationRequest.w(10000L);
        locationRequest.v(5000L);

        LocationResultCallback locationCallback = new LocationResultCallback(locationClient, future);

        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            // The calling thread's looper is used only if the main looper is null.
            mainLooper = Looper.myLooper();
            m.j(mainLooper, "invalid null looper");
        }

        // Register the location callback on the main looper through the client's API manager
        String simpleName = b_2.class.getSimpleName();
        q6.h_2 listenerHolder = new q6.h_2<>(mainLooper, locationCallback, simpleName);
        e7.e_2 listenerCall = new e7.e_2(locationClient, listenerHolder);
        androidx.appcompat.widget.m requestCall = new androidx.appcompat.widget.m(listenerCall, locationRequest);

        l_2 registration = new l_2<>();
        registration.a = requestCall;
        registration.b = listenerCall;
        registration.c = listenerHolder;
        // The same key is later passed to apiManager.f, so the two must stay in step.
        registration.d = 2436;

        q6.h_2.a_2 listenerKey = listenerHolder.c;
        // The listener key is read before the register and unregister methods are built. Both
        // methods refer to the same holder.
        m.j(listenerKey, "Key must not be null");

        q6.h_2 registeredHolder;
        int methodKey;
        k0_2 registerMethod = new k0_2(registration, registeredHolder = registration.c, methodKey = registration.d);
        l0_2 unregisterMethod = new l0_2(registration, listenerKey);
        m.j(registeredHolder.c, "Listener has already been released.");

        q6.d apiManager = locationClient.h;
        apiManager.getClass();

        j_2 taskSource = new j_2<>();
        apiManager.f(taskSource, methodKey, locationClient);

        q0_2 registerTask = new q0_2(new i0_2(registerMethod, unregisterMethod), taskSource);
        Handler handler = apiManager.n;
        // sendMessage only queues the registration, so location updates can begin after d() has
        // returned.
        handler.sendMessage(handler.obtainMessage(8, new h0_2(registerTask, apiManager.i.get(), locationClient)));

        // The returned stage is not kept. With non-async thenApply, SpotResultFunction runs on the
        // thread that completes the future, or right away if it is already complete.
        future.thenApply(new SpotResultFunction(this));
    }

    @Override
    public final void V(View view) {
        g_2.f(view, "view");
        o_2.v(a2_2.s(w()), null, new SpotMapReadyCoroutine(this, null), 3);
    }

    private final class InflateSpotBinding extends cb.h_2 implements bb.a_2 {
        InflateSpotBinding() {
            super(0);
        }

        @Override
        public final Object d() {
            // Only progressBar is required, and the root must be a FrameLayout for the cast below.
            View inflated = SpotFragment.this.p().inflate(R.layout.fragment_spot, null, false);
            LinearProgressIndicator progressBar = a2_2.r(inflated, R.id.progressBar);
            if (progressBar == null) {
                String resourceName = inflated.getResources().getResourceName(R.id.progressBar);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new FragmentSpotBinding((FrameLayout) inflated, progressBar);
        }
    }
}
