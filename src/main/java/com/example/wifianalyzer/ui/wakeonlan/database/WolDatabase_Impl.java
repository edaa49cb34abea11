package com.example.wifianalyzer.ui.wakeonlan.database;

import android.content.Context;

import cb.e_2;

import i1.i_2;
import i1.u_2;

import dao.WolDao;
import dao.WolDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WolDatabase_Impl extends WolDatabase {
    /**
     * Volatile so the unlocked read in getWolDao sees a fully built DAO.
     */
    public volatile WolDao_Impl wolDao;

    @Override
    public final m1.c_2 e(i1.c_2 configuration) {
        u_2 openHelper = new u_2(configuration, new u_2.a_2(1) {
            @Override
            public void a(n1.c_2 db) {
                // Columns, types and NOT NULL flags must match the expected table built in g, or
                // that check fails.
                db.l("CREATE TABLE IF NOT EXISTS `WolHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileName` TEXT NOT NULL, `macAddress` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `udpPort` INTEGER NOT NULL)");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed first to the helper below; change both
                // together.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f9a9605e6dc99f467fe4c3f0ec6c9be')");
            }

            @Override
            public void b(n1.c_2 db) {
                // Only WolHistory is dropped; room_master_table stays.
                db.l("DROP TABLE IF EXISTS `WolHistory`");
                if (WolDatabase_Impl.this.g != null) {
                    int _size = WolDatabase_Impl.this.g.size();
                    int _i = 0;
                    while (_i < _size) {
                        WolDatabase_Impl.this.g.get(_i).getClass();
                        _i++;
                    }
                }
            }

            @Override
            public void c(n1.c_2 db) {
                if (WolDatabase_Impl.this.g != null) {
                    int _size = WolDatabase_Impl.this.g.size();
                    int _i = 0;
                    while (_i < _size) {
                        WolDatabase_Impl.this.g.get(_i).getClass();
                        _i++;
                    }
                }
            }

            @Override
            public void d(n1.c_2 db) {
                // The database is stored and l(db) called before any registered callback runs.
                WolDatabase_Impl.this.a = db;
                WolDatabase_Impl.this.l(db);
                if (WolDatabase_Impl.this.g != null) {
                    int _size = WolDatabase_Impl.this.g.size();
                    int _i = 0;
                    while (_i < _size) {
                        WolDatabase_Impl.this.g.get(_i).a(db);
                        _i++;
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(n1.c_2 db) {
                e_2.s(db);
            }

            @Override
            public u_2.b_2 g(n1.c_2 db) {
                // Capacity 5 for the five columns.
                HashMap<String, k1.a_2.a_3> _columnsWolHistory = new HashMap<>(5);
                // Only id gets 1 as fourth argument, matching its PRIMARY KEY; the other columns
                // get 0.
                _columnsWolHistory.put("id", new k1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                _columnsWolHistory.put("profileName", new k1.a_2.a_3("profileName", "TEXT", true, 0, null, 1));
                _columnsWolHistory.put("macAddress", new k1.a_2.a_3("macAddress", "TEXT", true, 0, null, 1));
                _columnsWolHistory.put("ipAddress", new k1.a_2.a_3("ipAddress", "TEXT", true, 0, null, 1));
                _columnsWolHistory.put("udpPort", new k1.a_2.a_3("udpPort", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysWolHistory = new HashSet<>(0);
                HashSet _indicesWolHistory = new HashSet<>(0);
                k1.a_2 expected = new k1.a_2("WolHistory", _columnsWolHistory, _foreignKeysWolHistory, _indicesWolHistory);
                k1.a_2 existing = k1.a_2.a(db, "WolHistory");
                // Any difference in columns, keys or indices fails validation; the message below
                // prints both versions.
                if (expected.equals(existing)) {
                    return new u_2.b_2(null, true);
                }
                return new u_2.b_2("WolHistory(com.example.wifianalyzer.models.WolHistory).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
            }
        }, "9f9a9605e6dc99f467fe4c3f0ec6c9be", "1e7b92df6a1bf62ad783cd23c65bb316");
        Context context = configuration.a;
        String name = configuration.b;
        m1.c_2.b_2 helperConfiguration = new m1.c_2.b_2(context, name, openHelper, false);
        return configuration.c.b(helperConfiguration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // WolDao uses no type converters.
        typeConverters.put(WolDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final i_2 d() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // WolHistory is the only table; there are no shadow or view tables.
        return new i_2(this, shadowTables, viewTables, "WolHistory");
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are supplied.
        return Arrays.asList(new j1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet<>();
    }

    @Override
    public final WolDao getWolDao() {
        // Lock-free once the DAO exists; the recheck inside the lock stops two threads from each
        // creating one.
        if (wolDao != null) {
            return wolDao;
        }
        synchronized (this) {
            if (wolDao == null) {
                wolDao = new WolDao_Impl(this);
            }
            return wolDao;
        }
    }
}
