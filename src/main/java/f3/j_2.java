package f3;

import java.security.MessageDigest;

import w3.l_2;

public final class j_2 {
    public final w3.i_2<b3.f_2, String> a = new w3.i_2<>(1000L);
    public final x3.a_2.c_2 b = x3.a_2.a(10, new j_2$a());

    /**
     * The cache lock is held only for the lookup and the store, not while hashing, so two threads
     * may hash the same key and store the same string.
     */
    public final String a(b3.f_2 key) {
        String safeKey;
        synchronized (a) {
            safeKey = a.a(key);
        }

        if (safeKey == null) {
            Object pooled = b.b();
            a7.a2_2.o(pooled);
            b_2 holder = (b_2) pooled;

            try {
                key.a(holder.k);
                byte[] hash = holder.k.digest();
                // Hex-encode the digest into the shared character buffer
                char[] hexChars = l_2.b;
                synchronized (hexChars) {
                    for (int i = 0; i < hash.length; i++) {
                        // The mask undoes sign extension, so byte 0xAB gives alphabet[10] then
                        // alphabet[11].
                        int value = hash[i] & 0xff;
                        int index = i * 2;
                        char[] alphabet = l_2.a_5;
                        hexChars[index] = alphabet[value >>> 4];
                        hexChars[index + 1] = alphabet[value & 0xf];
                    }
                    // The whole shared buffer is copied, so its length must be twice the digest
                    // length.
                    safeKey = new String(hexChars);
                }
            } finally {
                b.a(holder);
            }
        }

        synchronized (a) {
            a.d(key, safeKey);
        }

        return safeKey;
    }

    public static final class b_2 implements x3.a_2.d {
        public final x3.d.a_2 l = new x3.d.a_2();
        public final MessageDigest k;

        public b_2(MessageDigest k) {
            this.k = k;
        }

        @Override
        public final x3.d.a_2 g() {
            return l;
        }
    }
}
