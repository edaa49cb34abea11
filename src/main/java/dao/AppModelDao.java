/*
 * Room access to the AppModel table; its single query returns every stored app as a plain list.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.example.wifianalyzer.models.AppModel;

import java.util.List;

@Dao
public interface AppModelDao {
    @Query("SELECT * FROM AppModel")
    List<AppModel> getAllApps();
}
