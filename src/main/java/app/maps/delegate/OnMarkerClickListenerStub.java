package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.example.wifianalyzer.ui.spot.SpotFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import app.ads.InterstitialAdManager;
import app.listeners.FragmentListener;
import app.spot.SpotMarkerAction;

/**
 * Binder stub that dispatches marker clicks to the spot screen.
 */
public abstract class OnMarkerClickListenerStub extends c7.a_2 {
    public OnMarkerClickListenerStub(
    ) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 1);
    }

    @Override
    public final boolean b2(
            int code, Parcel data, Parcel reply, int flags
    ) {
        // This is the reply flag. 1 means the click was consumed here; 0 lets the map run its
        // default marker handling.
        int handled = 0;
        if (code == 1) {
            f7.c_2 markerDelegate;
            IBinder binder = data.readStrongBinder();
            if (binder == null) {
                markerDelegate = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (local instanceof f7.c_2) {
                    markerDelegate = (f7.c_2) local;
                } else {
                    markerDelegate = new f7.a_2(binder);
                }
            }
            f7.d.a(data);
            j7.d listener = (j7.d) this;
            l7.b_2 marker = new l7.b_2(markerDelegate);
            // Assumes listener.b is a FragmentListener whose target is a SpotFragment. Anything
            // else throws ClassCastException.
            SpotFragment fragment = (SpotFragment) ((FragmentListener) listener.b).target;

            // each "if (false)" keeps the RemoteException handler legal for the compiler
            LatLng position;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The position is fetched again before each use, and every fetch is a separate
                // binder call.
                position = marker.a.h();
            } catch (RemoteException e) {
                throw new l7.d(e);
            }
            Double latitude = position.latitude;
            LatLng position1;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                position1 = marker.a.h();
            } catch (RemoteException e) {
                throw new l7.d(e);
            }
            Double longitude = position1.longitude;
            // This is a static field, so every SpotFragment instance shares it and it outlives
            // this one. It is set before the "My Location" check below, so it also updates for
            // that marker.
            SpotFragment.markerPosition = new sa.c_2<>(latitude, longitude);
            StringBuilder builder = new StringBuilder().append("onResume: marker ").append(marker).append(",iMarker ")
                    .append(SpotFragment.markerPosition).append(",id ").append(marker).append(".id,position ");
            LatLng position2;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                position2 = marker.a.h();
            } catch (RemoteException e) {
                throw new l7.d(e);
            }
            // Logging only. It costs one more binder call for the position.
            Log.d("marker", builder.append(position2).toString());
            Object value;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                value = y6.d.H(marker.a.f());
            } catch (RemoteException e) {
                throw new l7.d(e);
            }
            // When the value read from the marker equals "My Location", no ad is shown and 0 is
            // returned. Every other marker shows the ad, runs SpotMarkerAction and returns 1.
            if (!Objects.equals(value, "My Location")) {
                InterstitialAdManager.Companion.showInterAd(fragment.a0(), new SpotMarkerAction(fragment));
                handled = 1;
            }
            reply.writeNoException();
            // Order is fixed: the no-exception header first, then the flag.
            reply.writeInt(handled);
            return true;
        } else {
            return false;
        }
    }
}
