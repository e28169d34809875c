/*
 * Lets a single view be drawn with a fixed alpha, pivot, three-axis rotation, scale and
 * translation by installing a zero-length, fill-after Animation on it whose transformation never
 * changes over time. attachTo keeps one instance per view in a weak-keyed map and reuses it only
 * while it is still the view's current animation. Each geometric setter first records the view's
 * current transformed bounds, then changes its field, then invalidates the parent over the union
 * of the old and new bounds. applyTransformation and computeBounds both build the matrix through
 * applyMatrix, so what is drawn and what is invalidated agree.
 */
package viewanim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Animation that applies alpha, pivot, rotation (x, y and z), scale and translation
 * to a view through its transformation matrix.
 */
public final class ViewTransformAnimation extends Animation {
    /**
     * Build.VERSION.SDK is a string, so it is parsed to an int; the flag is true on API levels
     * below Honeycomb (11).
     */
    public static final boolean isPreHoneycomb = Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;

    // Using a weak reference means that any Views using this class can still be GC'd.
    private final WeakReference<View> view;
    /**
     * One Camera is reused for every rotation; applyMatrix brackets its use with save and restore
     * so it is back at identity between calls.
     */
    private final Camera camera = new Camera();

    private float alpha = 1f;
    private float pivotX;
    private float pivotY;
    /**
     * Until a pivot setter runs, applyMatrix uses the view centre for both axes; after either
     * setter runs, both pivotX and pivotY are used, so setting only X leaves the Y pivot at 0.
     */
    private boolean pivotSet;
    private float rotationX;
    private float rotationY;
    private float rotationZ;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float translationX;
    private float translationY;

    /**
     * Holds the view's transformed bounds, in parent coordinates, as they were before the latest
     * property change; invalidateBounds unions it with the new bounds in dirtyBounds.
     */
    private final RectF bounds = new RectF();
    private final RectF dirtyBounds = new RectF();
    /**
     * Scratch matrix for computeBounds only, kept apart from the matrix of the Transformation
     * passed to applyTransformation.
     */
    private final Matrix matrix = new Matrix();

    // Animations attached to views, held with weak keys so the views can be collected.
    private static final WeakHashMap<View, ViewTransformAnimation> animations =
            new WeakHashMap<View, ViewTransformAnimation>();

    private ViewTransformAnimation(View view) {
        // A zero duration with fill-after makes the animation finish at once and keep applying its
        // final transformation on every draw.
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        this.view = new WeakReference<View>(view);
    }

    /**
     * Maps the view's local rect through the current properties and shifts it by the view's left
     * and top. Example: a 100x50 view at left 10 with scaleX 2 and the default pivot maps x 0..100
     * to -50..150, then -40..160 in the parent.
     */
    private void computeBounds(RectF bounds, View view) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());

        final Matrix m = matrix;
        m.reset();
        applyMatrix(m, view);
        m.mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());

        // Straighten out our rect so that things work out easier later (i.e. so that
        // height() and width() don't produce negative numbers).
        if (bounds.right < bounds.left) {
            final float l = bounds.right;
            bounds.right = bounds.left;
            bounds.left = l;
        }
        if (bounds.bottom < bounds.top) {
            final float t = bounds.bottom;
            bounds.bottom = bounds.top;
            bounds.top = t;
        }
    }

    /**
     * Relies on bounds already holding the pre-change rect from updateBounds; the union covers
     * both where the view was and where it is now.
     */
    private void invalidateBounds() {
        final View view = this.view.get();
        if (view == null) return;

        // getParent returns a ViewParent, which is cast to View to reach invalidate with a rect.
        final View parent = (View) view.getParent();
        if (parent == null) return;

        final RectF dirty = dirtyBounds;
        computeBounds(dirty, view);
        // Invalidate both the old and the new bounds
        dirty.union(bounds);

        // floor on the left and top edges and ceil on the right and bottom edges round outward, so
        // partly covered pixels are redrawn too.
        parent.invalidate(
                (int) Math.floor(dirty.left),
                (int) Math.floor(dirty.top),
                (int) Math.ceil(dirty.right),
                (int) Math.ceil(dirty.bottom));
    }

    /**
     * Called by each geometric setter before the field changes, so bounds snapshots the old
     * geometry.
     */
    private void updateBounds() {
        final View view = this.view.get();
        if (view == null) return;

        computeBounds(bounds, view);
    }

    /**
     * Order is rotation about the pivot, then scale, then a shift that keeps the pivot fixed, then
     * plain translation. Camera.getMatrix overwrites the matrix when any rotation is set.
     */
    private void applyMatrix(Matrix matrix, View view) {
        final float w = view.getWidth();
        final float h = view.getHeight();
        final float px = pivotSet ? pivotX : w / 2f;
        final float py = pivotSet ? pivotY : h / 2f;

        final float rx = rotationX;
        final float ry = rotationY;
        final float rz = rotationZ;

        if ((rx != 0) || (ry != 0) || (rz != 0)) {
            final Camera c = this.camera;
            c.save();
            c.rotateX(rx);
            c.rotateY(ry);
            // rotationZ is passed to Camera.rotateZ with its sign reversed.
            c.rotateZ(-rz);
            c.getMatrix(matrix);
            c.restore();

            // The pre and post translate move the pivot to the origin and back, so the rotation
            // turns about the pivot, not the top-left corner.
            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
        }

        final float sx = scaleX;
        final float sy = scaleY;
        if ((sx != 1) || (sy != 1)) {
            matrix.postScale(sx, sy);
            // Shift that keeps the pivot still under scaling. Example: px 50, w 100, sx 2 gives
            // -(0.5)*(100) = -50, so the pivot at x 50 maps to 100 and is then shifted back to 50.
            final float spx = -(px / w) * ((sx * w) - w);
            final float spy = -(py / h) * ((sy * h) - h);
            matrix.postTranslate(spx, spy);
        }

        // Translation is applied last, so it is in unscaled parent pixels.
        matrix.postTranslate(translationX, translationY);
    }


    public static ViewTransformAnimation attachTo(View view) {
        // Use the WeakHashMap to get our attached animation.
        ViewTransformAnimation transform = animations.get(view);

        // A new instance is made if none is mapped or if the view's animation has been replaced or
        // cleared since; otherwise repeated calls return the same one.
        if ((transform == null) || (transform != view.getAnimation())) {
            transform = new ViewTransformAnimation(view);
            animations.put(view, transform);
        }

        return transform;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final View view = this.view.get();
        if (view == null) return;

        // interpolatedTime is ignored because the values do not change over the animation; alpha
        // and the matrix are written on every frame.
        t.setAlpha(alpha);
        applyMatrix(t.getMatrix(), view);
    }

    public void setAlpha(float alpha) {
        // Alpha does not change geometry, so the whole view is invalidated rather than computing
        // dirty bounds.
        if (this.alpha == alpha) return;

        this.alpha = alpha;
        final View view = this.view.get();
        if (view != null) view.invalidate();
    }

    public void setPivotX(float pivotX) {
        // The early return needs pivotSet as well, because the first call switches from the centre
        // default even when the new value equals the stored field.
        if (pivotSet && (this.pivotX == pivotX)) return;

        updateBounds();
        pivotSet = true;
        this.pivotX = pivotX;
        invalidateBounds();
    }

    public void setPivotY(float pivotY) {
        if (pivotSet && (this.pivotY == pivotY)) return;

        updateBounds();
        pivotSet = true;
        this.pivotY = pivotY;
        invalidateBounds();
    }

    /**
     * Same pattern as the other geometric setters: skip unchanged values, snapshot old bounds,
     * update, invalidate old and new areas.
     */
    public void setRotationZ(float rotationZ) {
        if (this.rotationZ == rotationZ) return;

        updateBounds();
        this.rotationZ = rotationZ;
        invalidateBounds();
    }

    public void setRotationX(float rotationX) {
        if (this.rotationX == rotationX) return;

        updateBounds();
        this.rotationX = rotationX;
        invalidateBounds();
    }

    public void setRotationY(float rotationY) {
        if (this.rotationY == rotationY) return;

        updateBounds();
        this.rotationY = rotationY;
        invalidateBounds();
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX == scaleX) return;

        updateBounds();
        this.scaleX = scaleX;
        invalidateBounds();
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY == scaleY) return;

        updateBounds();
        this.scaleY = scaleY;
        invalidateBounds();
    }

    public void setTranslationX(float translationX) {
        if (this.translationX == translationX) return;

        updateBounds();
        this.translationX = translationX;
        invalidateBounds();
    }

    public void setTranslationY(float translationY) {
        if (this.translationY == translationY) return;

        updateBounds();
        this.translationY = translationY;
        invalidateBounds();
    }
}
