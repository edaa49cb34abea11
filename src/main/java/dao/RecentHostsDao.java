/*
 * Room interface for recent ping hosts: an observed list ordered by descending id, single-row
 * inserts, and a wipe of the whole table.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.models.HostPing;

import java.util.List;

@Dao
public interface RecentHostsDao {
    @Query("SELECT * FROM RecentHosts ORDER BY id DESC")
    LiveData<List<HostPing>> getHosts();

    @Insert
    void insert(HostPing host);

    @Query("DELETE FROM RecentHosts")
    void deleteAll();
}
