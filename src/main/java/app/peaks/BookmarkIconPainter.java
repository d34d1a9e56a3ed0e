/*
 * Draws small vector glyphs for map bookmarks and check-ins onto Android canvases, and builds
 * bitmaps and drawables from them. Each glyph is a Path laid out in a fixed design square, 160
 * units or 180 for the heart. drawScaledPath or drawCheckIn translates that square to the target
 * corner and scales it to the requested pixel size. drawBookmarkIcon combines the pieces: it fills
 * a coloured disc, then draws the chosen glyph in white inside a 10% margin. Drawing goes through
 * three static Paint objects shared by every call, so each draw sets the colour it needs just
 * before painting.
 */
package app.peaks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.media.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import m1.g_2;

import n1.c2_2;
import n1.e2_2;
import n1.g3_2;
import n1.h3_2;
import n1.i1_2;
import n1.k1_2;
import n1.k2_2;
import n1.l2_2;
import n1.m2_2;
import n1.n2_2;
import n1.o0_2;
import n1.q1_2;
import n1.u0_2;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.jni.PeakCategory;
import tips.routes.peakvisor.model.source.roomdatabase.PinColor;
import tips.routes.peakvisor.model.source.roomdatabase.PoiIcon;

import app.media.BitmapUtils;
import app.media.DensityUtils;

import app.theme.Material3Theme;

public final class BookmarkIconPainter {

    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final BookmarkIconPainter INSTANCE = new BookmarkIconPainter();

    /**
     * Outline paint for the check mark and for stars drawn without a border; the 14 width is in
     * design units, so it scales with the canvas transform set before drawing.
     */
    private static final Paint strokePaint = new Paint();
    /**
     * Fill for background discs; drawBookmarkIcon and drawCheckIn set its colour before each use.
     */
    private static final Paint circlePaint = new Paint();
    /**
     * Paint for solid glyphs: the fill covers the shape, and the 7-unit stroke widens its edges
     * and also renders segments that enclose no area.
     */
    private static final Paint borderPaint = new Paint();

    static {
        strokePaint.setStrokeWidth(14f);
        strokePaint.setPathEffect(null);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);

        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(7f);

        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
    }

    private BookmarkIconPainter() {
    }

    /**
     * Draws a path designed in a path_size square so that it fills a size-pixel square whose
     * top-left corner is (x, y). For size 80 and path_size 160 the scale is 0.5, so design point
     * (80, 80) lands at (x + 40, y + 40) and the 7-unit border stroke becomes 3.5 px. color is a
     * colour resource id, resolved through the context and written to both shared paints; isBorder
     * picks the filled paint over the outline one.
     */
    private void drawScaledPath(Context context, Canvas canvas, int x, int y, int size, float path_size, Path path, int color, boolean isBorder) {
        borderPaint.setColor(context.getColor(color));
        strokePaint.setColor(context.getColor(color));
        // Saving and restoring keeps this translate and scale from affecting later drawing on the
        // same canvas.
        canvas.save();
        canvas.translate(x, y);
        float scale = size / path_size;
        canvas.scale(scale, scale);
        canvas.drawPath(path, isBorder ? borderPaint : strokePaint);
        canvas.restore();
    }

    /**
     * Fills a ribbon: a rectangle from (39, 20) to (121, 120) in the 160-unit square, with its
     * bottom edge notched up to the centre point (80, 80).
     */
    public final void drawBookmark(Context context, Canvas canvas, int colorResource, int size, int x, int y) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        Path combined = new Path();
        combined.moveTo(39.0f, 20.0f);
        combined.lineTo(39.0f, 120.0f);
        combined.lineTo(80.0f, 80.0f);
        combined.lineTo(121.0f, 120.0f);
        combined.lineTo(121.0f, 20.0f);
        combined.lineTo(39.0f, 20.0f);


        drawScaledPath(context, canvas, x, y, size, 160, combined, colorResource, true);
    }
    /**
     * Renders the whole icon into a square of side size at the canvas origin; the disc's radius is
     * half of size, so it touches all four edges. The glyph goes in the inner square left by the
     * padding: with size 100, padding is 10 and the glyph is drawn 80 px wide at (10, 10). An icon
     * value with no case below leaves only the disc.
     */
    public final void drawBookmarkIcon(PoiIcon bookmarkIcon, PinColor bookmarkColor, Context context, Canvas canvas, int size) {
        Intrinsics.checkNotNullParameter(bookmarkIcon, "bookmarkIcon");
        Intrinsics.checkNotNullParameter(bookmarkColor, "color");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        int padding = (int) (size * 0.1f);
        // The wishlist icon always sits on the red bookmark colour, whatever bookmarkColor holds.
        if(bookmarkIcon == PoiIcon.WISHLIST){
            circlePaint.setColor(context.getColor(getBookmarkColorRes(PinColor.RED)));
        } else {
            circlePaint.setColor(context.getColor(getBookmarkColorRes(bookmarkColor)));
        }
        float cx = size / 2f;
        float cy = size / 2f;
        canvas.drawCircle(cx, cy, cx, circlePaint);

        switch (bookmarkIcon) {
            case STAR -> {
                drawStar(context, canvas, R.color.white, size - 2 * padding, true, padding, padding);
            }
            case WISHLIST -> {
                drawHeart(context, canvas, R.color.white, size - 2 * padding, padding, padding);
            }
            case BOOKMARK -> {
                drawBookmark(context, canvas, R.color.white, size - 2 * padding, padding, padding);
            }
            case FLAG -> {
                drawFlag(context, canvas, R.color.white, size - 2 * padding, padding, padding);
            }
            // Check-in variants paint their own white inner disc and a primary-coloured mark; only
            // the self-claimed one is dashed.
            case CHECKIN -> {
                drawCheckIn(context, canvas, size - 2 * padding, padding, padding, false, true);
            }
            case SELF_CLAIMED_CHECK_IN -> {
                drawCheckIn(context, canvas, size - 2 * padding, padding, padding, true, true);
            }
        }
    }
    /**
     * Draws a two-segment check mark from the 160-unit square, scaled to size and placed at (x,
     * y). With drawCircle the mark is primary-coloured over a white disc filling that square;
     * without it the mark is white and no disc is drawn. A dash effect added for dashedStroke is
     * removed at the end so later stroke drawing is solid again.
     */
    public final void drawCheckIn(Context context, Canvas canvas, int size, int x, int y, boolean dashedStroke, boolean drawCircle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // Total length of the check path: about 32.88 for the first segment plus 66.78 for the
        // second.
        float originalPathLength = 99.66026f; // should be 4 segments
        float originalGaps = 3;

        // Splits the length into 13 equal units, one per dash and three per gap: 99.66 / 13 ≈
        // 7.67, so the pattern is 7.67 on and 23.0 off, and dashes start at 0, 30.67, 61.33 and
        // 92.0, the last ending at the path's end.
        float normalizedSegmentLength = originalPathLength / (originalGaps * 3 + 4);
        float[] intervals = new float[]{normalizedSegmentLength, 3 * normalizedSegmentLength};

        strokePaint.setColor(drawCircle ? context.getColor(R.color.colorPrimary) : context.getColor(R.color.white));
        circlePaint.setColor(context.getColor(R.color.white));

        if (dashedStroke) {
            strokePaint.setPathEffect(new DashPathEffect(intervals, 0));
        }

        Path path = new Path();
        path.moveTo(56.67f, 82.65f);
        path.lineTo(78.01f, 107.67f);
        path.lineTo(113.33f, 51.0f);

        canvas.save();
        canvas.translate(x, y);
        float scale = size / 160f;
        canvas.scale(scale, scale);
        // The disc is drawn before the mark and after the transform, so its 80-unit radius scales
        // with size too.
        if (drawCircle) {
            canvas.drawCircle(80f, 80f, 80.0f, circlePaint);
        }

        canvas.drawPath(path, strokePaint);
        canvas.restore();

        strokePaint.setPathEffect(null); // reset after drawing
    }

    /**
     * Same check mark, geometry and dash pattern as drawCheckIn, but drawn on an i1_2 with two
     * k2_2 values from o0_2.a() rather than the static Paint fields, which stay untouched.
     */
    public final void drawCheckInCanvas(Context context, i1_2 canvas, int size, int x, int y, boolean dashedStroke, boolean drawCircle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        float originalPathLength = 99.66026f; // should be 4 segments
        float originalGaps = 3f;

        float normalizedSegmentLength = originalPathLength / (originalGaps * 3f + 4f);
        float[] intervals = new float[]{normalizedSegmentLength, 3f * normalizedSegmentLength};

        k2_2 strokePaintCompose = o0_2.a();
        k2_2 circlePaintCompose = o0_2.a();
        strokePaintCompose.v(14f); // stroke width
        strokePaintCompose.w(null); // no path effect
        strokePaintCompose.f(true); // anti-alias
        // round cap and join, stroke style, as for the Android stroke paint
        strokePaintCompose.g(g3_2.b.b());
        strokePaintCompose.r(h3_2.b.c());
        strokePaintCompose.s(l2_2.a.b());
        var darkMode = ThemeKt.isDarkMode(context);
        // The colour scheme follows ThemeKt.isDarkMode; drawCircle picks K() from it, otherwise
        // A().
        strokePaintCompose.t(drawCircle ? (darkMode ? Material3Theme.getDarkColorScheme() : Material3Theme.getLightColorScheme()).K() : (darkMode ? Material3Theme.getDarkColorScheme() : Material3Theme.getLightColorScheme()).A());
        circlePaintCompose.t(q1_2.b.g()); // white

        if (dashedStroke) {
            strokePaintCompose.w(n2_2.a.a(intervals, 0f));
        }

        m2_2 path = u0_2.a();
        path.o(56.67f, 82.65f);
        path.u(78.01f, 107.67f);
        path.u(113.33f, 51.0f);

        canvas.i(); // save
        canvas.c(x, y); // translate
        float scale = size / 160f;
        canvas.f(scale, scale);
        if (drawCircle) {
            canvas.h(g_2.a(80f, 80f), 80.0f, circlePaintCompose);
        }

        canvas.y(path, strokePaintCompose);
        canvas.s(); // restore

        strokePaintCompose.w(null); // reset after drawing
    }

    /**
     * Fills a waving flag: a top curve from (53, 38) to (129, 63.5), the outer edge down to y 109,
     * and a lower curve back to (53, 82). The path then runs down to y 130.5 and back up to the
     * start along x 53; that stretch encloses no area, so only the filled paint's 7-unit stroke
     * makes the pole visible.
     */
    public final void drawFlag(Context context, Canvas canvas, int colorResource, int size, int x, int y) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        Path combined = new Path();
        combined.moveTo(53.0f, 38.0f);
        combined.cubicTo(81.0f, 38.0f, 103.0f, 63.5f, 129.0f, 63.5f);
        combined.lineTo(129.0f, 85.833336f);
        combined.lineTo(129.0f, 101.0f);
        combined.lineTo(129.0f, 109.0f);
        combined.cubicTo(103.0f, 109.0f, 81.0f, 82.0f, 53.0f, 82.0f);
        combined.lineTo(53.0f, 87.333336f);
        combined.lineTo(53.0f, 103.5f);
        combined.lineTo(53.0f, 130.5f);
        combined.lineTo(53.0f, 115.5f);
        combined.lineTo(53.0f, 55.5f);
        combined.lineTo(53.0f, 38.0f);
        drawScaledPath(context, canvas, x, y, size, 160, combined, colorResource, true);
    }

    /**
     * Fills a heart made of six cubic curves between the top dip at (85, 62) and the bottom point
     * at (85, 141). It is scaled from a 180-unit square rather than 160, so it comes out smaller
     * than the other glyphs at the same size.
     */
    public final void drawHeart(Context context, Canvas canvas, int colorResource, int size, int x, int y) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        Path combined = new Path();
        combined.moveTo(108.62213f, 45.05f);
        combined.cubicTo(98.169f, 45.05f, 89.033714f, 52f, 84.99949f, 62f);
        combined.cubicTo(80.965256f, 52f, 71.82997f, 45.05f, 61.376842f, 45.05f);
        combined.cubicTo(47.10464f, 45.05f, 35.495033f, 58.01f, 35.495033f, 73.93f);
        combined.cubicTo(35.495033f, 109.83f, 84.622955f, 141.0f, 84.99949f, 141.0f);
        combined.cubicTo(85.376015f, 141.0f, 134.49503f, 109.83f, 134.49503f, 73.93f);
        combined.cubicTo(134.50394f, 58.01f, 122.89433f, 45.05f, 108.62213f, 45.05f);
        drawScaledPath(context, canvas, x, y, size, 180, combined, colorResource, true);
    }

    /**
     * Builds a five-pointed star around (80, 80), alternating outer points at radius 70 with inner
     * points at radius 40 offset by 36 degrees. x uses sin and y uses cos, so the first outer
     * angle of 180 degrees gives (80, 10), straight above the centre, and the first inner angle of
     * 216 gives about (56.5, 47.6). Each angle advances 72 degrees for five turns, giving ten
     * vertices, then the path returns to the first point. isBorder chooses a filled star over an
     * outline.
     */
    public final void drawStar(Context context, Canvas canvas, int colorResource, int size, boolean isBorder, int x, int y) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        Path combined = new Path();
        int startAngle = 180;
        int angleInnerTemp = 216;
        float firstPointX = 0;
        float firstPointY = 0;
        for (int i = 1; i < 6; i++) {
            float radius = 70;
            float innerRadius = 40;

            float angle = startAngle;
            float x1 = (float) (radius * Math.sin(Math.toRadians(angle))) + 80;
            float y1 = (float) (radius * Math.cos(Math.toRadians(angle))) + 80;
            float innerAngle = angleInnerTemp;
            float innerX1 = (float) (innerRadius * Math.sin(Math.toRadians(innerAngle))) + 80;
            float innerY1 = (float) (innerRadius * Math.cos(Math.toRadians(innerAngle))) + 80;
            startAngle += 72;
            angleInnerTemp += 72;
            if (i == 1) {
                combined.moveTo(x1, y1);
                firstPointX = x1;
                firstPointY = y1;
            } else combined.lineTo(x1, y1);

            combined.lineTo(innerX1, innerY1);
        }

        combined.lineTo(firstPointX, firstPointY);

        drawScaledPath(context, canvas, x, y, size, 160, combined, colorResource, isBorder);
    }
    /**
     * Parses each string into a PeakCategory, keeps those with a non-empty category, and returns
     * null when none remain. Otherwise it returns the icon size in pixels paired with a bitmap one
     * icon high holding the icons left to right.
     */
    public final Pair<Integer, Bitmap> createCategoryStrip(int iconSizeDp,
                                                           int betweenIconsDp,
                                                           List<String> listCategories,
                                                           Context context) {

        Intrinsics.checkNotNullParameter(listCategories, "categories");
        Intrinsics.checkNotNullParameter(context, "context");


        int iconSizePx = DensityUtils.dpToPx(iconSizeDp, context);
        int betweenIconsPx = DensityUtils.dpToPx(betweenIconsDp, context);

        List<PeakCategory> categories = new ArrayList<>();
        for (String cat : listCategories) {
            PeakCategory info = new PeakCategory();
            info.parseCategory(cat);
            categories.add(info);
        }

        List<PeakCategory> filtered = new ArrayList<>();
        for (PeakCategory peak : categories) {
            if (peak.category.length() > 0) {
                filtered.add(peak);
            }
        }

        if (filtered.isEmpty()) {
            return null;
        }

        // Each kept category reserves one icon plus one gap, trailing gap included: three 24 px
        // icons with 4 px gaps give a width of 84 px.
        int totalWidth = (iconSizePx + betweenIconsPx) * filtered.size();
        int iconHeight = iconSizePx;

        Bitmap result = Bitmap.createBitmap(totalWidth, iconHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        int xOffset = 0;

        for (PeakCategory category : filtered) {

            Logger.INSTANCE.log("category parsed " + category.category);
            if (category.category.length() > 0) {
                int drawableRes = category.getCategoryDrawableForPopup();
                // A category without a drawable (-1) is logged and skipped without advancing
                // xOffset, so its reserved space stays blank at the right end.
                if (drawableRes != -1) {
                    Bitmap iconBitmap = BitmapUtils.renderDrawableToBitmap(drawableRes, iconSizePx, iconSizePx, context);
                    canvas.drawBitmap(iconBitmap, xOffset, 0f, null);
                    xOffset += iconSizePx + betweenIconsPx;
                } else {
                    Logger.INSTANCE.logError(new Throwable("not found image for category" + category.category));
                }
            }
        }

        return new Pair<>(iconSizePx, result);
    }

    /**
     * Returns the c2_2 from e2_2.b, with size for both dimensions, after drawCheckInCanvas has
     * drawn into the i1_2 that k1_2.a gives for it, with no offset.
     */
    public final c2_2 createCheckInBitmap(Context context, int size, boolean dashedStroke, boolean drawCircle) {
        Intrinsics.checkNotNullParameter(context, "context");

        c2_2 bitmap = e2_2.b(size, size, 0, false, null, 28, null);
        i1_2 canvas = k1_2.a(bitmap);

        drawCheckInCanvas(context, canvas, size, 0, 0, dashedStroke, drawCircle);

        return bitmap;
    }
    /**
     * Draws the check-in at the origin of a new size-by-size ARGB bitmap through drawCheckIn and
     * wraps it in a BitmapDrawable with the context's resources.
     */
    public final Drawable createIconDrawable(Context context, int size, boolean dashedStroke, boolean drawCircle) {
        Intrinsics.checkNotNullParameter(context, "context");

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        drawCheckIn(context, canvas, size, 0, 0, dashedStroke, drawCircle);

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Maps the nine pin colours to bookmarkColor1 through bookmarkColor9 in the order yellow,
     * green, blue, orange, grey, pink, red, brown, purple.
     */
    public final int getBookmarkColorRes(PinColor bookmarkColor) {
        Intrinsics.checkNotNullParameter(bookmarkColor, "color");

        return switch (bookmarkColor) {
            case YELLOW -> R.color.bookmarkColor1;
            case GREEN -> R.color.bookmarkColor2;
            case BLUE -> R.color.bookmarkColor3;
            case ORANGE -> R.color.bookmarkColor4;
            case GREY -> R.color.bookmarkColor5;
            case PINK -> R.color.bookmarkColor6;
            case RED -> R.color.bookmarkColor7;
            case BROWN -> R.color.bookmarkColor8;
            case PURPLE -> R.color.bookmarkColor9;
        };
    }
}
