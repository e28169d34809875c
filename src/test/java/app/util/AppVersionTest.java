/*
 * Checks that AppVersion.getVersion falls back to its built-in value when the version field is
 * empty or null, and otherwise returns the field.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class AppVersionTest {

    @After
    public void tearDown() {
        // The field is static, so resetting it keeps a set value from carrying into other tests.
        AppVersion.version = "";
    }

    @Test
    public void givesTheSetVersionOrTheBuiltInOne() {
        AppVersion.version = "";
        assertEquals("2.62.6", AppVersion.getVersion());
        AppVersion.version = null;
        assertEquals("2.62.6", AppVersion.getVersion());
        AppVersion.version = "3.0.1";
        assertEquals("3.0.1", AppVersion.getVersion());
    }
}
