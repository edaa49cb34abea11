package com.example.wifianalyzer.ui.wakeonlan.database;

import android.content.Context;

import androidx.activity.o_2;

import cb.g_2;

import i1.t_2;

import dao.WolDao;

public abstract class WolDatabase extends t_2 {
    /**
     * Volatile so a thread that reads a non-null instance outside the lock sees the fully built
     * database.
     */
    public static volatile WolDatabase instance;
    public static final Companion companion = new Companion();

    public abstract WolDao getWolDao();

    public static final class Companion {
        public Companion() {
        }

        public final WolDatabase getDatabase(Context context) {
            g_2.f(context, "context");
            WolDatabase wolDatabase = WolDatabase.instance;
            WolDatabase wolDatabase2 = wolDatabase;
            if (wolDatabase == null) {
                synchronized (this) {
                    // The application context is kept instead of the caller's, so an activity
                    // passed in is not held for the life of the database.
                    Context applicationContext = context.getApplicationContext();
                    WolDatabase wolDatabase3 = (WolDatabase) o_2.o(applicationContext, WolDatabase.class, "your_database_name").b();
                    WolDatabase.instance = wolDatabase3;
                    wolDatabase2 = wolDatabase3;
                }
            }
            return wolDatabase2;
        }
    }
}
