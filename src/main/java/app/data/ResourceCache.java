/*
 * One shared, string-keyed LRU cache that evicts entries once it holds more than 20.
 */
package app.data;

import androidx.collection.LruCache;

public final class ResourceCache {
    public static final ResourceCache instance = new ResourceCache();

    public final LruCache<String, Object> cache = new LruCache<>(20);
}
