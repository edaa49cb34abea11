package app.maps.delegate;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

/**
 * Each method matches the fragment lifecycle step of the same name.
 */
public interface MapFragmentDelegate extends IInterface {
    /**
     * options may be null. bundle carries no such annotation.
     */
    void initialize(
            y6.d wrapper, @Nullable GoogleMapOptions options, Bundle bundle
    );

    y6.b_2 onCreateView(
            y6.d inflater, y6.d container, Bundle bundle
    );

    void onCreate(
            Bundle bundle
    );

    void getMapAsync(
            j7.f_2 callback
    );

    void onResume(
    );

    void onPause(
    );

    void onDestroyView(
    );

    void onDestroy(
    );

    void onLowMemory(
    );

    void onSaveInstanceState(
            Bundle bundle
    );

    void onStart(
    );

    void onStop(
    );

}
