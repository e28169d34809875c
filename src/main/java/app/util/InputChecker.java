package app.util;

/**
 * Checks on text the user typed.
 */
public class InputChecker {

    /** Text with something other than white space in it. */
    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
