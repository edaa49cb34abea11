package com.example.wifianalyzer.core;

import android.content.Context;

import androidx.activity.o_2;

import cb.g_2;

import dao.AppModelDao;
import dao.RecentHostsDao;

import i1.t_2;

/**
 * Database holding the AppModel and RecentHosts tables, with one shared instance per process.
 */
public abstract class AppDataBase extends t_2 {
   public static volatile AppDataBase INSTANCE;
   public static final AppDataBase.DatabaseProvider provider = new AppDataBase.DatabaseProvider();

   public abstract AppModelDao appModelDao();

   public abstract RecentHostsDao recentHostsDao();

   /** Builds the single database instance on first use. */
   public static final class DatabaseProvider {
      public final AppDataBase getDatabase(Context context) {
         g_2.f(context, "context");
         AppDataBase instance = AppDataBase.INSTANCE;
         if (instance == null) {
            synchronized (this) {
               // The field is read again under the lock, because another thread may have built the
               // instance while this one waited.
               instance = AppDataBase.INSTANCE;
               if (instance == null) {
                  // The database file is named "app.db".
                  t_2.a_2 builder = o_2.o(context, AppDataBase.class, "app.db");
                  builder.l = false;
                  builder.m = true;
                  instance = AppDataBase.INSTANCE = (AppDataBase) builder.b();
               }
            }
         }

         return instance;
      }
   }
}
