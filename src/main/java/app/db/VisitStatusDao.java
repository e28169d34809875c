package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import l0.b_2;
import l0.c_2;
import model.VisitStatus;

/**
 * Room-style DAO over the visit_status table. The four reads share one column list and one
 * row-mapping block and differ only in their WHERE clause, so a column change has to be made in
 * the insert SQL, the bind code and all four mapping blocks.
 */
public final class VisitStatusDao extends VisitStatusDaoBase {
  private final androidx.room.i_2 __db;

  private final androidx.room.b_2<VisitStatus> __insertionAdapterOfVisitStatus;

  private final androidx.room.p_2 __preparedStmtOfDeleteAll;

  public VisitStatusDao(final androidx.room.i_2 __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with an existing row on a unique or primary key
    // replaces it instead of failing. This is what lets upsertAll overwrite.
    this.__insertionAdapterOfVisitStatus = new androidx.room.b_2<VisitStatus>(__db) {
      @Override
      public String d() {
        // Column order here fixes the bind positions in g below: `__id` is 1 and `forProject` is
        // 6. Reordering one without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `visit_status` (`__id`,`id`,`name`,`forDistributor`,`forCustomer`,`forProject`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(final m0.f_2 statement, final VisitStatus value) {
        // The `__id` column is filled from getLocalId and the `id` column from getId. They are
        // separate values and must not be swapped.
        if (value.getLocalId() == null) {
          statement.R(1);
        } else {
          statement.z(1, value.getLocalId());
        }
        if (value.getId() == null) {
          statement.R(2);
        } else {
          statement.z(2, value.getId());
        }
        if (value.getName() == null) {
          statement.R(3);
        } else {
          statement.j(3, value.getName());
        }
        // Nullable booleans are stored as 0/1, null stays NULL
        final Integer _tmp;
        if (value.getForDistributor() == null) {
          _tmp = null;
        } else {
          _tmp = value.getForDistributor() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.R(4);
        } else {
          statement.z(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getForCustomer() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getForCustomer() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.R(5);
        } else {
          statement.z(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getForProject() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getForProject() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.R(6);
        } else {
          statement.z(6, _tmp_2);
        }
      }
    };
    // The delete has fixed text with no parameters, so one statement object is built here and
    // reused by every deleteAll call.
    this.__preparedStmtOfDeleteAll = new androidx.room.p_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM visit_status";
        return _query;
      }
    };
  }

  /**
   * Removes every row, whichever flags it has.
   */
  @Override
  public void deleteAll() {
    __db.b();
    final m0.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.k();
      __db.t();
    } finally {
      // Both calls are in finally, so they run whether or not k() throws. t() is reached only when
      // the delete completes.
      __db.g();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public void insertAll(final List<VisitStatus> list) {
    // Runs the base implementation inside a single transaction
    __db.c();
    try {
      super.insertAll(list);
      __db.t();
    } finally {
      // Runs even when super.insertAll throws, and in that case t() is skipped.
      __db.g();
    }
  }

  /**
   * There is no ORDER BY, so SQL does not define the order of the returned rows.
   */
  @Override
  public LiveData<List<VisitStatus>> getAll() {
    final String _sql = "SELECT `visit_status`.`__id` AS `__id`, `visit_status`.`id` AS `id`, `visit_status`.`name` AS `name`, `visit_status`.`forDistributor` AS `forDistributor`, `visit_status`.`forCustomer` AS `forCustomer`, `visit_status`.`forProject` AS `forProject` FROM visit_status";
    final l_2 _statement = l_2.m(_sql, 0);
    return __db.i().d(new String[]{"visit_status"}, false, new Callable<List<VisitStatus>>() {
      @Override
      public List<VisitStatus> call() throws Exception {
        // A new cursor is opened on every run of call(), while the same _statement is reused.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, rather than once per row.
          final int _cursorIndexOfId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfId_1 = b_2.c(_cursor, "id");
          final int _cursorIndexOfName = b_2.c(_cursor, "name");
          final int _cursorIndexOfForDistributor = b_2.c(_cursor, "forDistributor");
          final int _cursorIndexOfForCustomer = b_2.c(_cursor, "forCustomer");
          final int _cursorIndexOfForProject = b_2.c(_cursor, "forProject");
          // The list is sized to the row count. An empty table gives an empty list, never null.
          final List<VisitStatus> _result = new ArrayList<VisitStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitStatus _item;
            _item = new VisitStatus();
            final Long _tmpId;
            // isNull is checked first so that a NULL column stays null on the entity instead of
            // becoming a number.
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
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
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
              // Any nonzero value reads as true, so a stored 2 also becomes true. NULL stays null,
              // which keeps the three-state Boolean written by the adapter.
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
          // Closed after every run, including when mapping a row throws.
          _cursor.close();
        }
      }

      // _statement is shared by every run of call(), so it cannot be released in the finally
      // above. It is released only when the Callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Only rows whose forCustomer is exactly 1 match. Rows with 0 or NULL are left out, and so would
   * a nonzero value other than 1, even though the mapping would read it as true.
   */
  @Override
  public LiveData<List<VisitStatus>> getForCustomers() {
    final String _sql = "SELECT `visit_status`.`__id` AS `__id`, `visit_status`.`id` AS `id`, `visit_status`.`name` AS `name`, `visit_status`.`forDistributor` AS `forDistributor`, `visit_status`.`forCustomer` AS `forCustomer`, `visit_status`.`forProject` AS `forProject` FROM visit_status WHERE forCustomer == 1";
    final l_2 _statement = l_2.m(_sql, 0);
    return __db.i().d(new String[]{"visit_status"}, false, new Callable<List<VisitStatus>>() {
      @Override
      public List<VisitStatus> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfId_1 = b_2.c(_cursor, "id");
          final int _cursorIndexOfName = b_2.c(_cursor, "name");
          final int _cursorIndexOfForDistributor = b_2.c(_cursor, "forDistributor");
          final int _cursorIndexOfForCustomer = b_2.c(_cursor, "forCustomer");
          final int _cursorIndexOfForProject = b_2.c(_cursor, "forProject");
          final List<VisitStatus> _result = new ArrayList<VisitStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitStatus _item;
            _item = new VisitStatus();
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
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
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

  /**
   * Same filter rule as getForCustomers, applied to forDistributor: only exactly 1 matches.
   */
  @Override
  public LiveData<List<VisitStatus>> getForDistributors() {
    final String _sql = "SELECT `visit_status`.`__id` AS `__id`, `visit_status`.`id` AS `id`, `visit_status`.`name` AS `name`, `visit_status`.`forDistributor` AS `forDistributor`, `visit_status`.`forCustomer` AS `forCustomer`, `visit_status`.`forProject` AS `forProject` FROM visit_status WHERE forDistributor == 1";
    final l_2 _statement = l_2.m(_sql, 0);
    return __db.i().d(new String[]{"visit_status"}, false, new Callable<List<VisitStatus>>() {
      @Override
      public List<VisitStatus> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfId_1 = b_2.c(_cursor, "id");
          final int _cursorIndexOfName = b_2.c(_cursor, "name");
          final int _cursorIndexOfForDistributor = b_2.c(_cursor, "forDistributor");
          final int _cursorIndexOfForCustomer = b_2.c(_cursor, "forCustomer");
          final int _cursorIndexOfForProject = b_2.c(_cursor, "forProject");
          final List<VisitStatus> _result = new ArrayList<VisitStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitStatus _item;
            _item = new VisitStatus();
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
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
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

  /**
   * Same filter rule, applied to forProject: only exactly 1 matches.
   */
  @Override
  public LiveData<List<VisitStatus>> getForProjects() {
    final String _sql = "SELECT `visit_status`.`__id` AS `__id`, `visit_status`.`id` AS `id`, `visit_status`.`name` AS `name`, `visit_status`.`forDistributor` AS `forDistributor`, `visit_status`.`forCustomer` AS `forCustomer`, `visit_status`.`forProject` AS `forProject` FROM visit_status WHERE forProject == 1";
    final l_2 _statement = l_2.m(_sql, 0);
    return __db.i().d(new String[]{"visit_status"}, false, new Callable<List<VisitStatus>>() {
      @Override
      public List<VisitStatus> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfId_1 = b_2.c(_cursor, "id");
          final int _cursorIndexOfName = b_2.c(_cursor, "name");
          final int _cursorIndexOfForDistributor = b_2.c(_cursor, "forDistributor");
          final int _cursorIndexOfForCustomer = b_2.c(_cursor, "forCustomer");
          final int _cursorIndexOfForProject = b_2.c(_cursor, "forProject");
          final List<VisitStatus> _result = new ArrayList<VisitStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitStatus _item;
            _item = new VisitStatus();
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
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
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

  /**
   * Writes the whole list between one c() and t() pair. If any row throws, t() is never reached
   * and g() still runs in finally. A row that clashes on a key replaces the stored one.
   */
  @Override
  public void upsertAll(final List<VisitStatus> instances) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfVisitStatus.h(instances);
      __db.t();
    } finally {
      __db.g();
    }
  }
}
