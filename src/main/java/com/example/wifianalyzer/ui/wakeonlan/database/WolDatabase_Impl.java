/*
 * Room's concrete database for the WolHistory table. createOpenHelper wires a delegate that
 * creates, drops, validates and opens the schema at version 1. The other overrides tell the Room
 * base class which tables to track, that no converters or auto-migrations exist, and how to wipe
 * the data. Callbacks registered on the base class are run in list order from the create, drop and
 * open hooks, and the DAO is built on the first getWolDao call and then shared.
 */
package com.example.wifianalyzer.ui.wakeonlan.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
     * Volatile, so a DAO published under the lock in getWolDao is seen fully built by threads that
     * read it without locking.
     */
    public volatile WolDao_Impl wolDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version. The two strings after the delegate
        // are the identity hash and the legacy hash that the helper checks against what is stored
        // in the file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Columns, types and NOT NULL flags must match the expected table built in onValidateSchema, or
                // that check fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WolHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileName` TEXT NOT NULL, `macAddress` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `udpPort` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row with id 42 stores the identity hash. It must equal the first hash passed
                // to RoomOpenHelper, or opening an existing file fails Room's identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f9a9605e6dc99f467fe4c3f0ec6c9be')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `WolHistory`");
                // mCallbacks is null when nothing was registered. Each registered callback is told
                // of the destructive migration after the table has been dropped.
                if (WolDatabase_Impl.this.mCallbacks != null) {
                    int _size = WolDatabase_Impl.this.mCallbacks.size();
                    int _i = 0;
                    while (_i < _size) {
                        WolDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                        _i++;
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (WolDatabase_Impl.this.mCallbacks != null) {
                    int _size = WolDatabase_Impl.this.mCallbacks.size();
                    int _i = 0;
                    while (_i < _size) {
                        WolDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                        _i++;
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and internalInitInvalidationTracker(db) called before any registered callback runs.
                WolDatabase_Impl.this.mDatabase = db;
                WolDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (WolDatabase_Impl.this.mCallbacks != null) {
                    int _size = WolDatabase_Impl.this.mCallbacks.size();
                    int _i = 0;
                    while (_i < _size) {
                        WolDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                        _i++;
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before a migration runs. This schema
                // creates no such tables, so none of its own tables rely on them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape of WolHistory: every column is NOT NULL, and only id has
                // primary-key position 1, with no foreign keys or indices.
                HashMap<String, TableInfo.Column> _columnsWolHistory = new HashMap<>(5);
                _columnsWolHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWolHistory.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, 1));
                _columnsWolHistory.put("macAddress", new TableInfo.Column("macAddress", "TEXT", true, 0, null, 1));
                _columnsWolHistory.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", true, 0, null, 1));
                _columnsWolHistory.put("udpPort", new TableInfo.Column("udpPort", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysWolHistory = new HashSet<>(0);
                HashSet _indicesWolHistory = new HashSet<>(0);
                TableInfo expected = new TableInfo("WolHistory", _columnsWolHistory, _foreignKeysWolHistory, _indicesWolHistory);
                TableInfo existing = TableInfo.read(db, "WolHistory");
                // TableInfo.read inspects the live table. Any difference in columns, types,
                // nullability, keys or indices gives a failed result carrying both descriptions
                // for the error text.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "WolHistory(com.example.wifianalyzer.models.WolHistory).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "9f9a9605e6dc99f467fe4c3f0ec6c9be", "1e7b92df6a1bf62ad783cd23c65bb316");
        Context context = configuration.context;
        String name = configuration.name;
        // The SQLite helper gets the configured file name and this RoomOpenHelper as its callback,
        // so SQLite's create, upgrade and open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread. The delete runs inside a Room transaction, so it
        // commits as one unit.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `WolHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint and then VACUUM shrink the file.
            // VACUUM is skipped while an outer transaction is still open, because SQLite refuses
            // to run it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(WolDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // WolHistory is the only table watched for changes; there are no shadow or view tables to
        // map.
        return new InvalidationTracker(this, shadowTables, viewTables, "WolHistory");
    }

    /**
     * No auto-migrations are declared, so both the migration list and the spec set are empty.
     */
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final WolDao getWolDao() {
        // The unlocked read returns an existing DAO quickly. The second check under the lock stops
        // two threads from each building one.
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
