package f3;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class j_2 {
    public final LruCache<Key, String> a = new LruCache<>(1000L);
    public final Pools.Pool<b_2> b = FactoryPools.threadSafe(10, () -> {
        try {
            return new b_2(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    });

    /**
     * The cache lock is held only for the lookup and the store, not while hashing, so two threads
     * may hash the same key and store the same string.
     */
    public final String a(Key key) {
        String safeKey;
        synchronized (a) {
            safeKey = a.get(key);
        }

        if (safeKey == null) {
            b_2 pooled = b.acquire();
            Preconditions.checkNotNull(pooled);
            b_2 holder = pooled;

            try {
                key.updateDiskCacheKey(holder.k);
                byte[] hash = holder.k.digest();
                // Hex-encode the digest
                safeKey = Util.sha256BytesToHex(hash);
            } finally {
                b.release(holder);
            }
        }

        synchronized (a) {
            a.put(key, safeKey);
        }

        return safeKey;
    }

    public static final class b_2 implements FactoryPools.Poolable {
        public final StateVerifier l = StateVerifier.newInstance();
        public final MessageDigest k;

        public b_2(MessageDigest k) {
            this.k = k;
        }

        @Override
        public final StateVerifier getVerifier() {
            return l;
        }
    }
}
