/*
 * Declares the database operations this package works through: transactions, plain and
 * argument-bound SQL execution, compiled statements, and cursor queries, one of them cancellable.
 * It also covers inspection of attached databases, path and open state. Extending Closeable allows
 * use in try-with-resources.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;
import java.util.List;

public interface SqlDatabase extends Closeable {

    void beginTransaction();

    void executeSqlWithArgs(String sql, Object[] objects);

    Cursor rawQuery(String query);

    void setTransactionSuccessful();

    boolean inTransaction();

    Cursor queryWithSignal(SupportSQLiteQuery sqlQuery, CancellationSignal cancellationSignal);

    void endTransaction();

    List<Pair<String, String>> getAttachedDbs();

    String getPath();

    void executeSql(String sql);

    boolean isOpen();

    SupportSQLiteStatement compileStatement(String query);

    Cursor query(SupportSQLiteQuery query);
}
