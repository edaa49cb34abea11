package f3;

import app.thread.m;
import app.thread.v_2;

public final class g_2 extends w3.i_2 implements h_2 {
    public h_2.a_2 d;

    public g_2(long size) {
        super(size);
    }

    /**
     * A null resource still counts as size 1, so it takes up room in the size limit.
     */
    @Override
    public final int b(Object item) {
        v_2 resource = (v_2) item;
        return resource == null ? 1 : resource.b();
    }

    @Override
    public final void c(Object key, Object oldValue) {
        v_2 resource = (v_2) oldValue;
        h_2.a_2 cacheListener = this.d;
        if (cacheListener != null && resource != null) {
            ((m) cacheListener).e.a(resource, true);
        }
    }
}
