/*
 * Immutable: all three fields are final and set only by the constructor, which does not check
 * their values.
 */
package app.models;

/**
 * One row of the language picker: flag drawable, shown name and language code ("en", "fr", ...).
 */
public final class LanguageItem {
    public final int flag;
    public final String name;
    public final String code;

    public LanguageItem(int flag, String name, String code) {
        this.flag = flag;
        this.name = name;
        this.code = code;
    }
}
