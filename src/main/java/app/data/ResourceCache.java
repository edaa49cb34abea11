package app.data;

public final class ResourceCache {
    /**
     * One shared cache, constructed with capacity argument 20 and keyed by string.
     */
    public static final ResourceCache instance = new ResourceCache();

    public final o.f_2<String, j2.h_2> cache = new o.f_2<>(20);
}
