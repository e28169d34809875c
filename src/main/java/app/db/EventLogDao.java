package app.db;

import android.database.Cursor;

import androidx.room.l_2;

import java.util.ArrayList;
import java.util.List;

import converter.TimestampConverter;
import l0.b_2;
import l0.c_2;
import l0.e_2;
import model.EventLog;

/**
 * Room-style DAO over the event_log table. Unlike the visit_status reads, getAll runs directly on
 * the calling thread and returns a plain list.
 */
public final class EventLogDao extends EventLogDaoBase {
  private final androidx.room.i_2 __db;

  private final androidx.room.b_2<EventLog> __insertionAdapterOfEventLog;

  public EventLogDao(final androidx.room.i_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLog = new androidx.room.b_2<EventLog>(__db) {
      @Override
      public String d() {
        // Bind positions follow this column order: `id` is 1 and `appForeground` is 10. INSERT OR
        // REPLACE overwrites a row that clashes on a key.
        return "INSERT OR REPLACE INTO `event_log` (`id`,`timeOfEvent`,`event`,`login`,`logOut`,`gpsOn`,`mobileDataON`,`wifiON`,`batterySaverOn`,`appForeground`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final m0.f_2 statement, final EventLog value) {
        if (value.getId() == null) {
          statement.R(1);
        } else {
          statement.z(1, value.getId());
        }
        // Whatever toTimestamp returns is checked, and a null result is bound as NULL.
        final Long _tmp;
        _tmp = TimestampConverter.toTimestamp(value.getTimeOfEvent());
        if (_tmp == null) {
          statement.R(2);
        } else {
          statement.z(2, _tmp);
        }
        if (value.getEvent() == null) {
          statement.R(3);
        } else {
          statement.j(3, value.getEvent());
        }
        // These flags are primitive booleans, so columns 4 to 10 always get 0 or 1 and are never
        // bound as NULL.
        final int _tmp_1;
        _tmp_1 = value.isLogin() ? 1 : 0;
        statement.z(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isLogOut() ? 1 : 0;
        statement.z(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isGpsOn() ? 1 : 0;
        statement.z(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isMobileDataON() ? 1 : 0;
        statement.z(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isWifiON() ? 1 : 0;
        statement.z(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isBatterySaverOn() ? 1 : 0;
        statement.z(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isAppForeground() ? 1 : 0;
        statement.z(10, _tmp_7);
      }
    };
  }

  /**
   * The SQL text depends on how many ids there are, so unlike a fixed delete the statement is
   * built fresh on every call.
   */
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.b();
    final StringBuilder _stringBuilder = e_2.b();
    _stringBuilder.append("DELETE FROM event_log WHERE id IN (");
    final int _inputSize = ids.size();
    // Appends one placeholder per id
    e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final m0.f_2 _stmt = __db.d(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL. In SQL, `id IN (NULL)` is never true, so that entry deletes
      // nothing. Duplicate ids delete the same row once.
      if (_item == null) {
        _stmt.R(_argIndex);
      } else {
        _stmt.z(_argIndex, _item);
      }
      // Positions start at 1 and follow list order, so three ids bind 1, 2 and 3. The count must
      // equal the number of placeholders appended above.
      _argIndex++;
    }
    __db.c();
    try {
      _stmt.k();
      __db.t();
    } finally {
      __db.g();
    }
  }

  /**
   * Rows come back oldest first by timeOfEvent. The query leaves the order of rows with equal
   * timestamps undefined.
   */
  @Override
  public List<EventLog> getAll() {
    final String _sql = "SELECT `event_log`.`id` AS `id`, `event_log`.`timeOfEvent` AS `timeOfEvent`, `event_log`.`event` AS `event`, `event_log`.`login` AS `login`, `event_log`.`logOut` AS `logOut`, `event_log`.`gpsOn` AS `gpsOn`, `event_log`.`mobileDataON` AS `mobileDataON`, `event_log`.`wifiON` AS `wifiON`, `event_log`.`batterySaverOn` AS `batterySaverOn`, `event_log`.`appForeground` AS `appForeground` FROM event_log ORDER BY timeOfEvent ASC";
    final l_2 _statement = l_2.m(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.c(_cursor, "id");
      final int _cursorIndexOfTimeOfEvent = b_2.c(_cursor, "timeOfEvent");
      final int _cursorIndexOfEvent = b_2.c(_cursor, "event");
      final int _cursorIndexOfLogin = b_2.c(_cursor, "login");
      final int _cursorIndexOfLogOut = b_2.c(_cursor, "logOut");
      final int _cursorIndexOfGpsOn = b_2.c(_cursor, "gpsOn");
      final int _cursorIndexOfMobileDataON = b_2.c(_cursor, "mobileDataON");
      final int _cursorIndexOfWifiON = b_2.c(_cursor, "wifiON");
      final int _cursorIndexOfBatterySaverOn = b_2.c(_cursor, "batterySaverOn");
      final int _cursorIndexOfAppForeground = b_2.c(_cursor, "appForeground");
      final List<EventLog> _result = new ArrayList<EventLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventLog _item;
        _item = new EventLog();
        final Long _tmpId;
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
        // The stored number, or null, is turned back into the entity's time value through the same
        // converter used on insert.
        _item.setTimeOfEvent(TimestampConverter.fromTimestamp(_tmp));
        _item.setEvent(_cursor.getString(_cursorIndexOfEvent));
        final boolean _tmpLogin;
        final int _tmp_1;
        // No isNull check is made here, which matches the insert side, where these columns are
        // never written as NULL.
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogin);
        _tmpLogin = _tmp_1 != 0;
        _item.setLogin(_tmpLogin);
        final boolean _tmpLogOut;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLogOut);
        _tmpLogOut = _tmp_2 != 0;
        _item.setLogOut(_tmpLogOut);
        final boolean _tmpGpsOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGpsOn);
        _tmpGpsOn = _tmp_3 != 0;
        _item.setGpsOn(_tmpGpsOn);
        final boolean _tmpMobileDataON;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMobileDataON);
        _tmpMobileDataON = _tmp_4 != 0;
        _item.setMobileDataON(_tmpMobileDataON);
        final boolean _tmpWifiON;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWifiON);
        _tmpWifiON = _tmp_5 != 0;
        _item.setWifiON(_tmpWifiON);
        final boolean _tmpBatterySaverOn;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfBatterySaverOn);
        _tmpBatterySaverOn = _tmp_6 != 0;
        _item.setBatterySaverOn(_tmpBatterySaverOn);
        final boolean _tmpAppForeground;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAppForeground);
        _tmpAppForeground = _tmp_7 != 0;
        _item.setAppForeground(_tmpAppForeground);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is used for this one query only, so it is released together with the cursor,
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes a single row. An existing row with the same key is replaced, and t() is reached only if
   * the write does not throw.
   */
  @Override
  public void insert(final EventLog eventLog) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfEventLog.i(eventLog);
      __db.t();
    } finally {
      __db.g();
    }
  }
}
