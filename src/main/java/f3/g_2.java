package f3;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

public final class g_2 extends LruCache<Key, Resource<?>> {
    public MemoryCache.ResourceRemovedListener d;

    public g_2(long size) {
        super(size);
    }

    /**
     * A null resource still counts as size 1, so it takes up room in the size limit.
     */
    @Override
    public final int getSize(Resource<?> item) {
        Resource<?> resource = item;
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(Key key, Resource<?> oldValue) {
        Resource<?> resource = oldValue;
        MemoryCache.ResourceRemovedListener cacheListener = this.d;
        if (cacheListener != null && resource != null) {
            cacheListener.onResourceRemoved(resource);
        }
    }
}
