/*
 * Room interface for saved Wake-on-LAN profiles: every row as observed LiveData, and an insert of
 * one profile.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.wifianalyzer.models.WolHistory;

import java.util.List;

@Dao
public interface WolDao {
    @Query("SELECT * FROM WolHistory")
    LiveData<List<WolHistory>> getAll();

    @Insert
    void save(WolHistory wolHistory);
}
