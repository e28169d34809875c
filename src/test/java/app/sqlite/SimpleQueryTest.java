/*
 * Runs a SimpleQuery on an in-memory Room database and reads the columns back, to check that each
 * argument is bound by its type at the matching one-based placeholder and that an argument of an
 * unsupported type is rejected.
 */
package app.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.Room;

import com.dalveno.generic.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimpleQueryTest {

    @Test
    public void bindsEachArgumentAtItsOneBasedIndex() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        SimpleQuery query = new SimpleQuery("SELECT ?, ?, ?, ?, ? IS NULL, ?",
                new Object[]{"text", 7, 2.5f, true, null, new byte[]{1, 2}});
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query(query)) {
            assertTrue(c.moveToFirst());
            assertEquals("text", c.getString(0));
            assertEquals(7L, c.getLong(1));
            assertEquals(2.5, c.getDouble(2), 0.0);
            // The boolean true reads back as 1.
            assertEquals(1L, c.getLong(3));
            // The fifth column selects ? IS NULL, so 1 shows that the null was bound as SQL NULL.
            assertEquals(1L, c.getLong(4));
            assertEquals(2, c.getBlob(5).length);
        }
        db.close();

        SimpleQuery odd = new SimpleQuery("SELECT ?", new Object[]{new Object()});
        // A plain Object has no binding; the IllegalArgumentException is expected even with a null
        // program, so the type check comes before any use of it.
        assertThrows(IllegalArgumentException.class, () -> odd.bindTo(null));
    }
}
