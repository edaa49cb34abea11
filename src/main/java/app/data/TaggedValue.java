/*
 * Wraps two untyped slots whose equality, hash and text depend on a kind fixed at construction.
 * The only constructor sets kind 1 and fills the slots with a preference file name and that file's
 * SharedPreferences store. The methods switch on kind: kind 0 uses pair-style hashing and text,
 * kind 2 prints first as its text, and the remaining kinds fall back to Object behaviour.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind fixes how first and second are read: 0 pair, 1 preference name and store, 2 tag.
 */
public final class TaggedValue {
    /**
     * Set once in the constructor, it selects the branch taken in equals, hashCode and toString.
     */
    public final int kind;

    public Object first;

    public Object second;

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                boolean isPair = other instanceof Pair;
                boolean matches = true;
                // Equal to a pair only while both parts of this value are unset.
                if (isPair) {
                    Pair other1 = (Pair) other;
                    other1.getClass();
                    if (this.first == null) {
                        other1.getClass();
                        if (this.second == null) {
                            return matches;
                        }
                    }
                }
                return false;

            default:
                return super.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0: {
                // A null part counts as 0, so the hash is the XOR of the two part hashes, and
                // equal parts cancel: first and second both "x" give 0.
                int secondHash = 0;
                Object value = this.first;
                int firstHash;
                if (value != null) {
                    firstHash = value.hashCode();
                } else {
                    firstHash = secondHash;
                }

                value = this.second;
                if (value != null) {
                    secondHash = value.hashCode();
                }

                return firstHash ^ secondHash;
            }

            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString()
    {
        switch (this.kind) {
            case 0:
                return new StringBuilder("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
            case 2:
                // Kind 2 returns first directly, so first must hold a String or this throws
                // ClassCastException.
                return (String) this.first;
            default:
                return super.toString();
        }
    }

    public TaggedValue(Context context)
    {
        this.kind = 1;

        // A null context throws before any field except kind is set.
        Intrinsics.checkNotNullParameter(context, "context");
        this.first = "APP_PREFS";
        // Mode 0 is MODE_PRIVATE, and the same file name is kept in first.
        SharedPreferences preferences = context.getSharedPreferences("APP_PREFS", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        this.second = preferences;
    }

}
