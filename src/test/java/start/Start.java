package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start: runs {@link StartScreen} under Robolectric, which launches HomeActivity, opens the
 * home menu entry named by {@code -Dscreen=LABEL} if given, prints the screen's visible texts and
 * writes its PNG to {@code target/screen.png}.
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
