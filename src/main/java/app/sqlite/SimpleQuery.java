/*
 * Holds a SQL string with optional positional arguments. When the SQLite layer asks, it binds each
 * argument through the matching typed binder call. bindAll is public and static, so the same type
 * mapping can bind arguments to any SupportSQLiteProgram, not only this query.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A simple SqlQuery that is constructed with a SQL query string and
 * selection arguments.
 */
public final class SimpleQuery implements SupportSQLiteQuery {

    private final String sql;
    /**
     * Stored as given, not copied, so changing the array after construction changes what bindTo
     * binds. A null array means no arguments.
     */
    private final Object[] bindArgs;

    public SimpleQuery(String sql) {
        this(sql, null);
    }

    public SimpleQuery(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    /**
     * Float widens to double, and Integer, Short and Byte widen to long, so SQLite sees only its
     * storage types. Any other type, such as a Character or java.util.Date, throws
     * IllegalArgumentException.
     */
    private static void bindArgument(SupportSQLiteProgram binder, int index, Object arg) {
        if (arg == null) {
            binder.bindNull(index);
        } else if (arg instanceof byte[]) {
            binder.bindBlob(index, (byte[]) arg);
        } else if (arg instanceof Float) {
            binder.bindDouble(index, (Float) arg);
        } else if (arg instanceof Double) {
            binder.bindDouble(index, (Double) arg);
        } else if (arg instanceof Long) {
            binder.bindLong(index, (Long) arg);
        } else if (arg instanceof Integer) {
            binder.bindLong(index, (Integer) arg);
        } else if (arg instanceof Short) {
            binder.bindLong(index, (Short) arg);
        } else if (arg instanceof Byte) {
            binder.bindLong(index, (Byte) arg);
        } else if (arg instanceof String) {
            binder.bindString(index, (String) arg);
        } else if (arg instanceof Boolean) {
            // Booleans are stored as 1 / 0.
            binder.bindLong(index, (Boolean) arg ? 1 : 0);
        } else {
            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                    + " Supported types: null, byte[], float, double, long, int, short, byte,"
                    + " string");
        }
    }

    public static void bindAll(SupportSQLiteProgram statement, Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }

        final int count = bindArgs.length;
        for (int i = 0; i < count; i++) {
            final Object arg = bindArgs[i];
            // SQLite bind positions start at 1, so array slot 0 binds to the first "?".
            bindArgument(statement, i + 1, arg);
        }
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        bindAll(statement, bindArgs);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        // A null array reports zero arguments, matching bindAll's no-op on null.
        return bindArgs == null ? 0 : bindArgs.length;
    }
}
