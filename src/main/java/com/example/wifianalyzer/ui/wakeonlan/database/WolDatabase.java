/*
 * Keeps one Room database for the whole process. The companion's getDatabase builds it on the
 * first request and reuses it after that. The abstract class only declares the DAO getter, and
 * Room's generated subclass supplies it.
 */
package com.example.wifianalyzer.ui.wakeonlan.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import dao.WolDao;

public abstract class WolDatabase extends RoomDatabase {
    public static volatile WolDatabase instance;
    public static final Companion companion = new Companion();

    public abstract WolDao getWolDao();

    public static final class Companion {
        public Companion() {
        }

        public final WolDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            WolDatabase wolDatabase = WolDatabase.instance;
            WolDatabase wolDatabase2 = wolDatabase;
            // Double-checked locking: once the database is built, the unlocked read returns it
            // quickly. The volatile field makes an instance built under the lock visible to
            // threads that read it without locking.
            if (wolDatabase == null) {
                synchronized (this) {
                    // another thread may have built it while this one waited for the lock
                    if (WolDatabase.instance != null) return WolDatabase.instance;
                    Context applicationContext = context.getApplicationContext();
                    // Built from the application context, so the stored instance does not keep the
                    // caller's activity alive.
                    WolDatabase wolDatabase3 = (WolDatabase) Room.databaseBuilder(applicationContext, WolDatabase.class, "your_database_name").build();
                    WolDatabase.instance = wolDatabase3;
                    wolDatabase2 = wolDatabase3;
                }
            }
            return wolDatabase2;
        }
    }
}
