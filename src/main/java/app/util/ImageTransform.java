/*
 * A Picasso transformation that shrinks a large picture so its longer side becomes 1024 pixels.
 */
package app.util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/** Scales a picture down to fit 1024 pixels on its longer side, keeping its proportions. */
public class ImageTransform implements Transformation {
    private static final int MAX_SIZE = 1024;

    @Override
    public Bitmap transform(Bitmap source) {
        int longer = Math.max(source.getWidth(), source.getHeight());
        if (longer <= MAX_SIZE) return source;
        // For 2048 by 1536 the scale is 0.5, giving 1024 by 768.
        float scale = (float) MAX_SIZE / longer;
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                Math.round(source.getHeight() * scale), true);
        // The source is recycled only when a new bitmap was made.
        if (scaled != source) source.recycle();
        return scaled;
    }

    @Override
    public String key() {
        return "ImageTransform";
    }
}
