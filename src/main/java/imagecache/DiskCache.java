/*
 * Declares a disk cache keyed by Glide Keys, filled through Glide's Writer and read back as Files.
 */
package imagecache;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface DiskCache {
    void put(Key key, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer);

    /**
     * Returns a File for a key of the same type that put accepts.
     */
    File get(Key key);

    interface Factory {}
}
