/*
 * Room data access for WolHistory: save inserts one profile inside its own transaction, and getAll
 * returns a LiveData whose query reruns whenever the table changes. The insertion adapter is
 * created once in the constructor and reused for every save.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.wifianalyzer.models.WolHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WolDao_Impl implements WolDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<WolHistory> __insertionAdapterOfWolHistory;

    public WolDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWolHistory = new EntityInsertionAdapter<WolHistory>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif so SQLite assigns a fresh key; a nonzero
                // id is stored as given, and OR ABORT fails the insert if that id already exists.
                return "INSERT OR ABORT INTO `WolHistory` (`id`,`profileName`,`macAddress`,`ipAddress`,`udpPort`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WolHistory value) {
                stmt.bindLong(1, value.id);
                // The three text columns may hold NULL, so each is bound as SQL NULL when its
                // field is null instead of as a string.
                if (value.profileName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.profileName);
                }
                if (value.macAddress == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.macAddress);
                }
                if (value.ipAddress == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.ipAddress);
                }
                // udpPort is always bound as a number, so a local-mode profile stores 0 rather
                // than NULL.
                stmt.bindLong(5, value.udpPort);
            }
        };
    }

    @Override
    public void save(final WolHistory wolHistory) {
        __db.assertNotSuspendingTransaction();
        // Wrapping the insert in a transaction makes it atomic; endTransaction rolls it back
        // unless setTransactionSuccessful ran first.
        __db.beginTransaction();
        try {
            __insertionAdapterOfWolHistory.insert(wolHistory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<WolHistory>> getAll() {
        final String _sql = "SELECT * FROM WolHistory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Tied to the WolHistory table, so each save through this DAO makes active observers
        // receive a fresh list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"WolHistory"}, false, new Callable<List<WolHistory>>() {
            @Override
            public List<WolHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
                    final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
                    final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
                    final int _cursorIndexOfUdpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "udpPort");
                    // With no ORDER BY, rows come back in whatever order SQLite returns them; an
                    // empty table gives an empty list.
                    final List<WolHistory> _result = new ArrayList<WolHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Arguments follow the WolHistory constructor order (id, udpPort, then the
                        // strings), not the column order, and each nullable text column is checked
                        // with isNull first.
                        final WolHistory _item = new WolHistory(_cursor.getInt(_cursorIndexOfId),
                                _cursor.getInt(_cursorIndexOfUdpPort),
                                _cursor.isNull(_cursorIndexOfProfileName) ? null : _cursor.getString(_cursorIndexOfProfileName),
                                _cursor.isNull(_cursorIndexOfMacAddress) ? null : _cursor.getString(_cursorIndexOfMacAddress),
                                _cursor.isNull(_cursorIndexOfIpAddress) ? null : _cursor.getString(_cursorIndexOfIpAddress));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The one query object serves every rerun of call(), so it is freed only when the
                // callable is collected.
                _statement.release();
            }
        });
    }
}
