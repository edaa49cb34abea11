/*
 * Every instance holds its own empty Bundle. Callers fill it through the public bundle field,
 * which can never be replaced.
 */
package util;

import android.os.Bundle;

/**
 * The parameters of one analytics event, gathered in a Bundle. kind is the id the merged class
 * was built with; 7 is the event parameters holder.
 */
public final class BundleHolder {
    public final int kind;
    public final Bundle bundle = new Bundle();

    public BundleHolder(int kind) {
        this.kind = kind;
    }
}
