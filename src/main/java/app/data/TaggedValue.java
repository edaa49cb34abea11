package app.data;

import a7.e5_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import cb.g_2;

import e6.b1_2;

import g7.b0_2;
import g7.c0_2;
import g7.d0_2;
import g7.d4_2;
import g7.o_2;
import g7.p_2;
import g7.u_2;
import g7.v_2;
import g7.w;
import g7.x_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.n6_2;

/**
 * kind fixes how first and second are read: 0 pair, 1 preference name and store, 2 tag and client,
 * 3 handler table and fallback, 4 source only.
 */
public final class TaggedValue {
    public final int kind;

    public Object first;

    public Object second;

    public TaggedValue(int id) {

        this.kind = id;

        switch (this.kind) {

            case 3:

                HashMap handlers = new HashMap();

                this.first = handlers;

                // Fallback handler for names absent from the table.
                this.second = new x_2(1);

                // Registration order matters: a later handler replaces an earlier one under the
                // same key.
                this.register(new u_2());

                this.register(new w(0));

                this.register(new x_2(0));

                this.register(new w(1));

                this.register(new b0_2());

                this.register(new w(2));

                this.register(new c0_2());
        }
    }

    /**
     * Nodes other than p_2 pass through unchanged; unknown names go to the fallback.
     */
    public final o_2 dispatch(x.a_2 exprEvaluator, o_2 node)
    {
        d4_2.c(exprEvaluator);
        if (!(node instanceof p_2)) {
            return node;
        } else {
            String name = ((p_2)node).k;
            ArrayList args = ((p_2)node).l;
            v_2 handler;
            if (((Map)this.first).containsKey(name)) {
                handler = (v_2)((Map)this.first).get(name);
            } else {
                handler = (x_2) this.second;
            }

            return handler.a(name, exprEvaluator, args);
        }
    }

    /**
     * Keys are the decimal text of each entry's k, so k 42 maps "42" to this handler.
     */
    public final void register(v_2 vararg)
    {
        for (d0_2 r : (ArrayList<d0_2>) vararg.a) {
            int key = r.k;
            ((Map)this.first).put(Integer.valueOf(key).toString(), vararg);
        }

    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                boolean isPair = other instanceof k0.c_2;
                boolean matches = true;
                // Equal to a pair only while both parts of this value are unset.
                if (isPair) {
                    k0.c_2 other1 = (k0.c_2) other;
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
            // Null parts hash as 0; XOR makes swapped pairs hash alike.
            case 0: {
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
                return a4.b_2.g("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
            case 2:
                // Null when the client threw RemoteException at construction.
                return (String) this.first;
            default:
                return super.toString();
        }
    }

    public TaggedValue(Context context)
    {
        this.kind = 1;

        g_2.f(context, "context");
        this.first = "APP_PREFS";
        // Mode 0 is Context.MODE_PRIVATE; the same name is kept in first.
        SharedPreferences preferences = context.getSharedPreferences("APP_PREFS", 0);
        g_2.e(preferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        this.second = preferences;
    }

    public TaggedValue(b1_2 client)
    {
        this.kind = 2;
        this.second = client;
        String tag;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            tag = client.c();
        } catch (RemoteException e) {
            // The exception is logged and the tag left null rather than failing construction.
            e5_2.d("", e);
            tag = null;
        }

        this.first = tag;
    }

    public TaggedValue(n6_2 source)
    {
        this.kind = 4;
        this.second = source;
    }

}
