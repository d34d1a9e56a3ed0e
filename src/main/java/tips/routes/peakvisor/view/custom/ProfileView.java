/*
 * Draws a line chart of (x, y) pairs scaled to fit the view, with a gradient fill beneath it,
 * optional max and min labels on the left formatted as distances, and an optional second series on
 * top. Callers pass data and positions through setters, most of which invalidate, and onDraw
 * rebuilds the line and area paths on every pass. The labels are drawn first, upright, and then
 * the canvas is flipped vertically so the series, guides, touch marker and trim handles measure y
 * from the bottom edge.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import hb.q_2;
import debug.DebugLog;
import app.media.DensityUtils;
import app.media.UnitFormatter;

import java.util.List;

import tips.routes.peakvisor.R;

public final class ProfileView extends View {
    private final Paint gradientPaint = new Paint();
    private final Path clipPath = new Path();
    private final Path areaPath = new Path();
    private final Paint linePaint = new Paint();
    private final Paint touchPaint = new Paint();
    private final Paint trimPaint = new Paint();
    private final Path linePath = new Path();
    private final TextPaint textPaint = new TextPaint();
    /**
     * Data-space points of the main series; onDraw scales them so the largest x reaches the right
     * edge and the largest y sits one text height below the top.
     */
    private List<? extends Pair<Float, Float>> coordinates;
    /**
     * Optional second series, drawn over the first with its own maxima; null or empty skips it.
     */
    private List<? extends Pair<Float, Float>> velocities;
    private int touchColor;
    /**
     * x is a pixel position and y a data value scaled like the main series; an x of -1 hides the
     * marker.
     */
    private PointF touchPoint = new PointF(-1f, -1f);
    private boolean showBackground;
    /**
     * Pixel x positions of the two trim handles; both must differ from -1 for the shading and
     * handles to appear.
     */
    private float trimStart = -1f, trimEnd = -1f;
    private boolean showTexts = true;

    public ProfileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        textPaint.setColor(context.getColor(R.color.textColorLight));
        textPaint.setTextSize(DensityUtils.spToPx(12, context));
        linePaint.setStrokeWidth(3);
        linePaint.setPathEffect(null);
        linePaint.setAntiAlias(true);
        linePaint.setColor(context.getColor(R.color.colorPrimary));
        linePaint.setStyle(Paint.Style.STROKE);

        touchPaint.setColor(Color.RED);
        touchPaint.setStrokeWidth(3);
        trimPaint.setStrokeWidth(32);

        coordinates = q_2.j();
    }

    /**
     * Shared by drawBackground, the trim shading and callers of getPaint, so each use sets its
     * color and style before drawing.
     */
    private final Paint paint = new Paint();

    /**
     * Fills the whole canvas with a light blue rounded rectangle, then strokes the same outline 1
     * dp wide in the primary color, both with 4 dp corners.
     */
    public final void drawBackground(final Canvas canvas) {
        paint.setColor(getContext().getColor(R.color.light_blue));
        paint.setStrokeWidth(DensityUtils.dpToPx(1));
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRoundRect(0f, 0f, canvas.getWidth(), canvas.getHeight(), DensityUtils.dpToPx(4), DensityUtils.dpToPx(4), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getColor(R.color.colorPrimary));
        canvas.drawRoundRect(0f, 0f, canvas.getWidth(), canvas.getHeight(), DensityUtils.dpToPx(4), DensityUtils.dpToPx(4), paint);
    }

    public final List<Pair<Float, Float>> getCoordinates() {
        return (List<Pair<Float, Float>>) (List<?>) coordinates;
    }

    public final Paint getPaint() {
        return paint;
    }

    public final boolean getShowBackground$app_release() {
        return showBackground;
    }

    public final boolean getShowTexts$app_release() {
        return showTexts;
    }

    public final int getTouchColor() {
        return touchColor;
    }

    public final PointF getTouchPoint$app_release() {
        return touchPoint;
    }

    public final float getTrimEnd$app_release() {
        return trimEnd;
    }

    public final float getTrimStart$app_release() {
        return trimStart;
    }

    public final List<Pair<Float, Float>> getVelocities() {
        return (List<Pair<Float, Float>>) (List<?>) velocities;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (showBackground && (canvas != null)) {
            drawBackground(canvas);
        }
        if (!coordinates.isEmpty()) {
            // The gradient runs from opaque white (-1) at local y 0 to the semitransparent primary
            // at the view height; the area is drawn after the canvas flip below, so the gradient
            // flips with it.
            gradientPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(),
                    -1, getContext().getColor(R.color.colorPrimarySemitransparent), Shader.TileMode.MIRROR));
            linePaint.setColor(getContext().getColor(R.color.colorPrimary));

            areaPath.reset();
            linePath.reset();
            areaPath.moveTo(0, 0);
            areaPath.lineTo(0, 0);
            areaPath.moveTo(0, 0);
            areaPath.lineTo(0, 0);

            // The extremes come from the smoothed positions actually drawn, so an inner spike that
            // is averaged down by its neighbours does not set the scale.
            float maxX = Float.MIN_VALUE, maxY = Float.MIN_VALUE, minY = Float.MAX_VALUE, minX = Float.MAX_VALUE;
            for (int i = 0, n = coordinates.size(); i < n; i++) {
                float x = coordinates.get(i).first;
                float y = coordinates.get(i).second;
                // The first point is drawn as it is; the area path reaches it with a straight line
                // from the origin, so the fill starts at the bottom left.
                if (i == 0) {
                    linePath.moveTo(x, y);
                    linePath.lineTo(x, y);
                    areaPath.lineTo(x, y);
                } else if (i < coordinates.size() - 1) {
                    // smooth inner points with their neighbours
                    final Pair<Float, Float> next = coordinates.get(i + 1);
                    final Pair<Float, Float> prev = coordinates.get(i - 1);
                    // Example: x values 0, 30 and 90 give a drawn middle x of 40.
                    x = (next.first + prev.first + x) / 3;
                    y = (next.second + prev.second + y) / 3;
                    linePath.lineTo(x, y);
                    areaPath.lineTo(x, y);
                } else {
                    // The last point stays unsmoothed so the line ends at the true final value.
                    linePath.lineTo(x, y);
                    areaPath.lineTo(x, y);
                }
                if (x < minX) minX = x;
                if (y < minY) minY = y;
                if (x > maxX) maxX = x;
                if (y > maxY) maxY = y;
            }

            // Dropping to the x axis at maxX and returning to the origin closes the region under
            // the curve for the gradient fill.
            areaPath.lineTo(maxX, 0);
            areaPath.lineTo(0, 0);


            // Width reserved at the left for the y labels; it stays 0 when labels are hidden, so
            // the plot then spans the full width.
            float startRedundandDrawWidth = 0f;
            if (showTexts) {

                // Label positions are in unflipped pixels because text is drawn before the flip;
                // maxYdp works out to the text size, which puts the top label's baseline one text
                // height below the top.
                final float maxYdp = getHeight() - ((getHeight() - textPaint.getTextSize()) / maxY) * maxY;
                // For example, height 200, text 30, maxY 2000 and minY 500 give 157.5.
                final float minYdp = getHeight() - ((getHeight() - textPaint.getTextSize()) / maxY) * minY;
                // A lower label that would overlap the upper one moves to one text height below
                // it; e.g. height 200, text 30, maxY 2000 and minY 1900 give minYdp 38.5, which is
                // too close to 30, so the label is drawn at 60.
                final float posMinYdp = (minYdp - textPaint.getTextSize()) < maxYdp
                        ? maxYdp + textPaint.getTextSize()
                        : minYdp;

                final String maxYStr = UnitFormatter.instance.formatDistanceFromPrefs(maxY, false, false, false);
                final String minYStr = UnitFormatter.instance.formatDistanceFromPrefs(minY, false, false, false);
                DebugLog.tree.log("route: " + maxYStr + ", " + minYStr + ", " + maxY + ", " + minY);

                // The longer label by character count is measured, and 8 dp is added to its width.
                final String widest = maxYStr.length() > minYStr.length() ? maxYStr : minYStr;
                startRedundandDrawWidth = textPaint.measureText(widest) + DensityUtils.dpToPx(8);
                if ((canvas != null)) {
                    canvas.drawText(maxYStr, 0, maxYdp, textPaint);
                }
                if (!minYStr.equals(maxYStr) && (canvas != null)) {
                    canvas.drawText(minYStr, 0, posMinYdp, textPaint);
                }
            }

            // When no y is above zero (a trail without elevations), one data unit per pixel keeps
            // the y scale finite, as in RouteChartView.
            if (maxY <= Float.MIN_VALUE) maxY = getHeight() - textPaint.getTextSize();
            final Matrix matrix = new Matrix();
            // The x scale maps maxX onto the width left after the labels, and the y scale maps
            // maxY onto the height minus one text size; e.g. width 460, labels 60 and maxX 8000
            // give 0.05 px per unit.
            matrix.setScale((getWidth() - startRedundandDrawWidth) / maxX, (getHeight() - textPaint.getTextSize()) / maxY);
            linePath.transform(matrix);
            areaPath.transform(matrix);
            linePath.offset(startRedundandDrawWidth, 0);
            areaPath.offset(startRedundandDrawWidth, 0);

            if ((canvas != null)) {
                // Mirroring about the centre makes y grow upward from the bottom edge for
                // everything drawn after this point.
                canvas.scale(1, -1, getWidth() / 2f, getHeight() / 2f);
            }
            if ((canvas != null)) {
                canvas.drawPath(linePath, linePaint);
            }
            if ((canvas != null)) {
                canvas.drawPath(areaPath, gradientPaint);
            }

            if(!(velocities == null || velocities.isEmpty())) {
                linePaint.setColor(getContext().getColor(R.color.semi_transparent));

                linePath.reset();

                float maxX2 = Float.MIN_VALUE, maxY2 = Float.MIN_VALUE, minY2 = Float.MAX_VALUE, minX2 = Float.MAX_VALUE;
                for (int i = 0, n = velocities.size(); i < n; i++) {
                    float x = velocities.get(i).first;
                    float y = velocities.get(i).second;
                    if (i == 0) {
                        linePath.moveTo(x, y);
                    } else if (i < velocities.size() - 1) {
                        final Pair<Float, Float> next = velocities.get(i + 1);
                        final Pair<Float, Float> prev = velocities.get(i - 1);
                        // Only y is smoothed here; x values are kept, so points stay at their
                        // recorded positions.
                        y = (prev.second + next.second + y) / 3;
                    }
                    linePath.lineTo(x, y);
                    if (x < minX2) minX2 = x;
                    if (y < minY2) minY2 = y;
                    if (x > maxX2) maxX2 = x;
                    if (y > maxY2) maxY2 = y;
                }

                final Matrix matrix2 = new Matrix();
                // This series is scaled on its own and not shifted by the label width, so it spans
                // the full view width.
                matrix2.setScale((getWidth()) / (maxX2), (getHeight() - textPaint.getTextSize()) / (maxY2));
                linePath.transform(matrix2);

                if ((canvas != null)) {
                    canvas.drawPath(linePath, linePaint);
                }
            }

            // With more than two points, vertical guides rise from the bottom to the first point's
            // height at the plot's left edge and to the last point's height at the view's right
            // edge.
            if (coordinates.size() > 2) {
                linePaint.setColor(getContext().getColor(R.color.colorPrimarySemitransparent));
                if ((canvas != null)) {
                    canvas.drawLine(startRedundandDrawWidth, (coordinates.get(0).second * ((getHeight() - textPaint.getTextSize()) / maxY)), startRedundandDrawWidth, 0, linePaint);
                }
                if ((canvas != null)) {
                    canvas.drawLine(getWidth(), ((coordinates.get(coordinates.size() - 1).second * ((getHeight() - textPaint.getTextSize()) / maxY))), getWidth(), 0, linePaint);
                }
            }

            // The marker is a line from the bottom up to the touched value, plus a 2 dp dot, both
            // in touchColor.
            if (!(touchPoint.x == -1f)) {
                touchPaint.setColor(touchColor);
                if ((canvas != null)) {
                    canvas.drawLine(touchPoint.x, 0, touchPoint.x, touchPoint.y * (getHeight() - textPaint.getTextSize()) / maxY, touchPaint);
                }
                if ((canvas != null)) {
                    canvas.drawCircle(touchPoint.x, touchPoint.y * (getHeight() - textPaint.getTextSize()) / maxY, DensityUtils.dpToPx(2), touchPaint);
                }
            }
            // The areas outside the trim range are dimmed, and each dimmed block reaches 10 dp
            // past its handle's x so that it runs under the handle.
            if (!(trimStart == -1f) && !(trimEnd == -1f)) {
                final float r = DensityUtils.dpToPx(4);
                paint.setColor(getResources().getColor(R.color.semi_transparent, null));
                paint.setStyle(Paint.Style.FILL);
                if ((canvas != null)) {
                    canvas.drawRoundRect(0.0f, 0.0f, (trimStart + DensityUtils.dpToPx(10)), getHeight(), r, r, paint);
                }
                if ((canvas != null)) {
                    canvas.drawRoundRect((trimEnd - DensityUtils.dpToPx(10)), 0.0f, (getWidth()), getHeight(), r, r, paint);
                }

                trimPaint.setColor(getResources().getColor(R.color.colorTrailPreviewStart, null));
                // Clipping out a 6 dp strip inside each 16 dp handle leaves a notch; there is no
                // save or restore, so the first clip is still in force when the end handle is
                // drawn.
                clipPath.rewind();
                clipPath.addRoundRect((trimStart + DensityUtils.dpToPx(10)), 0, (trimStart + DensityUtils.dpToPx(16)), (getHeight()),
                        r, r, Path.Direction.CCW);
                if ((canvas != null)) {
                    canvas.clipOutPath(clipPath);
                }
                if ((canvas != null)) {
                    canvas.drawRoundRect((trimStart), 0, (trimStart + DensityUtils.dpToPx(16)), (getHeight()),
                            r, r, trimPaint);
                }

                clipPath.rewind();
                clipPath.addRoundRect((trimEnd - DensityUtils.dpToPx(16)), 0, (trimEnd - DensityUtils.dpToPx(10)), (getHeight()),
                        r, r, Path.Direction.CCW);
                trimPaint.setColor(getResources().getColor(R.color.colorTrailPreviewEnd, null));
                if ((canvas != null)) {
                    canvas.clipOutPath(clipPath);
                }
                if ((canvas != null)) {
                    canvas.drawRoundRect((trimEnd - DensityUtils.dpToPx(16)), 0, (trimEnd), (getHeight()),
                            r, r, trimPaint);
                }
            }
        }
    }

    /**
     * The data, touch and trim setters call invalidate, so their changes show at once.
     */
    public final void setCoordinates(final List<? extends Pair<Float, Float>> value) {
        coordinates = value;
        invalidate();
    }

    /**
     * Like setShowTexts and setTouchColor, this does not invalidate, so the change appears only at
     * the next redraw.
     */
    public final void setShowBackground$app_release(final boolean show) {
        showBackground = show;
    }

    public final void setShowTexts$app_release(final boolean show) {
        showTexts = show;
    }

    public final void setTouchColor(final int color) {
        touchColor = color;
    }

    public final void setTouchPoint$app_release(final PointF value) {
        touchPoint = value;
        invalidate();
    }

    public final void setTrimEnd$app_release(final float value) {
        trimEnd = value;
        invalidate();
    }

    public final void setTrimStart$app_release(final float value) {
        trimStart = value;
        invalidate();
    }

    public final void setVelocities(final List<? extends Pair<Float, Float>> velocities) {
        this.velocities = velocities;
        invalidate();
    }
}
