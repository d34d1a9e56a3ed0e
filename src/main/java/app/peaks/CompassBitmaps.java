/*
 * Renders the bitmaps a compass overlay draws: text labels for compass directions and degree
 * marks, and a small moon-phase disc. createDirectionLabels and createMoonPhaseBitmap both produce
 * new ARGB_8888 bitmaps. createDirectionLabels sends each string through createTextBitmap, so
 * every label bitmap is cropped to its own measured text bounds. No state is kept between calls.
 */
package app.peaks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

import bc.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import tips.routes.peakvisor.R;

import app.media.Logger;

import vb.ProgressionUtilKt;

public abstract class CompassBitmaps {
    /**
     * Returns twenty bitmaps in a fixed order that callers index into. Indexes 0–3 are N, E, S, W
     * in white at 128 px. Indexes 4–7 are NE, SE, SW, NW in black at 128 px. Indexes 8–19 are the
     * degree marks 0 to 330 in black at 64 px. The one TextPaint is changed between groups, so
     * each bitmap must be drawn before the paint's next color or size change.
     */
    public static final List<Bitmap> createDirectionLabels(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.main), Typeface.NORMAL));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(128.0f);
        String string = context.getString(R.string.direction_n);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        arrayList.add(createTextBitmap(string, textPaint));
        String string2 = context.getString(R.string.direction_e);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        arrayList.add(createTextBitmap(string2, textPaint));
        String string3 = context.getString(R.string.direction_s);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        arrayList.add(createTextBitmap(string3, textPaint));
        String string4 = context.getString(R.string.direction_w);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        arrayList.add(createTextBitmap(string4, textPaint));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(128.0f);
        String string5 = context.getString(R.string.direction_ne);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        arrayList.add(createTextBitmap(string5, textPaint));
        String string6 = context.getString(R.string.direction_se);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        arrayList.add(createTextBitmap(string6, textPaint));
        String string7 = context.getString(R.string.direction_sw);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        arrayList.add(createTextBitmap(string7, textPaint));
        String string8 = context.getString(R.string.direction_nw);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        arrayList.add(createTextBitmap(string8, textPaint));
        textPaint.setColor(Color.BLACK);
        // The degree numbers use half the size of the direction letters.
        textPaint.setTextSize(64.0f);
        int i = 0;
        // The last element of the progression from 0 to 330 with step 30 is 330. The loop
        // therefore emits 0, 30, …, 330 (twelve values) and stops when i equals it.
        int last = ProgressionUtilKt.getProgressionLastElement(0, 360 - 30, 30);
        if (last >= 0) {
            while (true) {
                arrayList.add(createTextBitmap(String.valueOf(i), textPaint));
                if (i == last) {
                    break;
                }
                i = i + 30;
            }
        }
        return arrayList;
    }

    /**
     * Draws a 64×64 moon where f is the phase fraction. It paints a dark blue full disc, then
     * fills a light region bounded by the left half-circle and half of a horizontally squeezed
     * ellipse. The result is copied at reduced opacity into a second bitmap, which is returned.
     */
    public static final Bitmap createMoonPhaseBitmap(float f) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        Bitmap createBitmap = Bitmap.createBitmap(64, 64, config);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");

        Bitmap createBitmap2 = Bitmap.createBitmap(64, 64, config);
        Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");

        Canvas canvas = new Canvas(createBitmap);
        // This is the horizontal scale of the terminator ellipse. f=0 gives cos(0)=1, so the scale
        // is 1. f=0.25 gives cos(π/2)=0, so the scale is 0.5. f=0.5 gives cos(π)=-1, so the scale
        // is 0. f=1 gives the scale back at 1.
        double cos = (Math.cos((((2 * f) - 1) * 3.141592653589793d) + 3.141592653589793d) + 1) / 2;
        boolean z = true;
        // z is true only for f above 0.5. It decides which side the half-ellipse bulges toward.
        if (((2 * f) - 1) <= 0.0f) {
            z = false;
        }
        float f2 = 2;
        float f3 = 64;
        float f5 = f3 / f2;
        try {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(0.0f, 0.0f, 0.5f));
            canvas.drawCircle(f5, f5, f5, paint);
            Path path = new Path();
            RectF rectF = new RectF();
            rectF.set(0.0f, 0.0f, f3, f3);
            // Android arc angles run clockwise from three o'clock. Starting at 90° and sweeping
            // 180° traces the left half of the circle, from bottom through left to top.
            path.addArc(rectF, 90.0f, 180.0f);
            rectF.set(0.0f, 0.0f, f3, f3);
            Matrix matrix = new Matrix();
            // Scaling x about the centre narrows the full-size oval to the width given by cos,
            // keeping its height of 64.
            matrix.setScale((float) cos, 1.0f, f5, f5);
            matrix.mapRect(rectF);
            if (z) {
                // From the top (-90°), a positive sweep goes through the right side of the
                // squeezed oval and a negative sweep through its left side.
                path.addArc(rectF, -90.0f, 180.0f);
            } else {
                path.addArc(rectF, -90.0f, -180.0f);
            }
            paint.setColor(Color.rgb(0.8f, 0.8f, 1.0f));
            canvas.drawPath(path, paint);
            Canvas canvas2 = new Canvas(createBitmap2);
            Paint paint2 = new Paint();
            // Alpha 204 out of 255 draws the moon at 80% opacity onto the returned bitmap.
            paint2.setAlpha(204);
            canvas2.drawBitmap(createBitmap, 0.0f, 0.0f, paint2);
            // The intermediate bitmap is only needed for this copy, so it is released here.
            createBitmap.recycle();
        } catch (Exception e) {
            // A failure is logged rather than thrown. The caller still gets the second bitmap with
            // whatever was drawn into it.
            Logger.instance.error(new Throwable("Exception in moon renderer", e));
        }
        return createBitmap2;
    }

    /**
     * Measures the string's tight bounds with the given paint and makes a bitmap exactly that
     * size. The paint is expected to be center-aligned, because the text is drawn at half the
     * width. A string with empty bounds gives a width or height of 0, which Bitmap.createBitmap
     * rejects.
     */
    public static final Bitmap createTextBitmap(String str, TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(str, "string");
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        Rect rect = new Rect();
        textPaint.getTextBounds(str, 0, str.length(), rect);
        int height = rect.height();
        int width = rect.width();
        // Both terms equal the bounds height, so this is just the height, and the baseline sits on
        // the bitmap's bottom edge. For example, a bounds height of 90 puts the baseline at y=90.
        float height2 = (rect.height() + height) / 2.0f;
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");

        new Canvas(createBitmap).drawText(str, width / 2.0f, height2, textPaint);
        return createBitmap;
    }
}
