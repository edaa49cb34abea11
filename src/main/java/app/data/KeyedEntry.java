/*
 * Immutable holder of a list, a character, a size and two strings.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

public final class KeyedEntry {
    public final List<Object> items;

    public final char character;

    public final double size;

    public final String label;

    public final String group;

    @Override
    public final int hashCode() {
        char character = this.character;
        String group = this.group;
        String label = this.label;
        // The hash is (character*31 + group hash)*31 + label hash, so items and size do not affect
        // it, and a null group or label throws NullPointerException.
        int result = (character * 31 + group.hashCode()) * 31;
        return label.hashCode() + result;
    }

    public KeyedEntry(ArrayList items, char character, double size, String label, String group)
    {
        this.items = items;
        this.character = character;
        this.size = size;
        this.label = label;
        this.group = group;
    }
}
