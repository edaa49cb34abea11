/*
 * Hosts a Google Map and, once the map is ready, sets a marker click listener and zoom controls
 * and starts high-accuracy location updates. The location callback gets a CompletableFuture, and
 * SpotResultFunction is chained onto that future. The static spotList and markerPosition are state
 * shared with SpotDetailFragment, which reads them to pick the spot to show. The view is a lazily
 * inflated FrameLayout holding a progress bar, and onViewCreated launches SpotMapReadyCoroutine in
 * the view's lifecycle scope. mapHandle is null until onMapReady runs.
 */
package com.example.wifianalyzer.ui.spot;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import callbacks.MapCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import databinding.FragmentSpotBinding;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import location.LocationResultCallback;

import model.SpotData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.spot.SpotMapReadyCoroutine;
import tasks.SpotResultFunction;

public final class SpotFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Static, so both fields outlive any fragment instance and are read directly by
     * SpotDetailFragment. markerPosition starts at (0.0, 0.0).
     */
    public static ArrayList<SpotData> spotList = new ArrayList<>();
    public static Pair<Double, Double> markerPosition = new Pair<>(0.0, 0.0);
    /**
     * Created once per fragment instance; every onCreateView call returns the root of this same
     * binding.
     */
    public final Lazy spotBinding;

    public SupportMapFragment mapFragment;
    public GoogleMap mapHandle;

    public SpotFragment() {
        InflateSpotBinding inflater = new InflateSpotBinding();
        this.spotBinding = LazyKt.lazy(inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view comes from the lazy binding, which inflates through the fragment's own
        // getLayoutInflater() rather than the inflater and container passed in.
        FrameLayout frameLayout = ((FragmentSpotBinding) spotBinding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
        return frameLayout;
    }

    @Override
    public final void onResume() {
        // The map is ready only after the first resume, so onMapReady registers the listener too;
        // this registers it again on later visits.
        super.onResume();
        GoogleMap mapHandle = this.mapHandle;
        if (mapHandle != null) {
            // A new listener on each resume replaces the earlier one, because a GoogleMap keeps a
            // single marker click listener.
            MapCallback callback = new MapCallback(2, this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                mapHandle.setOnMarkerClickListener(callback);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Stored first so onResume() can register its callback once the map is available.
        mapHandle = map;
        map.setOnMarkerClickListener(new MapCallback(2, this));

        UiSettings uiSettings;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The map keeps one settings object, so later calls reuse the same uiSettings.
            uiSettings = map.getUiSettings();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Throws NullPointerException if getUiSettings() returned null, before any setting is
        // applied.
        uiSettings.getClass();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            uiSettings.setZoomControlsEnabled(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        Context context = requireContext();
        // A new client is created on each map-ready callback and bound to the fragment's context;
        // requireContext() throws if the fragment is not attached.
        FusedLocationProviderClient locationClient = new FusedLocationProviderClient(context);
        CompletableFuture future = new CompletableFuture<>();

        // Priority 100 is LocationRequest.PRIORITY_HIGH_ACCURACY; updates are asked for every 10 s
        // (10000 ms) but accepted as often as every 5 s (5000 ms).
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(100);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);

        // The callback receives the same future that is chained on at the end of this method.
        LocationResultCallback locationCallback = new LocationResultCallback(locationClient, future);

        Looper mainLooper = Looper.getMainLooper();
        // If getMainLooper() gives null, the calling thread's looper is used instead, and
        // Preconditions.checkNotNull throws if that is missing too.
        if (mainLooper == null) {
            mainLooper = Looper.myLooper();
            Preconditions.checkNotNull(mainLooper, "invalid null looper");
        }

        // Register the location callback on the main looper
        locationClient.requestLocationUpdates(locationRequest, locationCallback, mainLooper);

        // thenApply runs SpotResultFunction with the future's value once it completes normally, on
        // the completing thread, or at once if it is already done; an exceptional completion skips
        // it, and the returned stage is discarded.
        future.thenApply(new SpotResultFunction(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed; DEFAULT start schedules it right away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpotMapReadyCoroutine(this, null));
    }

    private final class InflateSpotBinding extends Lambda implements Function0 {
        InflateSpotBinding() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with no parent; the root must be a FrameLayout or the cast at the end
            // throws ClassCastException.
            View inflated = SpotFragment.this.getLayoutInflater().inflate(R.layout.fragment_spot, null, false);
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(inflated, R.id.progressBar);
            if (progressBar == null) {
                // The progress bar is the one required child, and its resource name goes into the
                // error message.
                String resourceName = inflated.getResources().getResourceName(R.id.progressBar);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new FragmentSpotBinding((FrameLayout) inflated, progressBar);
        }
    }
}
