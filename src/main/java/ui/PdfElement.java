/*
 * An immutable value describing one item for a PDF page: where it sits, the Paint to draw it with,
 * and either a bitmap or a text. Each public constructor fills one of the two and leaves the other
 * null, so whatever draws it picks the kind by checking which is set.
 */
package ui;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * One thing drawn on a PDF page at (x, y): a bitmap, or else a text, with its paint.
 */
public class PdfElement {

    private final Bitmap bitmap;
    private final String text;
    private final float x;
    private final float y;
    private final Paint paint;

    public PdfElement(Bitmap bitmap, float x, float y, Paint paint) {
        this(bitmap, null, x, y, paint);
    }

    public PdfElement(String text, float x, float y, Paint paint) {
        this(null, text, x, y, paint);
    }

    /**
     * All fields are final and set only here, so an element never changes after it is built.
     */
    private PdfElement(Bitmap bitmap, String text, float x, float y, Paint paint) {
        this.bitmap = bitmap;
        this.text = text;
        this.x = x;
        this.y = y;
        this.paint = paint;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getText() {
        return text;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Paint getPaint() {
        return paint;
    }
}
