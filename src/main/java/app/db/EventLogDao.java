/*
 * Stores and reads EventLog rows in the event_log table through the RoomDatabase given to the
 * constructor. insert goes through an insertion adapter whose INSERT OR REPLACE statement binds
 * ten values: timeOfEvent is turned into a Long by TimestampConverter and seven boolean flags are
 * stored as 1 or 0. getAll reverses that mapping and returns rows ordered by timeOfEvent.
 * deleteByIds builds an IN list sized to the ids passed in. Both writes commit inside their own
 * transaction, and each method first asserts it is not running inside a suspending transaction.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import converter.TimestampConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import model.EventLog;

public final class EventLogDao extends EventLogDaoBase {
  /**
   * Database shared by every method here; insert and deleteByIds open their transactions on it and
   * getAll queries it directly.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by each insert call; it supplies the SQL from
   * createQuery and fills the placeholders through bind.
   */
  private final EntityInsertionAdapter<EventLog> __insertionAdapterOfEventLog;

  public EventLogDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLog = new EntityInsertionAdapter<EventLog>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes bind positions 1 to 10 used below. With OR REPLACE, a row whose id
        // matches a stored row overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `event_log` (`id`,`timeOfEvent`,`event`,`login`,`logOut`,`gpsOn`,`mobileDataON`,`wifiON`,`batterySaverOn`,`appForeground`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EventLog value) {
        // A null id is bound as NULL; handing it to bindLong would unbox null and throw
        // NullPointerException.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // The time is stored as whatever Long TimestampConverter returns, and a null result
        // becomes NULL in column 2.
        final Long _tmp = TimestampConverter.toTimestamp(value.getTimeOfEvent());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.getEvent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEvent());
        }
        // Each flag is stored as 1 or 0, so isLogin() returning true binds 1 at position 4.
        statement.bindLong(4, value.isLogin() ? 1 : 0);
        statement.bindLong(5, value.isLogOut() ? 1 : 0);
        statement.bindLong(6, value.isGpsOn() ? 1 : 0);
        statement.bindLong(7, value.isMobileDataON() ? 1 : 0);
        statement.bindLong(8, value.isWifiON() ? 1 : 0);
        statement.bindLong(9, value.isBatterySaverOn() ? 1 : 0);
        statement.bindLong(10, value.isAppForeground() ? 1 : 0);
      }
    };
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM event_log WHERE id IN (");
    // With ids [4, 9, 12] the SQL becomes DELETE FROM event_log WHERE id IN (?,?,?). A null list
    // throws NullPointerException here before anything is compiled.
    final int _inputSize = ids.size();
    // Appends one placeholder per id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite parameters are 1-based, so the count starts at 1 and the k-th id fills the k-th
    // placeholder. A null element binds NULL, which no id IN comparison matches.
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled before the transaction starts; the delete commits only if
    // setTransactionSuccessful() is reached without an exception.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventLog> getAll() {
    // Ascending timeOfEvent returns the oldest first; in SQLite, rows whose timeOfEvent is NULL
    // sort ahead of all others.
    final String _sql = "SELECT `event_log`.`id` AS `id`, `event_log`.`timeOfEvent` AS `timeOfEvent`, `event_log`.`event` AS `event`, `event_log`.`login` AS `login`, `event_log`.`logOut` AS `logOut`, `event_log`.`gpsOn` AS `gpsOn`, `event_log`.`mobileDataON` AS `mobileDataON`, `event_log`.`wifiON` AS `wifiON`, `event_log`.`batterySaverOn` AS `batterySaverOn`, `event_log`.`appForeground` AS `appForeground` FROM event_log ORDER BY timeOfEvent ASC";
    // Takes no bind arguments; the pooled query object is handed back in the finally block once
    // every row is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfEvent");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfLogOut = CursorUtil.getColumnIndexOrThrow(_cursor, "logOut");
      final int _cursorIndexOfGpsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsOn");
      final int _cursorIndexOfMobileDataON = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDataON");
      final int _cursorIndexOfWifiON = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiON");
      final int _cursorIndexOfBatterySaverOn = CursorUtil.getColumnIndexOrThrow(_cursor, "batterySaverOn");
      final int _cursorIndexOfAppForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "appForeground");
      final List<EventLog> _result = new ArrayList<EventLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventLog _item = new EventLog();
        final Long _tmpId;
        // isNull is checked first so a NULL id or time stays null in the EventLog instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeOfEvent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimeOfEvent);
        }
        _item.setTimeOfEvent(TimestampConverter.fromTimestamp(_tmp));
        _item.setEvent(_cursor.getString(_cursorIndexOfEvent));
        // Any nonzero integer reads as true and 0 as false, matching the 1/0 written by bind.
        _item.setLogin(_cursor.getInt(_cursorIndexOfLogin) != 0);
        _item.setLogOut(_cursor.getInt(_cursorIndexOfLogOut) != 0);
        _item.setGpsOn(_cursor.getInt(_cursorIndexOfGpsOn) != 0);
        _item.setMobileDataON(_cursor.getInt(_cursorIndexOfMobileDataON) != 0);
        _item.setWifiON(_cursor.getInt(_cursorIndexOfWifiON) != 0);
        _item.setBatterySaverOn(_cursor.getInt(_cursorIndexOfBatterySaverOn) != 0);
        _item.setAppForeground(_cursor.getInt(_cursorIndexOfAppForeground) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes a single row. An existing row with the same key is replaced, and
   * setTransactionSuccessful() is reached only if the write does not throw.
   */
  @Override
  public void insert(final EventLog eventLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventLog.insert(eventLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
