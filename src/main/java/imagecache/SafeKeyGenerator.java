/*
 * Turns a Glide Key into a 64-character lowercase hex SHA-256 string, remembered per key.
 * getSafeKey checks the LRU first. On a miss, it borrows a digest from the pool, feeds it the
 * key's disk cache bytes, and encodes the hash through one static buffer under that buffer's lock,
 * then returns the digest to the pool. The result is stored back in the LRU, which is guarded by
 * its own lock.
 */
package imagecache;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SafeKeyGenerator {
    // The hex digits, and the buffer one SHA-256 digest (32 bytes) is hex-encoded into.
    public static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
    public static final char[] SHA_256_CHARS = new char[64];
    /**
     * Keeps at most 1000 keys, since each string counts as size 1 under LruCache's default sizing.
     */
    public final LruCache<Key, String> loadIdToSafeHash = new LruCache<>(1000L);
    /**
     * Holds up to ten idle digests. The factory runs only when the pool is empty, and a missing
     * SHA-256 algorithm surfaces as a RuntimeException.
     */
    public final Pools.Pool<PoolableDigestContainer> digestPool = FactoryPools.threadSafe(10, () -> {
        try {
            return new PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    });

    /**
     * The cache lock is held only for the lookup and the store, not while hashing, so two threads
     * may hash the same key and store the same string.
     */
    public final String getSafeKey(Key key) {
        String safeKey;
        synchronized (loadIdToSafeHash) {
            safeKey = loadIdToSafeHash.get(key);
        }

        if (safeKey == null) {
            PoolableDigestContainer pooled = digestPool.acquire();
            Preconditions.checkNotNull(pooled);

            try {
                key.updateDiskCacheKey(pooled.messageDigest);
                // digest() also resets the MessageDigest, so the pooled instance is ready for the
                // next key.
                byte[] hash = pooled.messageDigest.digest();
                // Hex-encode the digest into the shared character buffer
                char[] hexChars = SafeKeyGenerator.SHA_256_CHARS;
                synchronized (hexChars) {
                    for (int i = 0; i < hash.length; i++) {
                        // The mask undoes sign extension, so byte 0xAB gives alphabet[10] then
                        // alphabet[11].
                        int value = hash[i] & 0xff;
                        // Byte i fills characters 2i and 2i+1, so byte 5 goes to positions 10 and
                        // 11, and byte 31 ends at 63.
                        int index = i * 2;
                        char[] alphabet = SafeKeyGenerator.HEX_CHAR_ARRAY;
                        hexChars[index] = alphabet[value >>> 4];
                        hexChars[index + 1] = alphabet[value & 0xf];
                    }
                    // The whole shared buffer is copied, so its length must be twice the digest
                    // length.
                    safeKey = new String(hexChars);
                }
            } finally {
                // The finally block returns the digest to the pool even if updateDiskCacheKey
                // throws.
                digestPool.release(pooled);
            }
        }

        // On a cache hit, this stores the same string again.
        synchronized (loadIdToSafeHash) {
            loadIdToSafeHash.put(key, safeKey);
        }

        return safeKey;
    }

    public static final class PoolableDigestContainer implements FactoryPools.Poolable {
        public final StateVerifier stateVerifier = StateVerifier.newInstance();
        public final MessageDigest messageDigest;

        public PoolableDigestContainer(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public final StateVerifier getVerifier() {
            return stateVerifier;
        }
    }
}
