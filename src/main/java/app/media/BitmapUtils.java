/*
 * Builds overlay images and stamps them onto photo bitmaps. Vector drawable resources are
 * rasterized by renderDrawableToBitmap, and loadResourceBitmap supplies the application context
 * for it. createLabelBitmap and makeCircularBitmap return new bitmaps. drawWatermark paints into
 * the photo it is given. fixOrientation reads the EXIF orientation tag through the content
 * resolver, then routes the decoded bitmap to rotateBitmap or flipBitmap, which both apply a
 * Matrix through Bitmap.createBitmap.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.io.FileDescriptor;
import java.io.IOException;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

public abstract class BitmapUtils {

    /**
     * Draws straight onto mainBitmap and returns that same object, so the caller's bitmap changes
     * and must be mutable, since a Canvas can't wrap an immutable bitmap. With watermarkSize 90
     * the margin is 30, so frontWatermark's bottom-left corner sits 30 px in from the left and
     * bottom edges.
     */
    public static Bitmap drawWatermark(Bitmap mainBitmap, Bitmap fillWatermark, Bitmap frontWatermark, float watermarkSize) {

        Bitmap resultBitmap = mainBitmap;

        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(mainBitmap, 0, 0, null);

        Paint paint = new Paint();

        int margin = (int) (watermarkSize / 3);

        canvas.drawBitmap(frontWatermark, margin, mainBitmap.getHeight() - frontWatermark.getHeight() - margin, paint);

        // fillWatermark is painted at the same spot as frontWatermark, on top of it, and the logo
        // is added only when fillWatermark is non-null.
        if (fillWatermark != null){
            canvas.drawBitmap(fillWatermark, margin, mainBitmap.getHeight() - frontWatermark.getHeight() - margin, paint);
            Bitmap peakvisorLogo = loadResourceBitmap(R.drawable.ic_logo4sharing, (int)watermarkSize, (int)watermarkSize);

            // Alpha 176 of 255 draws the logo at about 69% opacity.
            paint.setAlpha(176);
            // The logo's top shares frontWatermark's y, and its right edge stays margin in from
            // the right: a 1000 px wide photo with size 90 and margin 30 gives x from 880 to 970.
            canvas.drawBitmap(peakvisorLogo, mainBitmap.getWidth() - watermarkSize - margin, mainBitmap.getHeight() - frontWatermark.getHeight() - margin, paint);
        }
        return resultBitmap;
    }

    /**
     * altitude must be non-null because its length and width are read unconditionally; coordinates
     * may be null or empty, and then only the altitude pill is drawn, in the bottom slot.
     */
    public static Bitmap createLabelBitmap (String coordinates, String altitude, float watermarkSize, Context context){

        int watermarkDim = (int) watermarkSize;
        // With watermarkSize 100, textSize is 20 and indent is 10, and these drive every pill,
        // icon and text position below.
        int textSize = (int) (watermarkSize / 5);
        int indent = (int) (watermarkSize / 10);

        Paint textPaint = new TextPaint();

        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.main), Typeface.BOLD));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        int altitudeWidth = (int) (textPaint.measureText(altitude));

        int labelWidth = altitudeWidth;
        // The wider label is picked by character count, not measured pixels, so coordinates are
        // measured only when they have more characters than altitude.
        if (coordinates != null && coordinates.length() > altitude.length()) {
            labelWidth = (int) textPaint.measureText(coordinates);
        }

        // With size 100 and a 150 px label, the width is 100 + 150 + 60 + 20 = 330 and the height
        // is 100, leaving the logo square on the left.
        int width = watermarkDim + labelWidth + indent * 6 + textSize;

        Bitmap resultBitmap = Bitmap.createBitmap(width, watermarkDim, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(resultBitmap, 0, 0, null);

        Bitmap pvBitmap = renderDrawableToBitmap(R.drawable.ic_logo4sharing_1, watermarkDim, watermarkDim, context);

        Paint pvPaint = new Paint();
        // Alpha 179 draws the logo at about 70% opacity.
        pvPaint.setAlpha(179);
        canvas.drawBitmap(pvBitmap, 0, 0, pvPaint);

        int offset = indent + watermarkDim;
        // For size 100 this is 100 - 20 - 20 = 60. Each pill is indent*2 + textSize = 40 high, so
        // the first pill ends exactly at the bottom edge.
        int coordinateLabelY = watermarkDim - textSize - indent * 2;

        // coordinates
        Logger.instance.info("BitmapUtils", String.format("draw text %s", coordinateLabelY));

        Paint textBackPaint = new Paint();
        textBackPaint.setAntiAlias(true);
        textBackPaint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.sharing_text_back, null));
        if (coordinates != null && !coordinates.isEmpty()) {
            // The pill runs from offset to offset + indent*5 + textSize + text width, which covers
            // the icon slot, the text and the padding on both ends.
            float backWidth = offset + indent * 5 + textSize + textPaint.measureText(coordinates);

            // A corner radius of half the pill height (20 for a 40 px pill) gives fully rounded
            // ends.
            canvas.drawRoundRect(offset, coordinateLabelY, backWidth, coordinateLabelY + indent * 2 + textSize, (indent * 2 + textSize) / 2, (indent * 2 + textSize) / 2, textBackPaint);

            Bitmap locIcon = renderDrawableToBitmap(R.drawable.ic_photo_sharing_location, indent * 2 + textSize,
                    indent * 2 + textSize, context);

            // The icon is scaled into a square from offset + indent to offset + indent*3 +
            // textSize, which is x 120 to 160 for size 100. The text starts right at 160.
            canvas.drawBitmap(locIcon, null,
                    new Rect(offset + indent, coordinateLabelY, offset + indent * 3 + textSize, coordinateLabelY + indent * 2 + textSize), null);
            // Baseline = pill top + indent/2 + textSize, so 60 + 5 + 20 = 85 for size 100.
            canvas.drawText(coordinates, offset + indent * 3 + textSize, coordinateLabelY + indent / 2 + textSize, textPaint);

            // Moves up by indent*4 + textSize (60 for size 100) to y 0, which leaves a 20 px gap
            // above the coordinates pill for the altitude pill.
            coordinateLabelY -= indent * 4 + textSize;
        }

        Logger.instance.info("BitmapUtils", String.format("draw text %s", coordinateLabelY));

        // altitude
        if (!altitude.isEmpty()) {

            // Uses the altitude width measured before the coordinates comparison, so the altitude
            // pill fits its own text.
            int altBackWidth = offset + indent * 5 + textSize + altitudeWidth;

            canvas.drawRoundRect(offset, coordinateLabelY, altBackWidth, coordinateLabelY + indent * 2 + textSize, (indent * 2 + textSize) / 2, (indent * 2 + textSize) / 2, textBackPaint);

            Bitmap altIcon = renderDrawableToBitmap(R.drawable.ic_photo_sharing_altitude, indent * 2 + textSize,
                    indent * 2 + textSize, context);

            canvas.drawBitmap(altIcon, null,
                    new Rect(offset + indent, coordinateLabelY, offset + indent * 3 + textSize, coordinateLabelY + indent * 2 + textSize), null);

            canvas.drawText(altitude, offset + indent * 3 + textSize, coordinateLabelY + indent / 2 + textSize, textPaint);
        }

        return resultBitmap;
    }

    /**
     * A scale of -1 mirrors the pixels. createBitmap shifts the result back into positive
     * coordinates, so the size is unchanged.
     */
    private static Bitmap flipBitmap(Bitmap source, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Uses the application object as the Context, so it can be called without an activity.
     */
    public static Bitmap loadResourceBitmap(int drawableRes, int targetSizeX, int targetSizeY) {
        return renderDrawableToBitmap(drawableRes, targetSizeX, targetSizeY, PeakVisorApplication.getApp());
    }

    /**
     * The drawable is stretched to fill exactly w by h, with its aspect ratio not kept. w and h
     * must be positive or Bitmap.createBitmap throws.
     */
    public static Bitmap renderDrawableToBitmap(int drawableId, int w, int h, Context context) {
        Drawable drawable = VectorDrawableCompat.create(context.getResources(), drawableId, null);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap makeCircularBitmap(Bitmap bitmap, float watermarkSize) {

        int outerShadowSize = PeakVisorApplication.getApp().getResources().getDimensionPixelSize(R.dimen.watermark_size);

        int minDim = Math.min(bitmap.getHeight(), bitmap.getWidth());
        Bitmap resultBitmap = Bitmap.createBitmap(minDim, minDim, Bitmap.Config.ARGB_8888);

        // Create a canvas to draw on
        Canvas c = new Canvas(resultBitmap);
        Paint paint = new Paint();
        // Center-crop square in the source: a 400x300 bitmap gives minDim 300 and rect (50, 0,
        // 350, 300).
        Rect rect = new Rect((bitmap.getWidth() - minDim) / 2, (bitmap.getHeight() - minDim) / 2, minDim + (bitmap.getWidth() - minDim) / 2, minDim + (bitmap.getHeight() - minDim) / 2);
        Rect rectF = new Rect(0, 0, minDim, minDim);
        paint.setAntiAlias(true);
        // The cleared, transparent canvas keeps everything outside the circle transparent.
        c.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);
        c.drawCircle(minDim / 2f, minDim / 2f, minDim / 2f, paint);

        // Draw the bitmap in the circle
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(bitmap, rect, rectF, paint);


        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        // The stroke is sized from watermarkSize but drawn before scaling: with minDim 300 and
        // watermarkSize 60 it is 10 px, which becomes 2 px after the final resize.
        float strokeWidth = watermarkSize / 6f;
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Shrinking the radius by half the stroke width keeps the whole ring inside the square.
        c.drawCircle(minDim / 2f, minDim / 2f, minDim / 2f - strokeWidth / 2, strokePaint);

        // filter false scales by nearest neighbour, without smoothing.
        return Bitmap.createScaledBitmap(resultBitmap, (int) watermarkSize, (int) watermarkSize, false);
    }

    /**
     * The descriptor is closed in finally even if reading EXIF throws. Failures to open or read
     * surface as IOException.
     */
    public static Bitmap fixOrientation(Bitmap inputBitmap, Uri imageUri) throws IOException {
        ParcelFileDescriptor pfd = PeakVisorApplication.getApp().getContentResolver().openFileDescriptor(imageUri, "r");
        int orientation;
        try {
            FileDescriptor fd = pfd.getFileDescriptor();
            ExifInterface ei = new ExifInterface(fd);
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } finally {
            pfd.close();
        }
        Bitmap rotatedBitmap;
        // Only the listed orientations are handled. NORMAL and every other value, including
        // transpose and transverse, return inputBitmap itself, while the other branches return new
        // bitmaps.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateBitmap(inputBitmap, 90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                rotatedBitmap = flipBitmap(inputBitmap, true, false);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateBitmap(inputBitmap, 180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                rotatedBitmap = flipBitmap(inputBitmap, false, true);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateBitmap(inputBitmap, 270);
                break;
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                rotatedBitmap = inputBitmap;
        }
        return rotatedBitmap;
    }

    /**
     * bmp1 is left untouched because drawing goes into a mutable ARGB_8888 copy. bmp2 is stretched
     * to bmp1's full bounds whatever its own size.
     */
    public static Bitmap overlayBitmap(Bitmap bmp1, Bitmap bmp2) {

        ae.a_2.d("bitmap overlay 1 = " + bmp1.getWidth() + " " + bmp1.getHeight() + " 2 = " + bmp2.getWidth() + " " + bmp2.getHeight());
        Bitmap bmOverlay = bmp1.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bmOverlay);

        canvas.drawBitmap(bmp2, null, new Rect(0, 0, bmp1.getWidth(), bmp1.getHeight()), null);


        return bmOverlay;
    }

    /**
     * The output takes the rotated bounding box, so 90 or 270 degrees swaps width and height, and
     * filtering smooths other angles.
     */
    private static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
