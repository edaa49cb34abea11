/*
 * Binder proxy that sends one fixed transaction carrying its interface token and an int of 1, and
 * reads back only a possible remote exception.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettingsProxy implements ReadyNotifier {
    private final IBinder remote;

    public UiSettingsProxy(
            IBinder binder
    ) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void notifyReady(
    ) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IUiSettingsDelegate");
        data.writeInt(1);
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Runs even when transact or readException throws, so both parcels go back to the pool
            // on every path.
            reply.recycle();
            data.recycle();
        }
    }
}
