/*
 * Renders a round compass button into one reusable bitmap: a filled circle, an arrow turned by the
 * stored heading, and an upright north label. setRotation stores the heading, and getBitmap
 * redraws onto the same bitmap under a lock, so every caller gets the same Bitmap instance.
 */
package app.ar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

import app.media.BitmapUtils;

import app.peaks.ThemeKt;

public final class CompassBitmap {
    /**
     * All sizes follow the round button dimension: at 39 px the radius is 19.5, arrowSize 13,
     * labelOffset 3, the bitmap 39 by 39, and the arrow is loaded at 26 by 26.
     */
    private final float size = PeakVisorApplication.Companion.getInstance().getResources().getDimension(R.dimen.round_button_size);
    private final float radius = size / 2;
    private final float arrowSize = size / 3;
    private final float labelOffset = size / 13;
    private final Bitmap bitmap = Bitmap.createBitmap((int) size, (int) size, Bitmap.Config.ARGB_8888);
    private Bitmap arrowBitmap;
    private final TextPaint textPaint = new TextPaint();
    private final Paint circlePaint = new Paint();
    private float rotation;

    public CompassBitmap() {
        textPaint.setColor(ThemeKt.isDarkMode(PeakVisorApplication.Companion.getInstance()) ?
                PeakVisorApplication.Companion.getInstance().getColor(R.color.black_dark_theme) : Color.WHITE);
        textPaint.setTextSize(arrowSize);
        circlePaint.setColor(PeakVisorApplication.Companion.getInstance().getColor(R.color.colorPrimaryDark));
    }


    public final void setRotation(final float rotation) {
        // Takes radians and stores degrees minus 90, so π/2 becomes 0 and the canvas is not turned
        // for the arrow.
        this.rotation = (float) Math.toDegrees(rotation) - 90;
    }

    public final Bitmap getBitmap() {
        // The lock stops two callers from drawing into the shared bitmap at once.
        synchronized (this) {
            // The arrow is loaded once, on first use.
            if (arrowBitmap == null) {
                int iconId = ThemeKt.isDarkMode(PeakVisorApplication.Companion.getInstance()) ? R.drawable.ic_compass_arrow_dark : R.drawable.ic_compass_arrow;
                arrowBitmap = BitmapUtils.loadResourceBitmap(iconId, 2 * (int) arrowSize, 2 * (int) arrowSize);
            }
            Canvas canvas = new Canvas(bitmap);
            // The circle is drawn over the previous frame on each call; the bitmap is not cleared
            // first.
            canvas.drawCircle(radius, radius, radius, circlePaint);
            // Turning about the centre before the arrow and back afterwards keeps the N label
            // upright; at 39 px the label's baseline starts at x 6.5, y 23.8.
            canvas.rotate(rotation, radius, radius);
            Matrix matrix = new Matrix();
            matrix.preRotate(90, radius / 2, radius / 2);
            matrix.postTranslate(radius, arrowSize / 2);
            canvas.drawBitmap(arrowBitmap, matrix, textPaint);
            canvas.rotate(-rotation, radius, radius);
            canvas.drawText(PeakVisorApplication.Companion.getInstance().getString(R.string.direction_n),
                    arrowSize / 2, labelOffset + arrowSize * 1.6f, textPaint);
            canvas.rotate(-rotation, radius, radius);
            return bitmap;
        }
    }
}
