/*
 * Three coroutine states, available through values() and as a Kotlin EnumEntries built once from
 * values() at class load.
 */
package app.coroutines2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The state of the Coroutine
 */
public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CoroutineState> getEntries() {
        return $ENTRIES;
    }
}
