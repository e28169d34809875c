package standin;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test support: runs the main looper (its clock going on with the wall clock) until a screen shows
 * what a test waits for (10 s at most).
 */
public final class ScreenWait {

    /** Creates Picasso's provider of the manifest, which Robolectric does not create by itself. */
    public static void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dalveno.afm.com.squareup.picasso");
    }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("the screen did not get there in time", condition.getAsBoolean());
    }

    /** The first text view under view (itself included) that shows text, null when none does. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
