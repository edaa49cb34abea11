package com.example.wifianalyzer.core;

import android.content.Context;

import cb.e_2;
import cb.g_2;

import dao.AppModelDao;
import dao.AppModelDao_Impl;
import dao.RecentHostsDao;
import dao.RecentHostsDao_Impl;

import i1.i_2;
import i1.u_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database with the table definitions and the schema check for AppModel and RecentHosts.
 */
public final class AppDataBase_Impl extends AppDataBase {
   public volatile AppModelDao_Impl _appModelDao;
   public volatile RecentHostsDao_Impl _recentHostsDao;

   @Override
   public final m1.c_2 e(i1.c_2 config) {
      u_2 _openCallback = new u_2(config, new u_2.a_2(8) {
         @Override
         public final void a(n1.c_2 db) {
            // Every statement uses IF NOT EXISTS or OR REPLACE, so running this step again does
            // not fail.
            db.l("CREATE TABLE IF NOT EXISTS `AppModel` (`appName` TEXT NOT NULL, `packageName` TEXT NOT NULL, `appUid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // Unique index: a second AppModel row with an existing packageName is rejected.
            db.l("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppModel_packageName` ON `AppModel` (`packageName`)");
            db.l("CREATE TABLE IF NOT EXISTS `RecentHosts` (`hostAddress` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `average` REAL NOT NULL, `minimum` REAL NOT NULL, `maximum` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The same identity hash is passed again when the open callback is built below, so the
            // two copies must change together.
            db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '92424a84463898092537e3ddc75086d7')");
         }

         @Override
         public final void b(n1.c_2 db) {
            // Both tables are dropped, which discards every stored AppModel and RecentHosts row.
            db.l("DROP TABLE IF EXISTS `AppModel`");
            db.l("DROP TABLE IF EXISTS `RecentHosts`");
            List callbacks = AppDataBase_Impl.this.g;
            if (callbacks != null) {
               // Registered callbacks only get a null check here.
               int size = callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDataBase_Impl.this.g.get(i).getClass();
               }
            }

         }

         @Override
         public final void c(n1.c_2 db) {
            List callbacks = AppDataBase_Impl.this.g;
            if (callbacks != null) {
               // Registered callbacks only get a null check here.
               int size = callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDataBase_Impl.this.g.get(i).getClass();
               }
            }

         }

         @Override
         public final void d(n1.c_2 db) {
            // The database is stored and l is called before the callbacks run, so they see the
            // opened database.
            AppDataBase_Impl.this.a = db;
            AppDataBase_Impl.this.l(db);
            List callbacks = AppDataBase_Impl.this.g;
            if (callbacks != null) {
               int size = callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDataBase_Impl.this.g.get(i).a(db);
               }
            }

         }

         @Override
         public final void e() {
         }

         @Override
         public final void f(n1.c_2 db) {
            e_2.s(db);
         }

         @Override
         public final u_2.b_2 g(n1.c_2 db) {
            // Each expected table definition is compared with the one read from the database. The
            // first mismatch returns false, with both definitions in the message. RecentHosts is
            // checked only after AppModel matches.
            HashMap columns = new HashMap<>(4);
            columns.put("appName", new k1.a_2.a_3("appName", "TEXT", true, 0, null, 1));
            columns.put("packageName", new k1.a_2.a_3("packageName", "TEXT", true, 0, null, 1));
            columns.put("appUid", new k1.a_2.a_3("appUid", "INTEGER", true, 0, null, 1));
            columns.put("id", new k1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
            // AppModel has no foreign keys; its only index is the unique packageName index created
            // above.
            HashSet foreignKeys = new HashSet<>(0);
            HashSet indices = new HashSet<>(1);
            indices.add(new k1.a_2.d("index_AppModel_packageName", true, Arrays.asList(new String[]{"packageName"}), Arrays.asList(new String[]{"ASC"})));
            k1.a_2 expected = new k1.a_2("AppModel", columns, foreignKeys, indices);
            k1.a_2 existing = k1.a_2.a(db, "AppModel");
            if (!expected.equals(existing)) {
               return new u_2.b_2("AppModel(com.example.wifianalyzer.models.AppModel).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
            } else {
               columns = new HashMap<>(6);
               columns.put("hostAddress", new k1.a_2.a_3("hostAddress", "TEXT", true, 0, null, 1));
               columns.put("ipAddress", new k1.a_2.a_3("ipAddress", "TEXT", true, 0, null, 1));
               columns.put("average", new k1.a_2.a_3("average", "REAL", true, 0, null, 1));
               columns.put("minimum", new k1.a_2.a_3("minimum", "REAL", true, 0, null, 1));
               columns.put("maximum", new k1.a_2.a_3("maximum", "REAL", true, 0, null, 1));
               columns.put("id", new k1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
               foreignKeys = new HashSet<>(0);
               // RecentHosts has no foreign keys or indices, so an index added to the table would
               // fail this check.
               indices = new HashSet<>(0);
               expected = new k1.a_2("RecentHosts", columns, foreignKeys, indices);
               existing = k1.a_2.a(db, "RecentHosts");
               if (!expected.equals(existing)) {
                  return new u_2.b_2("RecentHosts(com.example.wifianalyzer.models.RecentHosts).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
               } else {
                  return new u_2.b_2(null, true);
               }
            }
         }
      }, "92424a84463898092537e3ddc75086d7", "414618cd218829c3880d7f4530aa8469");
      Context context = config.a;
      g_2.f(context, "context");
      String name = config.b;
      m1.c_2.b_2 sqliteConfig = new m1.c_2.b_2(context, name, _openCallback, false);
      return config.c.b(sqliteConfig);
   }

   @Override
   public final i_2 d() {
      HashMap shadowTablesMap = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      // The two tables are listed with no shadow tables and no views.
      return new i_2(this, shadowTablesMap, viewTables, "AppModel", "RecentHosts");
   }

   @Override
   public final List f(LinkedHashMap autoMigrationSpecs) {
      // No auto-migrations: the list is empty and has fixed size.
      return Arrays.asList(new j1.a_2[0]);
   }

   @Override
   public final Set<Class<Object>> h() {
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> i() {
      // Neither DAO has any entries; each maps to an empty list.
      HashMap converters = new HashMap<>();
      converters.put(AppModelDao.class, Collections.emptyList());
      converters.put(RecentHostsDao.class, Collections.emptyList());
      return converters;
   }

   @Override
   public final AppModelDao appModelDao() {
      // Double-checked creation on a volatile field gives one AppModelDao_Impl per database, even
      // with concurrent callers.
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
      // Same double-checked pattern as appModelDao, giving one RecentHostsDao_Impl per database.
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
