/*
 * Room database exposing two DAOs, built once per process through provider.getDatabase. The
 * provider uses double-checked locking on the volatile INSTANCE, so concurrent callers share one
 * database file named "app.db".
 */
package com.example.wifianalyzer.core;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import dao.AppModelDao;
import dao.RecentHostsDao;

public abstract class AppDataBase extends RoomDatabase {
   /**
    * Volatile, so a thread that reads a non-null value sees a fully built database.
    */
   public static volatile AppDataBase INSTANCE;
   public static final AppDataBase.DatabaseProvider provider = new AppDataBase.DatabaseProvider();

   public abstract AppModelDao appModelDao();

   public abstract RecentHostsDao recentHostsDao();

   /** Builds the single database instance on first use. */
   public static final class DatabaseProvider {
      public final AppDataBase getDatabase(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         AppDataBase instance = AppDataBase.INSTANCE;
         if (instance == null) {
            synchronized (this) {
               // Re-reading inside the lock keeps two threads that both passed the first null
               // check from building two databases.
               instance = AppDataBase.INSTANCE;
               if (instance == null) {
                  RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDataBase.class, "app.db");
                  // When the stored schema version has no migration, Room drops and recreates the
                  // tables, losing their rows.
                  builder.fallbackToDestructiveMigration();
                  instance = AppDataBase.INSTANCE = (AppDataBase) builder.build();
               }
            }
         }

         return instance;
      }
   }
}
