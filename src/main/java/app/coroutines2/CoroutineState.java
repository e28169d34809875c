package app.coroutines2;

import xa.a_2;
import xa.b_2;

/**
 * The state of the Coroutine
 */
public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built once from values() when the enum loads; getEntries returns this same object on every
     * call.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2<CoroutineState> getEntries() {
        return $ENTRIES;
    }
}
