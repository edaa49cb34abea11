/*
 * Client-side Binder proxy that marshals a LatLng into a Parcel, sends it over the held IBinder
 * and unwraps the returned binder as an IObjectWrapper. The token, argument order and transaction
 * code must match what the receiving side reads.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactoryProxy implements CameraUpdateFactoryDelegate {
    private final IBinder remote;

    public CameraUpdateFactoryProxy(
            IBinder binder
    ) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final IObjectWrapper newLatLngZoom(
            LatLng latLng
    ) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        // Marks the LatLng as present before its fields, as AIDL does for a non-null parcelable.
        data.writeInt(1);
        latLng.writeToParcel(data, 0);
        // zoom level is fixed
        data.writeFloat(16f);
        Parcel reply = Parcel.obtain();
        remote.transact(9, data, reply, 0);
        // Rethrows any exception the remote side wrote into the reply before the result binder is
        // read.
        reply.readException();
        data.recycle();
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
