/*
 * Persists VisitStatus rows in the visit_status table, where column __id holds the value of
 * getLocalId() and column id holds getId(). upsertAll binds each item into an INSERT OR REPLACE
 * statement, insertAll wraps the base class's insertAll in one transaction, and deleteAll runs a
 * shared DELETE that empties the table. The four read methods return LiveData whose query re-runs
 * whenever Room's invalidation tracker reports a change to visit_status; getAll returns every row
 * and the others keep only rows whose forCustomer, forDistributor or forProject column equals 1.
 * Three nullable Boolean flags are mapped to 1, 0 or NULL on write and back again on read.
 */
package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import model.VisitStatus;

public final class VisitStatusDao extends VisitStatusDaoBase {
  /**
   * Database used by every method, for transactions on writes and, through its invalidation
   * tracker, for the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Used by upsertAll; supplies the INSERT OR REPLACE text and binds each VisitStatus into it.
   */
  private final EntityInsertionAdapter<VisitStatus> __insertionAdapterOfVisitStatus;

  /**
   * Holds the compiled DELETE statement; deleteAll acquires it and must release it after each use
   * so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VisitStatusDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitStatus = new EntityInsertionAdapter<VisitStatus>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions in bind below: `__id` is 1 and `forProject` is
        // 6. Reordering one without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `visit_status` (`__id`,`id`,`name`,`forDistributor`,`forCustomer`,`forProject`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final VisitStatus value) {
        // Position 1 takes the local key from getLocalId() and position 2 the separate id from
        // getId(); each binds NULL when unset instead of unboxing a null Long.
        if (value.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocalId());
        }
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        // Nullable booleans are stored as 0/1, null stays NULL
        final Integer _tmp;
        if (value.getForDistributor() == null) {
          _tmp = null;
        } else {
          // TRUE becomes 1 and FALSE becomes 0, so a VisitStatus with getForDistributor() TRUE is
          // later matched by getForDistributors().
          _tmp = value.getForDistributor() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getForCustomer() == null) {
          _tmp_1 = null;
        } else {
          // Same three-way mapping for forCustomer at position 5, the column getForCustomers()
          // filters on.
          _tmp_1 = value.getForCustomer() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getForProject() == null) {
          _tmp_2 = null;
        } else {
          // Same mapping for forProject at position 6; a null flag stored as NULL keeps the row
          // out of getForProjects(), since NULL == 1 is not true in SQL.
          _tmp_2 = value.getForProject() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
      }
    };
    // No WHERE clause, so executing it removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM visit_status";
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taking the statement before beginTransaction() means a failure while acquiring it surfaces
    // before any transaction has been opened.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Once this commits, the invalidation tracker reports visit_status as changed and each
      // LiveData returned by the read methods re-runs its query.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Both calls are in finally, so they run whether or not executeUpdateDelete() throws.
      // setTransactionSuccessful() is reached only when the delete completes.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<VisitStatus> list) {
    // Runs the base implementation inside a single transaction
    __db.beginTransaction();
    try {
      // Any transaction opened inside super.insertAll nests within this one; on Android a nested
      // transaction that ends without setTransactionSuccessful() makes the outer one roll back as
      // well.
      super.insertAll(list);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when super.insertAll throws, and in that case setTransactionSuccessful() is skipped.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<VisitStatus>> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields; callers needing a
    // fixed order must sort the list themselves.
    final String _sql = "SELECT `visit_status`.`__id` AS `__id`, `visit_status`.`id` AS `id`, `visit_status`.`name` AS `name`, `visit_status`.`forDistributor` AS `forDistributor`, `visit_status`.`forCustomer` AS `forCustomer`, `visit_status`.`forProject` AS `forProject` FROM visit_status";
    // Acquired once per getAll call and shared by every later run of call(), so it is not released
    // after each query but only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs call() on Room's query executor while it has active observers, and again
    // each time visit_status changes; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visit_status"}, false, new Callable<List<VisitStatus>>() {
      @Override
      public List<VisitStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // _cursorIndexOfId points at column __id, which feeds setLocalId, while
          // _cursorIndexOfId_1 points at column id, which feeds setId; swapping them would mix the
          // two keys.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfForDistributor = CursorUtil.getColumnIndexOrThrow(_cursor, "forDistributor");
          final int _cursorIndexOfForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "forCustomer");
          final int _cursorIndexOfForProject = CursorUtil.getColumnIndexOrThrow(_cursor, "forProject");
          // Sized to the row count so the list does not grow while rows are added.
          final List<VisitStatus> _result = new ArrayList<VisitStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitStatus _item = new VisitStatus();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setLocalId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setId(_tmpId_1);
            _item.setName(_cursor.getString(_cursorIndexOfName));
            final Boolean _tmpForDistributor;
            final Integer _tmp;
            // Three cases: NULL gives a null Boolean, 0 gives FALSE, and any other value, for
            // example 1, gives TRUE, which mirrors how bind wrote the flag.
            if (_cursor.isNull(_cursorIndexOfForDistributor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfForDistributor);
            }
            if (_tmp == null) {
              _tmpForDistributor = null;
            } else {
              _tmpForDistributor = _tmp != 0;
            }
            _item.setForDistributor(_tmpForDistributor);
            final Boolean _tmpForCustomer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForCustomer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfForCustomer);
            }
            if (_tmp_1 == null) {
              _tmpForCustomer = null;
            } else {
              _tmpForCustomer = _tmp_1 != 0;
            }
            _item.setForCustomer(_tmpForCustomer);
            final Boolean _tmpForProject;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfForProject)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfForProject);
            }
            if (_tmp_2 == null) {
              _tmpForProject = null;
            } else {
              _tmpForProject = _tmp_2 != 0;
            }
            _item.setForProject(_tmpForProject);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object stays alive for the next
          // re-run triggered by a table change.
          _cursor.close();
        }
      }

      // Runs when the garbage collector reclaims this Callable, returning the shared query object
      // to Room's pool once no LiveData can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VisitStatus>> getForCustomers() {
    // Only rows whose forCustomer is exactly 1 pass; rows holding 0 or NULL are left out, so a
    // VisitStatus whose getForCustomer() was null never appears here.
    final String _sql = "SELECT `visit_status`.`__id` AS `__id`, `visit_status`.`id` AS `id`, `visit_status`.`name` AS `name`, `visit_status`.`forDistributor` AS `forDistributor`, `visit_status`.`forCustomer` AS `forCustomer`, `visit_status`.`forProject` AS `forProject` FROM visit_status WHERE forCustomer == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks the same visit_status table, so upsertAll, insertAll and deleteAll all cause this
    // filtered list to be recomputed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visit_status"}, false, new Callable<List<VisitStatus>>() {
      @Override
      public List<VisitStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Maps each column exactly as getAll does, including __id into setLocalId and id into
          // setId.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfForDistributor = CursorUtil.getColumnIndexOrThrow(_cursor, "forDistributor");
          final int _cursorIndexOfForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "forCustomer");
          final int _cursorIndexOfForProject = CursorUtil.getColumnIndexOrThrow(_cursor, "forProject");
          final List<VisitStatus> _result = new ArrayList<VisitStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitStatus _item = new VisitStatus();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setLocalId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setId(_tmpId_1);
            _item.setName(_cursor.getString(_cursorIndexOfName));
            final Boolean _tmpForDistributor;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfForDistributor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfForDistributor);
            }
            if (_tmp == null) {
              _tmpForDistributor = null;
            } else {
              _tmpForDistributor = _tmp != 0;
            }
            _item.setForDistributor(_tmpForDistributor);
            final Boolean _tmpForCustomer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForCustomer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfForCustomer);
            }
            if (_tmp_1 == null) {
              _tmpForCustomer = null;
            } else {
              // Because of the WHERE clause this value is 1 for each returned row, so forCustomer
              // is always TRUE here while the other two flags may still be null.
              _tmpForCustomer = _tmp_1 != 0;
            }
            _item.setForCustomer(_tmpForCustomer);
            final Boolean _tmpForProject;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfForProject)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfForProject);
            }
            if (_tmp_2 == null) {
              _tmpForProject = null;
            } else {
              _tmpForProject = _tmp_2 != 0;
            }
            _item.setForProject(_tmpForProject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VisitStatus>> getForDistributors() {
    // Keeps only rows whose forDistributor equals 1; a row with forDistributor 0 or NULL is
    // excluded even when its other flags are 1.
    final String _sql = "SELECT `visit_status`.`__id` AS `__id`, `visit_status`.`id` AS `id`, `visit_status`.`name` AS `name`, `visit_status`.`forDistributor` AS `forDistributor`, `visit_status`.`forCustomer` AS `forCustomer`, `visit_status`.`forProject` AS `forProject` FROM visit_status WHERE forDistributor == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Recomputed after any change to visit_status, the same as the other read methods.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visit_status"}, false, new Callable<List<VisitStatus>>() {
      @Override
      public List<VisitStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfForDistributor = CursorUtil.getColumnIndexOrThrow(_cursor, "forDistributor");
          final int _cursorIndexOfForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "forCustomer");
          final int _cursorIndexOfForProject = CursorUtil.getColumnIndexOrThrow(_cursor, "forProject");
          final List<VisitStatus> _result = new ArrayList<VisitStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitStatus _item = new VisitStatus();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setLocalId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setId(_tmpId_1);
            _item.setName(_cursor.getString(_cursorIndexOfName));
            final Boolean _tmpForDistributor;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfForDistributor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfForDistributor);
            }
            if (_tmp == null) {
              _tmpForDistributor = null;
            } else {
              // The WHERE clause guarantees 1 here, so forDistributor maps to TRUE on every
              // returned item.
              _tmpForDistributor = _tmp != 0;
            }
            _item.setForDistributor(_tmpForDistributor);
            final Boolean _tmpForCustomer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForCustomer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfForCustomer);
            }
            if (_tmp_1 == null) {
              _tmpForCustomer = null;
            } else {
              _tmpForCustomer = _tmp_1 != 0;
            }
            _item.setForCustomer(_tmpForCustomer);
            final Boolean _tmpForProject;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfForProject)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfForProject);
            }
            if (_tmp_2 == null) {
              _tmpForProject = null;
            } else {
              _tmpForProject = _tmp_2 != 0;
            }
            _item.setForProject(_tmpForProject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VisitStatus>> getForProjects() {
    // Keeps only rows whose forProject equals 1; as with the other filters, NULL or 0 drops the
    // row.
    final String _sql = "SELECT `visit_status`.`__id` AS `__id`, `visit_status`.`id` AS `id`, `visit_status`.`name` AS `name`, `visit_status`.`forDistributor` AS `forDistributor`, `visit_status`.`forCustomer` AS `forCustomer`, `visit_status`.`forProject` AS `forProject` FROM visit_status WHERE forProject == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same invalidation tracking on visit_status, so this list follows every write to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"visit_status"}, false, new Callable<List<VisitStatus>>() {
      @Override
      public List<VisitStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfForDistributor = CursorUtil.getColumnIndexOrThrow(_cursor, "forDistributor");
          final int _cursorIndexOfForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "forCustomer");
          final int _cursorIndexOfForProject = CursorUtil.getColumnIndexOrThrow(_cursor, "forProject");
          final List<VisitStatus> _result = new ArrayList<VisitStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitStatus _item = new VisitStatus();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setLocalId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setId(_tmpId_1);
            _item.setName(_cursor.getString(_cursorIndexOfName));
            final Boolean _tmpForDistributor;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfForDistributor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfForDistributor);
            }
            if (_tmp == null) {
              _tmpForDistributor = null;
            } else {
              _tmpForDistributor = _tmp != 0;
            }
            _item.setForDistributor(_tmpForDistributor);
            final Boolean _tmpForCustomer;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForCustomer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfForCustomer);
            }
            if (_tmp_1 == null) {
              _tmpForCustomer = null;
            } else {
              _tmpForCustomer = _tmp_1 != 0;
            }
            _item.setForCustomer(_tmpForCustomer);
            final Boolean _tmpForProject;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfForProject)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfForProject);
            }
            if (_tmp_2 == null) {
              _tmpForProject = null;
            } else {
              // forProject is 1 for each row that passed the WHERE clause, so this always yields
              // TRUE in this query.
              _tmpForProject = _tmp_2 != 0;
            }
            _item.setForProject(_tmpForProject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the query object for this LiveData once the Callable is garbage collected, as in
        // the other read methods.
        _statement.release();
      }
    });
  }

  /**
   * Writes the whole list between one beginTransaction() and setTransactionSuccessful() pair. If
   * any row throws, setTransactionSuccessful() is never reached and endTransaction() still runs in
   * finally. A row that clashes on a key replaces the stored one.
   */
  @Override
  public void upsertAll(final List<VisitStatus> instances) {
    // Refuses to run when called from within a suspending transaction, as deleteAll does.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One compiled statement is rebound and executed once per element, in list order; an empty
      // list writes nothing and the transaction still commits.
      __insertionAdapterOfVisitStatus.insert(instances);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
