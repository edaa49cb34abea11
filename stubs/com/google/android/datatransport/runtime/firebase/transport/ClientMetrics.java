// Stand-in for Google datatransport (transport-runtime) ClientMetrics: only the type that
// ClientHealthMetricsStore.loadClientMetrics returns.
package com.google.android.datatransport.runtime.firebase.transport;

public final class ClientMetrics {
}
