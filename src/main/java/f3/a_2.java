package f3;

import java.io.File;

public interface a_2 {
    void g(b3.f_2 key, d3.g_2 writer);

    /**
     * Returns a File for a key of the same type that g accepts.
     */
    File h(b3.f_2 key);

    interface a_3 {}
}
