/*
 * Room data access for RecentHosts: inserts and the wipe each run in their own write transaction,
 * and the host list is a LiveData that reruns its query whenever the table changes. The insertion
 * adapter and the delete statement are built once in the constructor and reused on every call.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.models.HostPing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentHostsDao_Impl implements RecentHostsDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<HostPing> __insertionAdapterOfHostPing;
   public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public RecentHostsDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfHostPing = new EntityInsertionAdapter<HostPing>(__db) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key; any other id is
            // inserted as given, and OR ABORT makes a clash with an existing id fail the insert.
            return "INSERT OR ABORT INTO `RecentHosts` (`hostAddress`,`ipAddress`,`average`,`minimum`,`maximum`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, HostPing value) {
            // Placeholders are 1-based and follow the column list above: the three doubles go to
            // average, minimum and maximum, and the id goes to the nullif slot.
            stmt.bindString(1, value.hostAddress);
            stmt.bindString(2, value.ipAddress);
            stmt.bindDouble(3, value.avgPing);
            stmt.bindDouble(4, value.minPing);
            stmt.bindDouble(5, value.maxPing);
            stmt.bindLong(6, value.id);
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM RecentHosts";
         }
      };
   }

   @Override
   public final void insert(HostPing host) {
      __db.assertNotSuspendingTransaction();
      // The transaction makes the insert atomic; unless setTransactionSuccessful runs before
      // endTransaction, the row is rolled back.
      __db.beginTransaction();
      try {
         __insertionAdapterOfHostPing.insert(host);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public final void deleteAll() {
      __db.assertNotSuspendingTransaction();
      // The shared statement is acquired before the transaction and released in finally, so it is
      // handed back even when the delete fails.
      SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
         __preparedStmtOfDeleteAll.release(_stmt);
      }
   }

   @Override
   public final LiveData<List<HostPing>> getHosts() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentHosts ORDER BY id DESC", 0);
      // Observes the RecentHosts table: call() runs again after each change to it, so an insert or
      // deleteAll here updates observers; false means the query runs outside a transaction.
      return __db.getInvalidationTracker().createLiveData(new String[]{"RecentHosts"}, false, new Callable<List<HostPing>>() {
         @Override
         public List<HostPing> call() {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               int _cursorIndexOfHostAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hostAddress");
               int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
               int _cursorIndexOfAvgPing = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
               int _cursorIndexOfMinPing = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum");
               int _cursorIndexOfMaxPing = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum");
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               // Rows arrive highest id first, as the ORDER BY sets; an empty table gives an empty
               // list, not null.
               List<HostPing> _result = new ArrayList<>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  _result.add(new HostPing(_cursor.getString(_cursorIndexOfHostAddress),
                          _cursor.getString(_cursorIndexOfIpAddress),
                          _cursor.getDouble(_cursorIndexOfAvgPing),
                          _cursor.getDouble(_cursorIndexOfMinPing),
                          _cursor.getDouble(_cursorIndexOfMaxPing),
                          _cursor.getInt(_cursorIndexOfId)));
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }

         @Override
         protected void finalize() {
            // The statement is shared by every rerun of call(), so it is released only once the
            // callable itself is collected.
            _statement.release();
         }
      });
   }
}
