package datausage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.example.wifianalyzer.ui.data_usage.DataUsageFragment;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import l9.v_2;
import l9.w;

import n5.j_2;
import n5.r_2;

import na.f_2;

import u5.p_2;

/**
 * Implements several callback interfaces at once; {@code kind} selects the behaviour.
 */
public final class DispatchingHandler implements CircularProgressIndicator.b_2, p_2.a_2, f_2.a_2, l9.f_2, u9.a_2.a_3, l9.e_2 {
    /**
     * Chooses the behaviour of every interface method; each method honours only some values and
     * sends any other value to its default branch.
     */
    public final int kind;

    public DispatchingHandler(int kind) {
        this.kind = kind;
    }
    @Override
    public Object c(w container) {
        // Kind 0 returns the shared scheduled executor and kind 1 delegates to the installations
        // registrar. Every other kind builds an na.b_2 from the na.d set and the shared na.c_2.
        switch (this.kind) {
            case 0: {
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            }
            case 1: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            default: {
                Set set = container.c(v_2.a(na.d.class));
                // lazily created shared instance
                na.c_2 instance = na.c_2.b;
                // The field is read again inside the lock, so two threads that both see null still
                // create only one instance.
                if (instance == null) {
                    synchronized (na.c_2.class) {
                        instance = na.c_2.b;
                        if (instance == null) {
                            instance = new na.c_2();
                            na.c_2.b = instance;
                        }
                    }
                }
                return new na.b_2(set, instance);
            }
        }
    }
    @Override
    public Object apply(Object obj) {
        // Kind 1 never returns; it always throws and keeps the cause. Kind 2 maps rows, and every
        // other kind only tests for rows.
        switch (this.kind) {
            case 1: {
                Throwable throwable = (Throwable) obj;
                k5.b_2 encoding = p_2.p;
                throw new v5.a_2("Timed out while trying to open db.", throwable);
            }
            case 2: {
                Cursor cursor = (Cursor) obj;
                k5.b_2 encoding2 = p_2.p;
                ArrayList arrayList = new ArrayList();
                // Columns 1, 2 and 3 are read by position. Column 3 is Base64 with flags 0, and a
                // null column stays null rather than becoming an empty array.
                while (cursor.moveToNext()) {
                    j_2.a_2 builder = r_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(x5.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    builder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.a());
                }
                return arrayList;
            }
            default: {
                Cursor cursor2 = (Cursor) obj;
                k5.b_2 encoding3 = p_2.p;
                // The cursor is not moved. The result is true when there is at least one row.
                return cursor2.getCount() > 0;
            }
        }
    }
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }
    @Override
    public String b(double d) {
        float progressValue = DataUsageFragment.progressValue;
        // The value is shown on one line and the unit on the next, e.g. 2.5 gives "2.5\nGB".
        return d + "\nGB";
    }
    @Override
    public Object d(JsonReader jsonReader) throws IOException {
        // Kind 6 reads with b; every other kind reads with a.
        switch (this.kind) {
            case 6: {
                return u9.a_2.b(jsonReader);
            }
            default: {
                return u9.a_2.a(jsonReader);
            }
        }
    }
    @Override
    public String e(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // With no application info this returns an empty string, not a version number.
        if (applicationInfo == null) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }
}
