package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

/**
 * Database handle used by the app. Because it extends Closeable, it can be opened in
 * try-with-resources and must be closed after use.
 */
public interface SqlDatabase extends Closeable {

    void beginTransaction();

    void executeSqlWithArgs(String sql, Object[] objects);

    Cursor rawQuery(String query);

    void setTransactionSuccessful();

    boolean inTransaction();

    Cursor queryWithSignal(SqlQuery sqlQuery, CancellationSignal cancellationSignal);

    void endTransaction();

    List<Pair<String, String>> getAttachedDbs();

    String getPath();

    void executeSql(String sql);

    boolean isOpen();

    SqlStatement compileStatement(String query);

    Cursor query(SqlQuery query);
}
