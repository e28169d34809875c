/*
 * STAND-IN for the old Android support library class of this name (com.android.support, not
 * served here), which the served image slider com.daimajia.slider:library calls. It holds only
 * the members the slider calls and does their work on the platform (or AndroidX) classes.
 */
package android.support.v4.view;

import android.view.KeyEvent;

public class KeyEventCompat {

    public static boolean hasNoModifiers(KeyEvent event) {
        return event.hasNoModifiers();
    }

    public static boolean hasModifiers(KeyEvent event, int modifiers) {
        return event.hasModifiers(modifiers);
    }
}
