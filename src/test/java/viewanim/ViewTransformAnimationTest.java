/*
 * Checks that attachTo installs one ViewTransformAnimation as the view's animation and returns it
 * again while it stays there. It also checks that scale, translation and alpha set on it appear in
 * the Transformation.
 */
package viewanim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTransformAnimationTest {

    @Test
    public void scaleAboutTheCentreThenTranslationAndAlphaReachTheTransformation() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 50);
        ViewTransformAnimation animation = ViewTransformAnimation.attachTo(view);
        assertSame(animation, view.getAnimation());
        // attachTo finds the animation already on the view and returns it instead of making
        // another.
        assertSame(animation, ViewTransformAnimation.attachTo(view));

        animation.setScaleX(2f);
        animation.setTranslationX(10f);
        animation.setAlpha(0.5f);
        Transformation t = new Transformation();
        animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), t);

        // The view is 100 wide, so the scale centre is x = 50. With scaleX 2 and translationX 10,
        // x = 0 maps to 50 + 2·(0 − 50) + 10 = −40, and x = 100 maps to 50 + 2·50 + 10 = 160. y
        // stays 50 because only X is scaled.
        float[] points = {0f, 0f, 100f, 50f};
        t.getMatrix().mapPoints(points);
        assertEquals(-40f, points[0], 0.01f);
        assertEquals(160f, points[2], 0.01f);
        assertEquals(50f, points[3], 0.01f);
        assertEquals(0.5f, t.getAlpha(), 0.001f);

        // A view whose animation was replaced gets a new transform animation.
        view.setAnimation(new AlphaAnimation(1f, 0f));
        // attachTo looks at the view's current animation, so once another animation replaces it, a
        // new instance is created.
        assertNotSame(animation, ViewTransformAnimation.attachTo(view));
    }
}
