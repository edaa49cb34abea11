package app.maps.delegate;

import android.os.IInterface;

import javax.annotation.Nullable;

public interface GoogleMapDelegate extends IInterface {
    void setOnMapReadyCallback(
            y6.b_2 wrapper
    );

    ReadyNotifier getUiSettings(
    );

    f7.c_2 addMarker(
            l7.c_2 options
    );

    /**
     * The annotation permits a null listener.
     */
    void setOnMarkerClickListener(
            @Nullable j7.d listener
    );

}
