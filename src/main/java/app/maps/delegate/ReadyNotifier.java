/*
 * Binder-style interface with one no-argument call that may fail with RemoteException.
 */
package app.maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface ReadyNotifier extends IInterface {
    void notifyReady(
    ) throws RemoteException;

}
