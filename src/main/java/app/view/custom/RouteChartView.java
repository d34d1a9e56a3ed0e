/*
 * Draws a route profile chart from (x, y) pairs: a smoothed line with a gradient fill under it,
 * min and max labels in a left gutter, an optional velocity line, edge lines, a touch marker and
 * trim handles. Setters store data or marker positions and most call invalidate, and onDraw
 * rebuilds every path from the current lists on each frame. Labels are drawn in screen coordinates
 * first. The canvas is then flipped vertically so data y grows upward from the bottom edge, and
 * all later drawing uses that flip. The shared paint is reused by drawBackground and the trim
 * overlay, so its colour and style are set before each use.
 */
package app.view.custom;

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

import bc.h_2;
import bc.p_2;

import java.util.Collection;
import java.util.List;

import logging.Logger;

import ob.r_2;

import tips.routes.peakvisor.R;

import app.media.DensityUtils;
import app.media.UnitFormatter;

public final class RouteChartView extends View {
    private boolean showBackground;
    /**
     * Optional second series of (x, y) pairs. Null or empty skips the velocity line, and it is
     * scaled on its own maxima rather than on those of coordinates.
     */
    private List velocities;
    private int touchColor;
    private final Paint fillPaint = new Paint();
    private final Path handleClipPath = new Path();
    private final Path fillPath = new Path();
    private final Paint linePaint = new Paint();
    private final Paint touchPaint = new Paint();
    private final Paint handlePaint = new Paint();
    private final Path linePath = new Path();
    private final TextPaint textPaint = new TextPaint();
    /**
     * An x of -1 means no touch marker. Otherwise x is used directly as a pixel position, and y is
     * a data value scaled like the profile.
     */
    private PointF touchPoint = new PointF(-1.0f, -1.0f);
    /**
     * -1 means unset. The trim overlay is drawn only when both trimStart and trimEnd differ from
     * -1, and both are pixel x positions.
     */
    private float trimStart = -1.0f;
    private float trimEnd = -1.0f;
    private boolean showTexts = true;
    /**
     * Profile points as Pair<Float, Float>. When this is null or empty, onDraw stops after the
     * background.
     */
    private List coordinates;
    private final Paint paint;

    public RouteChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        p_2.i(context, "context");
        this.textPaint.setColor(context.getColor(R.color.textColorLight));
        // The text size doubles as the top margin, because the y scale leaves this many pixels
        // above the highest point for the max label.
        this.textPaint.setTextSize(DensityUtils.spToPx(12, context));
        linePaint.setStrokeWidth(3f);
        linePaint.setPathEffect(null);
        linePaint.setAntiAlias(true);
        linePaint.setColor(context.getColor(R.color.colorPrimary));
        linePaint.setStyle(Paint.Style.STROKE);
        touchPaint.setColor(Color.RED);
        touchPaint.setStrokeWidth(3f);
        handlePaint.setStrokeWidth(32f);
        this.coordinates = r_2.m();
        this.paint = new Paint();
    }

    public RouteChartView(Context context, AttributeSet attributeSet, int defaultsMask, h_2 marker) {
        // Bit 2 of defaultsMask drops the attribute set. The marker is not read.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
    }

    /**
     * Fills the whole canvas with a 4dp rounded rectangle, then strokes the same outline in the
     * primary colour. The fill comes first so it does not cover the 1dp border.
     */
    public final void drawBackground(Canvas canvas) {
        p_2.i(canvas, "canvas");
        this.paint.setColor(this.getContext().getColor(R.color.light_blue));
        this.paint.setStrokeWidth(DensityUtils.dpToPx(1, this.getContext()));
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), DensityUtils.dpToPx(4, this.getContext()), DensityUtils.dpToPx(4, this.getContext()), this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(this.getContext().getColor(R.color.colorPrimary));
        canvas.drawRoundRect(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), DensityUtils.dpToPx(4, this.getContext()), DensityUtils.dpToPx(4, this.getContext()), this.paint);
    }

    public final void setCoordinates(List<? extends Pair<Float, Float>> list) {
        this.coordinates = list;
        this.invalidate();
    }

    public final Paint getPaint() {
        return this.paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        p_2.i(canvas, "canvas");
        super.onDraw(canvas);
        // A zero width or height draws nothing, not even the background.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (this.showBackground) {
            drawBackground(canvas);
        }
        // The background is drawn before this check, so an empty or null profile still shows it.
        Collection points = (Collection) this.coordinates;
        if (points == null || points.isEmpty()) {
            return;
        }
        // The gradient runs from colour 0, which is fully transparent, at y = 0 to the
        // semitransparent primary colour at the view height. After the later canvas flip, the
        // transparent end sits at the bottom edge.
        this.fillPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, getHeight(), 0,
                getContext().getColor(R.color.colorPrimarySemitransparent), Shader.TileMode.MIRROR));
        // Later steps recolour linePaint for the velocity and edge lines, so its colour is reset
        // here on every draw.
        this.linePaint.setColor(getContext().getColor(R.color.colorPrimary));
        this.fillPath.reset();
        this.linePath.reset();
        // fillPath starts at the data origin so the area under the curve can be closed back down
        // to y = 0.
        this.fillPath.moveTo(0.0F, 0.0F);
        this.fillPath.lineTo(0.0F, 0.0F);
        this.fillPath.moveTo(0.0F, 0.0F);
        this.fillPath.lineTo(0.0F, 0.0F);
        List list = this.coordinates;
        p_2.f(list);
        int size = list.size();
        // Float.MIN_VALUE is the smallest positive float, not the most negative one. So maxX and
        // maxY change only when a value is above zero, and the fallback after the loop depends on
        // this.
        float maxX = Float.MIN_VALUE;
        float maxY = Float.MIN_VALUE;
        float minY = Float.MAX_VALUE;
        float minX = Float.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            List current = this.coordinates;
            p_2.f(current);
            float x = ((Number) ((Pair) current.get(i)).first).floatValue();
            float y = ((Number) ((Pair) current.get(i)).second).floatValue();
            // The first point is never averaged. linePath starts there, and fillPath draws a
            // segment to it from the origin.
            if (i == 0) {
                this.linePath.moveTo(x, y);
                this.linePath.lineTo(x, y);
                this.fillPath.lineTo(x, y);
            } else {
                List all = this.coordinates;
                p_2.f(all);
                if (i < all.size() - 1) {
                    // smooth inner points by averaging with their neighbours
                    List nextList = this.coordinates;
                    p_2.f(nextList);
                    Pair next = (Pair) nextList.get(i + 1);
                    List previousList = this.coordinates;
                    p_2.f(previousList);
                    Pair previous = (Pair) previousList.get(i - 1);
                    // Each neighbour contributes its raw value, not its smoothed one. For example,
                    // points (0,100), (10,130) and (20,100) give the middle point (10,110). The
                    // last point, like the first, stays unsmoothed.
                    float divisor = 3;
                    x = (((Number) next.first).floatValue() + ((Number) previous.first).floatValue() + x) / divisor;
                    y = (((Number) next.second).floatValue() + ((Number) previous.second).floatValue() + y) / divisor;
                    this.linePath.lineTo(x, y);
                    this.fillPath.lineTo(x, y);
                } else {
                    this.linePath.lineTo(x, y);
                    this.fillPath.lineTo(x, y);
                }
            }
            // Bounds are taken after smoothing, so an inner peak flattened by the average does not
            // set maxY.
            if (x < minX) {
                minX = x;
            }
            if (y < minY) {
                minY = y;
            }
            if (x > maxX) {
                maxX = x;
            }
            if (y > maxY) {
                maxY = y;
            }
        }
        // Closes the fill along y = 0 from x = maxX back to the origin.
        this.fillPath.lineTo(maxX, 0.0F);
        this.fillPath.lineTo(0.0F, 0.0F);
        // The labels keep the measured maximum. When no y is above zero, the y scale falls back to
        // one data unit per pixel so it stays finite.
        float labelMaxY = maxY;
        if (maxY <= Float.MIN_VALUE) {
            maxY = getHeight() - this.textPaint.getTextSize();
        }
        float textWidth;
        if (this.showTexts) {
            // With a usable maxY this reduces to the text size, so the max label's baseline sits
            // one text height below the top, level with the highest point after the flip. The min
            // label is scaled against the full height instead.
            float maxLabelY = getHeight() - (getHeight() - this.textPaint.getTextSize()) / maxY * maxY;
            float minLabelY = getHeight() - getHeight() / maxY * minY;
            // Keeps the two labels apart. With height 200, text size 20, maxY 1000 and minY 950,
            // minLabelY would be 10, so it is pushed to 40, one text height below the max label at
            // 20.
            if (minLabelY - this.textPaint.getTextSize() < maxLabelY) {
                minLabelY = this.textPaint.getTextSize() + maxLabelY;
            }
            UnitFormatter formatter = UnitFormatter.INSTANCE;
            String maxText = UnitFormatter.formatDistanceDefault$default(formatter, labelMaxY, false, true, false, 8, null);
            String minText = UnitFormatter.formatDistanceDefault$default(formatter, minY, false, true, false, 8, null);
            Logger.INSTANCE.log("route: " + maxText + ", " + minText + ", " + maxY + ", " + minY);
            // The gutter is as wide as the label with more characters, plus DensityUtils.toPx(8).
            // The paths are shifted right by this width after scaling.
            textWidth = this.textPaint.measureText(maxText.length() > minText.length() ? maxText : minText) + DensityUtils.toPx(8);
            canvas.drawText(maxText, 0.0F, maxLabelY, this.textPaint);
            // When min and max format to the same text, only one label is drawn.
            if (!p_2.d(minText, maxText)) {
                canvas.drawText(minText, 0.0F, minLabelY, this.textPaint);
            }
        } else {
            // Without labels the plot uses the full width.
            textWidth = 0.0F;
        }
        Matrix matrix = new Matrix();
        // Maps maxX to the right edge of the plot area and maxY to one text height below the top.
        // For example, width 400, textWidth 60 and maxX 5000 give 0.068 pixels per x unit.
        matrix.setScale((getWidth() - textWidth) / maxX, (getHeight() - this.textPaint.getTextSize()) / maxY);
        this.linePath.transform(matrix);
        this.fillPath.transform(matrix);
        // The offset is applied after the transform so the gutter stays in pixels and is not
        // scaled.
        this.linePath.offset(textWidth, 0.0F);
        this.fillPath.offset(textWidth, 0.0F);
        // From here on y is mirrored about the view centre, so y = 0 is the bottom edge. The
        // labels are already drawn and stay upright.
        canvas.scale(1.0F, -1.0F, getWidth() / 2.0F, getHeight() / 2.0F);
        canvas.drawPath(this.linePath, this.linePaint);
        // The fill is drawn after the line, over it.
        canvas.drawPath(this.fillPath, this.fillPaint);
        // Velocity points reuse linePath and linePaint. They are scaled to the full view width
        // with no gutter offset, and only their y values are smoothed.
        Collection velocityPoints = (Collection) this.velocities;
        if (velocityPoints != null && !velocityPoints.isEmpty()) {
            this.linePaint.setColor(getContext().getColor(R.color.semi_transparent));
            this.linePath.reset();
            List velocityList = this.velocities;
            p_2.f(velocityList);
            int velocityCount = velocityList.size();
            float maxVelocityX = Float.MIN_VALUE;
            float minVelocityX = Float.MAX_VALUE;
            float maxVelocityY = Float.MIN_VALUE;
            float minVelocityY = Float.MAX_VALUE;
            for (int i = 0; i < velocityCount; i++) {
                List current = this.velocities;
                p_2.f(current);
                float x = ((Number) ((Pair) current.get(i)).first).floatValue();
                float y = ((Number) ((Pair) current.get(i)).second).floatValue();
                if (i == 0) {
                    this.linePath.moveTo(x, y);
                    this.linePath.lineTo(x, y);
                } else {
                    List all = this.velocities;
                    p_2.f(all);
                    if (i < all.size() - 1) {
                        List nextList = this.velocities;
                        p_2.f(nextList);
                        Float nextY = (Float) ((Pair) nextList.get(i + 1)).second;
                        List previousList = this.velocities;
                        p_2.f(previousList);
                        float previousY = (Float) ((Pair) previousList.get(i - 1)).second;
                        p_2.f(nextY);
                        y = (previousY + nextY + y) / 3;
                        this.linePath.lineTo(x, y);
                    } else {
                        this.linePath.lineTo(x, y);
                    }
                }
                if (x < minVelocityX) {
                    minVelocityX = x;
                }
                if (y < minVelocityY) {
                    minVelocityY = y;
                }
                if (x > maxVelocityX) {
                    maxVelocityX = x;
                }
                if (y > maxVelocityY) {
                    maxVelocityY = y;
                }
            }
            Matrix velocityMatrix = new Matrix();
            // Its own maxima set the scale, so velocity and profile share the chart area but not
            // units.
            velocityMatrix.setScale(getWidth() / maxVelocityX, (getHeight() - this.textPaint.getTextSize()) / maxVelocityY);
            this.linePath.transform(velocityMatrix);
            canvas.drawPath(this.linePath, this.linePaint);
        }
        List coordinateList = this.coordinates;
        p_2.f(coordinateList);
        // Edge lines need more than two points. They drop from the first and last point's y to the
        // baseline, at the gutter edge and at the right edge. The raw first and last y match the
        // path ends because those points are not smoothed.
        if (coordinateList.size() > 2) {
            this.linePaint.setColor(getContext().getColor(R.color.colorPrimarySemitransparent));
            List firstList = this.coordinates;
            p_2.f(firstList);
            canvas.drawLine(textWidth,
                    ((Number) ((Pair) firstList.get(0)).second).floatValue()
                    * ((getHeight() - this.textPaint.getTextSize()) / maxY), textWidth, 0.0F, this.linePaint);
            float right = getWidth();
            List lastList = this.coordinates;
            p_2.f(lastList);
            List sizeList = this.coordinates;
            p_2.f(sizeList);
            float lastY = ((Number) ((Pair) lastList.get(sizeList.size() - 1)).second).floatValue();
            canvas.drawLine(right, (getHeight() - this.textPaint.getTextSize()) / maxY * lastY, getWidth(), 0.0F, this.linePaint);
        }
        // touchPoint.x is taken as a pixel position as it stands, while y is scaled by the
        // profile's y factor. The line rises from the baseline to the point and is capped by a 2dp
        // circle.
        if (this.touchPoint.x != -1.0F) {
            this.touchPaint.setColor(this.touchColor);
            PointF point = this.touchPoint;
            float touchX = point.x;
            canvas.drawLine(touchX, 0.0F, touchX, point.y * (getHeight() - this.textPaint.getTextSize()) / maxY, this.touchPaint);
            PointF circlePoint = this.touchPoint;
            canvas.drawCircle(circlePoint.x, circlePoint.y * (getHeight() - this.textPaint.getTextSize()) / maxY, DensityUtils.dpToPx(2, getContext()), this.touchPaint);
        }
        // Shades the areas outside the trim range and draws a 16dp handle at each end. The start
        // handle spans trimStart to trimStart + 16dp, and the shading reaches 10dp into it.
        if (this.trimStart != -1.0F && this.trimEnd != -1.0F) {
            float radius = DensityUtils.dpToPx(4, getContext());
            this.paint.setColor(getResources().getColor(R.color.semi_transparent, null));
            this.paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(0.0F, 0.0F, this.trimStart + DensityUtils.dpToPx(10, getContext()), getHeight(), radius, radius, this.paint);
            canvas.drawRoundRect(this.trimEnd - DensityUtils.dpToPx(10, getContext()), 0.0F, getWidth(), getHeight(), radius, radius, this.paint);
            this.handlePaint.setColor(getResources().getColor(R.color.colorTrailPreviewStart, null));
            // A 6dp strip, from 10dp to 16dp inside each handle, is clipped out before the handle
            // is drawn, leaving a slot in it. clipOutPath is not undone, so the first slot stays
            // excluded while the end handle is drawn.
            this.handleClipPath.rewind();
            this.handleClipPath.addRoundRect(this.trimStart + DensityUtils.dpToPx(10, getContext()), 0.0F,
                    this.trimStart + DensityUtils.dpToPx(16, getContext()), getHeight(), radius, radius, Path.Direction.CCW);
            canvas.clipOutPath(this.handleClipPath);
            canvas.drawRoundRect(this.trimStart, 0.0F, this.trimStart + DensityUtils.dpToPx(16, getContext()), getHeight(), radius, radius, this.handlePaint);
            this.handleClipPath.rewind();
            this.handleClipPath.addRoundRect(this.trimEnd - DensityUtils.dpToPx(16, getContext()), 0.0F,
                    this.trimEnd - DensityUtils.dpToPx(10, getContext()), getHeight(), radius, radius, Path.Direction.CCW);
            this.handlePaint.setColor(getResources().getColor(R.color.colorTrailPreviewEnd, null));
            canvas.clipOutPath(this.handleClipPath);
            canvas.drawRoundRect(this.trimEnd - DensityUtils.dpToPx(16, getContext()), 0.0F, this.trimEnd, getHeight(), radius, radius, this.handlePaint);
        }
    }

    public final List<Pair<Float, Float>> getCoordinates() {
        return this.coordinates;
    }

    public final boolean getShowBackground$app_release() {
        return this.showBackground;
    }

    public final boolean getShowTexts$app_release() {
        return this.showTexts;
    }

    public final int getTouchColor() {
        return this.touchColor;
    }

    public final PointF getTouchPoint$app_release() {
        return this.touchPoint;
    }

    public final float getTrimEnd$app_release() {
        return this.trimEnd;
    }

    public final float getTrimStart$app_release() {
        return this.trimStart;
    }

    public final List<Pair<Float, Float>> getVelocities() {
        return this.velocities;
    }

    /**
     * Takes effect on the next redraw, because this setter does not call invalidate.
     */
    public final void setShowBackground$app_release(boolean isbackground) {
        this.showBackground = isbackground;
    }

    /**
     * Like the background flag, this is applied only when the view next redraws.
     */
    public final void setShowTexts$app_release(boolean istext) {
        this.showTexts = istext;
    }

    public final void setTouchColor(int color) {
        this.touchColor = color;
    }

    /**
     * Pass a point with x = -1 to hide the touch marker.
     */
    public final void setTouchPoint$app_release(PointF pointF) {
        p_2.i(pointF, "value");
        this.touchPoint = pointF;
        this.invalidate();
    }

    /**
     * Set either trim end back to -1 to hide the trim overlay.
     */
    public final void setTrimEnd$app_release(float trimend) {
        this.trimEnd = trimend;
        this.invalidate();
    }

    public final void setTrimStart$app_release(float trimstart) {
        this.trimStart = trimstart;
        this.invalidate();
    }

    /**
     * A null or empty list hides the velocity line.
     */
    public final void setVelocities(List<? extends Pair<Float, Float>> list) {
        this.velocities = list;
        this.invalidate();
    }
}
