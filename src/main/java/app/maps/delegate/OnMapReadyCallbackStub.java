package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub that receives the map delegate once the map is ready.
 */
public abstract class OnMapReadyCallbackStub extends c7.a_2 {
    /**
     * The descriptor string must match the remote interface exactly, or incoming calls will not be
     * dispatched here.
     */
    public OnMapReadyCallbackStub(
    ) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
    }

    @Override
    public final boolean b2(
            int code, Parcel data, Parcel reply, int flags
    ) {
        // Only transaction code 1 is handled. Returning false for any other code reports it as
        // unknown.
        if (code == 1) {
            GoogleMapDelegate delegate;
            IBinder binder = data.readStrongBinder();
            if (binder == null) {
                delegate = null;
            } else {
                // A binder from the same process is used directly. A remote binder is wrapped in a
                // proxy that marshals each call.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (local instanceof GoogleMapDelegate) {
                    delegate = (GoogleMapDelegate) local;
                } else {
                    delegate = new GoogleMapDelegateProxy(binder);
                }
            }
            f7.d.a(data);
            // Assumes every subclass is a j7.f_2. Any other subclass throws ClassCastException
            // here.
            j7.f_2 callback = (j7.f_2) this;
            j7.a_2 map = new j7.a_2(delegate);
            callback.b.d(map);
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
