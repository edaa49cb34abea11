/*
 * Binder-style interface for a map fragment, with methods named after the fragment lifecycle
 * callbacks plus initialization and asynchronous map retrieval through an OnMapReadyCallback.
 */
package app.maps.delegate;

import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface MapFragmentDelegate extends IInterface {
    /**
     * Only the options may be null, per the annotation; the wrapped object and the Bundle carry no
     * such mark.
     */
    void initialize(
            ObjectWrapper wrapper, @Nullable GoogleMapOptions options, Bundle bundle
    );

    /**
     * Inflater and container arrive as ObjectWrapper values, and the view comes back wrapped as an
     * IObjectWrapper.
     */
    IObjectWrapper onCreateView(
            ObjectWrapper inflater, ObjectWrapper container, Bundle bundle
    );

    void onCreate(
            Bundle bundle
    );

    void getMapAsync(
            OnMapReadyCallback callback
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
