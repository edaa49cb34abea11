// Stand-in for Firebase's DataTransport (transport-runtime) PriorityMapping: a priority as stored.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    /**
     * Uses enum order (DEFAULT 0, VERY_LOW 1, HIGHEST 2), matching the library's fixed table.
     */
    public static int toInt(Priority priority) {
        return priority.ordinal();
    }

    public static Priority valueOf(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
