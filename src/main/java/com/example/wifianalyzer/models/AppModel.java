/*
 * Room entity for installed apps; the unique index on packageName makes the package name a unique
 * key, so no two rows can share one.
 */
package com.example.wifianalyzer.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A row of the AppModel table: one installed app, unique by package name.
 */
@Entity(indices = {@Index(value = {"packageName"}, unique = true)})
public final class AppModel {
    @NonNull
    public String appName;
    @NonNull
    public String packageName;
    public int appUid;
    // An id of 0 lets SQLite pick the next row id when the row is inserted.
    @PrimaryKey(autoGenerate = true)
    public int id;

    public AppModel(@NonNull String appName, @NonNull String packageName, int appUid, int id) {
        this.appName = appName;
        this.packageName = packageName;
        this.appUid = appUid;
        this.id = id;
    }
}
