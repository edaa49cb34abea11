package f3;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public interface a_2 {
    void g(Key key, DiskCache.Writer writer);

    /**
     * Returns a File for a key of the same type that g accepts.
     */
    File h(Key key);

    interface a_3 {}
}
