package app.maps.delegate;

import android.os.IBinder;
import android.os.Parcel;

public final class UiSettingsProxy extends a7.a_2 implements ReadyNotifier {
    public UiSettingsProxy(
            IBinder binder
    ) {
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 2);
    }

    @Override
    public final void notifyReady(
    ) {
        Parcel data = z();
        int ignored = f7.d.a;
        // Sends one int, value 1, and reads no reply.
        data.writeInt(1);
        b2(data, 1);
    }
}
