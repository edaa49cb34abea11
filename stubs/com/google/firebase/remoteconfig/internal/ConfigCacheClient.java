// Stand-in for Firebase Remote Config (firebase-config) ConfigCacheClient: one cached set of configs.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    /**
     * Never assigned, so getBlocking always gives null; the library reads the cache from storage.
     */
    private ConfigContainer configs;

    /** The cached configs, or null when none are cached. */
    public synchronized ConfigContainer getBlocking() {
        return configs;
    }
}
