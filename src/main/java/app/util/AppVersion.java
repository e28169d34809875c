/*
 * Returns a shared static version string, setting a fixed default when it is empty.
 */
package app.util;

public class AppVersion {

    public static String version = "";

    public static String getVersion() {
        if (ListUtils.isEmpty(version)) {
            version = "2.62.6";
        }
        return version;
    }
}
