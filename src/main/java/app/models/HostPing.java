/*
 * Plain Room entity with public fields, which Room fills through the constructor and writes back
 * from the fields.
 */
package app.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the RecentHosts table: one pinged host with its IP and the average, minimum and
 * maximum ping of that run, in milliseconds.
 */
@Entity(tableName = "RecentHosts")
public final class HostPing {
    @NonNull
    public String hostAddress;
    @NonNull
    public String ipAddress;
    /**
     * The three ping values are stored in the columns average, minimum and maximum, not under
     * their field names.
     */
    @ColumnInfo(name = "average")
    public double avgPing;
    @ColumnInfo(name = "minimum")
    public double minPing;
    @ColumnInfo(name = "maximum")
    public double maxPing;
    @PrimaryKey(autoGenerate = true)
    public int id;

    public HostPing(@NonNull String hostAddress, @NonNull String ipAddress, double avgPing, double minPing,
                    double maxPing, int id) {
        this.hostAddress = hostAddress;
        this.ipAddress = ipAddress;
        this.avgPing = avgPing;
        this.minPing = minPing;
        this.maxPing = maxPing;
        this.id = id;
    }
}
