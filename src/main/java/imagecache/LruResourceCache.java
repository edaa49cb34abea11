/*
 * A size-bounded LRU of Glide resources that measures entries by their own reported size and
 * reports each evicted resource to an optional listener.
 */
package imagecache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

public final class LruResourceCache extends LruCache<Key, Resource<?>> {
    public MemoryCache.ResourceRemovedListener listener;

    public LruResourceCache(long size) {
        super(size);
    }

    /**
     * A null resource still counts as size 1, so it takes up room in the size limit.
     */
    @Override
    public final int getSize(Resource<?> item) {
        return item == null ? 1 : item.getSize();
    }

    @Override
    public final void onItemEvicted(Key key, Resource<?> oldValue) {
        // listener starts null and is a plain field, so evictions before it is assigned go
        // unreported; null evicted values are skipped as well.
        MemoryCache.ResourceRemovedListener cacheListener = this.listener;
        if (cacheListener != null && oldValue != null) {
            cacheListener.onResourceRemoved(oldValue);
        }
    }
}
