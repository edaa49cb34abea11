package app.listener;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.lifecycle.w;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WolHistoryAdapter;

import app.listeners.MultiActionClickListener;
import app.listeners.ScreenClickListener;

import app.models.WolDevice;

import cb.g_2;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.SplashActivity;
import com.example.wifianalyzer.ui.LanguageActivity;
import com.example.wifianalyzer.ui.PermissionActivity;
import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l0.z_2;

import app.listener.e_2;
import app.listener.f_2;

import r7.h_2;

import u5.p_2;

/**
 * Each callback casts target to the type its interface expects, so kind and target must be chosen
 * together; a mismatched pair fails with ClassCastException.
 */
public final class DispatchingListener implements e_2, r7.f_2, w, v5.b_2.a_2, p_2.a_2, p9.a_2, h_2 {
    // Selects which callback body runs for the shared target.
    public final int kind;

    public final Object target;

    /**
     * Commits IME content to the view held in target; returns false when the permission request
     * fails or the view returns a non-null result.
     */
    public final boolean a(f_2 request, int id, Bundle bundle) {
        Object source = this.target;
        View view = (View)source;
        boolean committed = true;

        // Permission is requested only on API 25 and later, and only when bit 1 of id is set; a
        // failure returns false before anything is inserted.
        if (Build.VERSION.SDK_INT >= 25 && (id & 1) != 0) {
            boolean result;

            try {
                request.a.d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                result = false;
                return result;
            }

            InputContentInfo info = (InputContentInfo) request.a.b();
            // The caller's bundle is copied rather than changed; a null bundle becomes a new empty
            // one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        ClipData cl = new ClipData(request.a.a(), new ClipData.Item(request.a.c()));
        l0.c_2.b_2 builder;
        // API 31 and later take a different builder class; both receive the same clip and the
        // value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new l0.c_2.a_2(cl,2);
        } else {
            builder = new l0.c_2.c_3(cl,2);
        }

        builder.a(request.a.e());
        builder.setExtras(bundle);
        // Only a null result counts as committed.
        if (z_2.h(view, builder.build()) == null) {
            committed = true;
        } else {
            committed = false;
        }

        return committed;
    }

    @Override
    public final r7.i_2 h(Object value) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        pa.f_2 result = (pa.f_2) value;
        int[] codes = com.google.firebase.remoteconfig.internal.a_2.j;
        return r7.l_2.d(response);
    }

    @Override
    public final void e(final Object result)
    {
        Object source = this.target;

        // Kinds 1 and 2 pick the splash and language screens; any other kind treats target as
        // PermissionActivity.
        switch (this.kind) {
            case 1:
                SplashActivity ac = (SplashActivity) source;
                i7.e_2 info = (i7.e_2) result;

                int flags = SplashActivity.stateFlags;
                g_2.f(ac, "this$0");
                Log.d("appFlow", "SplashActivity 4 addOnSuccessListener" + info);
                Intent intent = new Intent(ac, MainActivity.class);
                ac.startActivity(intent);
                // Finishing removes the splash screen, so back from MainActivity does not return
                // to it; the language and permission paths do not finish.
                ac.finish();
                break;

            case 2:
                LanguageActivity ac4 = (LanguageActivity) source;
                i7.e_2 languageInfo = (i7.e_2) result;

                int languageFlags = LanguageActivity.stateFlags;
                g_2.f(ac4, "this$0");
                Log.d("appFlow", "LangActivity 7 addOnSuccessListener" + languageInfo);
                ac4.startActivity(new Intent(ac4, MainActivity.class));
                break;

            default:
                PermissionActivity ac5 = (PermissionActivity) source;
                i7.e_2 permissionInfo = (i7.e_2) result;

                boolean granted = PermissionActivity.isGranted;
                g_2.f(ac5, "this$0");
                Log.d("appFlow", "LangActivity 4 addOnSuccessListener");
                ac5.startActivity(new Intent(ac5, MainActivity.class));
        }

    }

    @Override
    public final Object apply(Object input) {
        Object source = this.target;
        Object object = input;

        switch (this.kind) {
            case 7: {
                p_2 store = (p_2) source;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
                k5.b_2 encoding = p_2.p;

                store.getClass();
                // Dropped events are deleted before the upload time is stamped; both statements
                // run on the database passed in.
                sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.l.a()).execute();
                object = null;
                break;
            }

            default: {
                Map map = (Map) source;
                Cursor cursor = (Cursor) input;
                k5.b_2 encoding = p_2.p;

                // Groups rows by the long in column 0; rows (5,"a","b") and (5,"c","d") give key 5
                // a set of two pairs.
                while(cursor.moveToNext()) {
                    long key = cursor.getLong(0);
                    // Keys are boxed as Long, so an Integer key put into the same map would not
                    // match.
                    Set set = (Set)map.get(key);
                    if (set == null) {
                        set = new HashSet();
                        map.put(key, set);
                    }

                    set.add(new p_2.b_2(cursor.getString(1), cursor.getString(2)));
                }

                object = null;
            }
        }

        return object;
    }

    @Override
    public final Object b()
    {
        Object source = target;
        ((t5.l_2)source).i.d();
        return null;
    }

    @Override
    public final void d(Object data) {
        Object source = target;
        WolHistoryFragment ac = (WolHistoryFragment)source;
        List list = (List)data;
        int flags = WolHistoryFragment.stateFlags;

        g_2.f(ac, "this$0");
        ac.pendingItems.clear();
        // Devices are copied before being stored, so later filtering works on new objects.
        for (WolDevice device : (List<WolDevice>) list) {
            ac.entries.add(new WolDevice(device.id, device.type, device.name, device.ipAddress, device.macAddress));
        }

        // Both lists first receive every entry; each is then replaced by a filtered copy.
        ac.localEntries.addAll(ac.entries);
        ac.remoteEntries.addAll(ac.entries);

        // Local entries keep devices with a non-zero type.
        ArrayList<WolDevice> localSource = ac.localEntries;
        ArrayList localFiltered = new ArrayList();
        Iterator<WolDevice> iterator = localSource.iterator();
        while (iterator.hasNext()) {
            WolDevice device = iterator.next();
            if (device.type != 0) {
                localFiltered.add(device);
            }
        }
        ac.localEntries = new ArrayList<>(localFiltered);

        // Remote entries keep devices with a zero type.
        ArrayList<WolDevice> remoteSource = ac.remoteEntries;
        ArrayList remoteFiltered = new ArrayList();
        for (WolDevice device : remoteSource) {
            if (device.type == 0) {
                remoteFiltered.add(device);
            }
        }
        ArrayList remoteCopy = ac.remoteEntries = new ArrayList<>(remoteFiltered);

        // When the flag is unset the list shows local entries, otherwise remote ones.
        if(!WakeOnLanFragment.isPrimaryTinted) {
            ac.pendingItems.addAll(ac.localEntries);
        } else {
            ac.pendingItems.addAll(remoteCopy);
        }

        ac.getBinding().historyList.getClass();
        Context context = ac.a0();
        ArrayList<Object> items = ac.pendingItems;
        ac.historyAdapter = new WolHistoryAdapter(context, items, ac);
        RecyclerView recyclerView = ac.getBinding().historyList;
        WolHistoryAdapter adapter = ac.historyAdapter;
        if (adapter == null) {
            g_2.j("adapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        // Tab listeners are attached after the adapter, and both receive the fragment.
        ac.getBinding().firstTab.setOnClickListener(new ScreenClickListener(8, ac));
        ac.getBinding().secondTab.setOnClickListener(new MultiActionClickListener(7, ac));
    }

    public DispatchingListener(int kind, Object obj)
    {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void g(Bundle savedState)
    {
        Object object = this.target;
        ((n9.a_2)object).a.g(savedState);
    }
}
