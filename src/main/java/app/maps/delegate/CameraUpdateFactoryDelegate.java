/*
 * Binder-style interface with one call that turns a LatLng into a camera update, returned as a
 * wrapped remote object.
 */
package app.maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public interface CameraUpdateFactoryDelegate extends IInterface {
    IObjectWrapper newLatLngZoom(
            LatLng latLng
    ) throws RemoteException;
}
