/*
 * Room implementation of AppDataBase for schema version 8 with two tables, AppModel and
 * RecentHosts. createOpenHelper wraps a delegate that creates, drops and checks those tables, then
 * hands it to the configured SQLite open helper factory. On open, the delegate stores the database
 * and starts invalidation tracking before notifying registered callbacks. onValidateSchema
 * compares each table's real columns and indices with the expected ones and reports the first
 * mismatch. The DAO accessors each build their DAO lazily under the instance lock, and
 * clearAllTables empties both tables in one transaction.
 */
package com.example.wifianalyzer.core;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import dao.AppModelDao;
import dao.AppModelDao_Impl;
import dao.RecentHostsDao;
import dao.RecentHostsDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
   public volatile AppModelDao_Impl _appModelDao;
   public volatile RecentHostsDao_Impl _recentHostsDao;

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The Delegate argument is the schema version; the first hash passed after it must equal the
      // one written into room_master_table in createAllTables, or Room treats the file as a
      // different schema.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `AppModel` (`appName` TEXT NOT NULL, `packageName` TEXT NOT NULL, `appUid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // The unique index means two AppModel rows can never share a packageName.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppModel_packageName` ON `AppModel` (`packageName`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `RecentHosts` (`hostAddress` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `average` REAL NOT NULL, `minimum` REAL NOT NULL, `maximum` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '92424a84463898092537e3ddc75086d7')");
         }

         @Override
         public final void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `AppModel`");
            db.execSQL("DROP TABLE IF EXISTS `RecentHosts`");
            // Only the two data tables are dropped; room_master_table stays.
            List callbacks = AppDataBase_Impl.this.mCallbacks;
            if (callbacks != null) {
               // Registered callbacks only get a null check here.
               int size = callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDataBase_Impl.this.mCallbacks.get(i).getClass();
               }
            }

         }

         @Override
         public final void onCreate(SupportSQLiteDatabase db) {
            List callbacks = AppDataBase_Impl.this.mCallbacks;
            if (callbacks != null) {
               // Registered callbacks only get a null check here.
               int size = callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDataBase_Impl.this.mCallbacks.get(i).getClass();
               }
            }

         }

         @Override
         public final void onOpen(SupportSQLiteDatabase db) {
            // The database is stored and internalInitInvalidationTracker is called before the callbacks run, so they see the
            // opened database.
            AppDataBase_Impl.this.mDatabase = db;
            AppDataBase_Impl.this.internalInitInvalidationTracker(db);
            List callbacks = AppDataBase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDataBase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         @Override
         public final void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public final void onPreMigrate(SupportSQLiteDatabase db) {
            // Before a migration runs, DBUtil drops the FTS sync triggers from the database.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            HashMap columns = new HashMap<>(4);
            // Column arguments are name, type, notNull, primary key position and default; 0 means
            // not in the key, while id below uses 1 as the first key column.
            columns.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, 1));
            columns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
            columns.put("appUid", new TableInfo.Column("appUid", "INTEGER", true, 0, null, 1));
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            HashSet foreignKeys = new HashSet<>(0);
            HashSet indices = new HashSet<>(1);
            indices.add(new TableInfo.Index("index_AppModel_packageName", true, Arrays.asList(new String[]{"packageName"})));
            TableInfo expected = new TableInfo("AppModel", columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(db, "AppModel");
            // A mismatch in AppModel returns at once, so RecentHosts is only checked after
            // AppModel matches.
            if (!expected.equals(existing)) {
               return new RoomOpenHelper.ValidationResult(false, "AppModel(com.example.wifianalyzer.models.AppModel).\n Expected:\n" + expected + "\n Found:\n" + existing);
            } else {
               columns = new HashMap<>(6);
               columns.put("hostAddress", new TableInfo.Column("hostAddress", "TEXT", true, 0, null, 1));
               columns.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", true, 0, null, 1));
               columns.put("average", new TableInfo.Column("average", "REAL", true, 0, null, 1));
               columns.put("minimum", new TableInfo.Column("minimum", "REAL", true, 0, null, 1));
               columns.put("maximum", new TableInfo.Column("maximum", "REAL", true, 0, null, 1));
               columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
               foreignKeys = new HashSet<>(0);
               // RecentHosts declares no indices, so any index found on the table makes validation
               // fail.
               indices = new HashSet<>(0);
               expected = new TableInfo("RecentHosts", columns, foreignKeys, indices);
               existing = TableInfo.read(db, "RecentHosts");
               if (!expected.equals(existing)) {
                  return new RoomOpenHelper.ValidationResult(false, "RecentHosts(com.example.wifianalyzer.models.RecentHosts).\n Expected:\n" + expected + "\n Found:\n" + existing);
               } else {
                  // Both tables match, so the open continues with no error message.
                  return new RoomOpenHelper.ValidationResult(true, null);
               }
            }
         }
      }, "92424a84463898092537e3ddc75086d7", "414618cd218829c3880d7f4530aa8469");
      Context context = config.context;
      Intrinsics.checkNotNullParameter(context, "context");
      String name = config.name;
      // noBackupDirectory(false) keeps the file in the normal database directory.
      SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).noBackupDirectory(false).build();
      return config.sqliteOpenHelperFactory.create(sqliteConfig);
   }

   @Override
   public final void clearAllTables() {
      // assertNotMainThread throws when clearAllTables is called on the main thread.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // Both deletes share one transaction, so either both tables are emptied or neither is.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `AppModel`");
         _db.execSQL("DELETE FROM `RecentHosts`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The checkpoint runs after endTransaction in finally; VACUUM runs only outside a
         // transaction, since SQLite refuses VACUUM inside one.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTablesMap = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      // Changes to either table notify observers; there are no shadow tables or views to map.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "AppModel", "RecentHosts");
   }

   public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
      // No auto migrations are supplied, so a version change relies on the destructive fallback
      // set in AppDataBase.
      return Arrays.asList(new Migration[0]);
   }

   public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap converters = new HashMap<>();
      // Each DAO maps to an empty list, meaning neither needs a type converter.
      converters.put(AppModelDao.class, Collections.emptyList());
      converters.put(RecentHostsDao.class, Collections.emptyList());
      return converters;
   }

   @Override
   public final AppModelDao appModelDao() {
      // Fast path without locking; the volatile field and the second check inside the lock make
      // sure each database builds only one DAO.
      if (_appModelDao != null) {
         return _appModelDao;
      }
      synchronized (this) {
         if (_appModelDao == null) {
            _appModelDao = new AppModelDao_Impl(this);
         }
         return _appModelDao;
      }
   }

   @Override
   public final RecentHostsDao recentHostsDao() {
      if (_recentHostsDao != null) {
         return _recentHostsDao;
      }
      synchronized (this) {
         if (_recentHostsDao == null) {
            _recentHostsDao = new RecentHostsDao_Impl(this);
         }
         return _recentHostsDao;
      }
   }
}
