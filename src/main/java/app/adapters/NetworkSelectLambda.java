/*
 * Callback handed to the interstitial ad helper: when invoked, it forwards the captured network to
 * the owning WifiListAdapter's itemClickListener and returns Unit.
 */
package app.adapters;

import com.example.wifianalyzer.models.Networks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkSelectLambda extends Lambda implements Function1 {

    public final Networks network;

    public final WifiListAdapter owner;

    public NetworkSelectLambda(WifiListAdapter adapter, Networks network) {
        // Arity 1 matches the single argument of Function1.invoke.
        super(1);
        this.owner = adapter;
        this.network = network;
    }

    // The Boolean argument is ignored; the network is always reported
    @Override
    public final Object invoke(Object value) {
        this.owner.itemClickListener.invoke(network);

        return Unit.INSTANCE;
    }
}
