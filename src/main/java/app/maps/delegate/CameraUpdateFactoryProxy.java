package app.maps.delegate;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactoryProxy extends a7.a_2 implements CameraUpdateFactoryDelegate {
    public CameraUpdateFactoryProxy(
            IBinder binder
    ) {
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 2);
    }

    @Override
    public final y6.b_2 newLatLngZoom(
            LatLng latLng
    ) {
        // The marshalling order is the wire format: the LatLng first, then the zoom as a float.
        Parcel data = z();
        f7.d.b(data, latLng);
        // zoom level is fixed
        data.writeFloat(16f);
        Parcel reply = v(data, 9);
        y6.b_2 result = y6.b_2.a_2.z(reply.readStrongBinder());
        // The reply is recycled only after the returned binder has been read from it.
        reply.recycle();
        return result;
    }
}
