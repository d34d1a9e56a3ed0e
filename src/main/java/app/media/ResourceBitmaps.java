/*
 * Turns vector drawable resources into pixels, either on a caller's canvas or in a new ARGB_8888
 * bitmap, and rotates bitmaps through a Matrix.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public abstract class ResourceBitmaps {

    /**
     * Draws at the canvas's current origin, so the caller translates first to place it. The
     * save/restore pair keeps canvas state changed during drawing from reaching later draws.
     */
    public static final void drawResourceOnCanvas(int drawableId, int width, int height, Context context, Canvas canvas) {
        canvas.save();
        Drawable drawable = VectorDrawableCompat.create(context.getResources(), drawableId, null);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * The drawable is stretched to exactly w by h, and both must be positive.
     */
    public static final Bitmap createBitmapFromResource(int drawableId, int w, int h, Context context) {
        Drawable drawable = VectorDrawableCompat.create(context.getResources(), drawableId, null);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The result is sized to the rotated bounds: 200x100 rotated 90 degrees becomes 100x200, and
     * filtering smooths other angles.
     */
    public static final Bitmap rotateBitmap(Bitmap bitmap, float deg) {
        Matrix matrix = new Matrix();
        matrix.postRotate(deg);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
