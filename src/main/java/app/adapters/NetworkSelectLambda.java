package app.adapters;

import app.models.Networks;
import bb.l_2;
import cb.h_2;
import sa.g_2;

/**
 * Runs after the interstitial closes and passes the chosen network to the adapter's item listener.
 */
public final class NetworkSelectLambda extends h_2 implements l_2 {

    public final Networks network;

    public final WifiListAdapter owner;

    public NetworkSelectLambda(WifiListAdapter adapter, Networks network) {
        super(1);
        this.owner = adapter;
        this.network = network;
    }

    // The Boolean argument is ignored; the network is always reported
    @Override
    public final Object b(Object value) {
        this.owner.itemClickListener.b(network);

        return g_2.a;
    }
}
