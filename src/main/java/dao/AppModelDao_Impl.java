/*
 * Runs the AppModel select on the calling thread and maps each cursor row into an AppModel.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.wifianalyzer.models.AppModel;

import java.util.ArrayList;
import java.util.List;

public final class AppModelDao_Impl implements AppModelDao {
   public final RoomDatabase __db;

   public AppModelDao_Impl(RoomDatabase __db) {
      this.__db = __db;
   }

   @Override
   public final List<AppModel> getAllApps() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppModel", 0);
      // Room's guard against running this blocking query from inside a suspending transaction.
      __db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         // Columns are found by name, so column order in the table does not matter; a missing
         // column throws here.
         int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
         int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
         int _cursorIndexOfAppUid = CursorUtil.getColumnIndexOrThrow(_cursor, "appUid");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         // Sized to the row count so the list does not grow while it fills.
         List<AppModel> _result = new ArrayList<>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            _result.add(new AppModel(_cursor.getString(_cursorIndexOfAppName),
                    _cursor.getString(_cursorIndexOfPackageName),
                    _cursor.getInt(_cursorIndexOfAppUid),
                    _cursor.getInt(_cursorIndexOfId)));
         }
         return _result;
      } finally {
         // Runs even when mapping throws, closing the cursor and handing the pooled query back to
         // Room.
         _cursor.close();
         _statement.release();
      }
   }
}
