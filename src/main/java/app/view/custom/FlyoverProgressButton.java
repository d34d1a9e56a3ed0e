/*
 * Image button that traces its progress as a round-capped stroke around its own border.
 * setProgress stores the value and invalidates the view. onDraw turns the value into a length
 * along a loop: down the right edge, round a rounded bottom-right corner, along the bottom, up the
 * left edge and back along the top. It builds the path one segment at a time. Only the
 * bottom-right corner is rounded, using radius, which is 12 dp in pixels.
 */
package app.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.p_2;

import app.peaks.ThemeKt;

import logging.Logger;

import tips.routes.peakvisor.R;

import app.media.DensityUtils;

public final class FlyoverProgressButton extends p_2 {
    private float progress = 0.0f;
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path progressPath = new Path();
    private final int radius;

    public final float getP() {
        return this.progress;
    }

    public final Paint getPaint() {
        return this.progressPaint;
    }

    public final Path getPath() {
        return this.progressPath;
    }

    public final int getRadius() {
        return this.radius;
    }

    /**
     * Only values above 1 are clamped. Zero or negative progress draws nothing, because onDraw
     * needs a positive length.
     */
    public final void setProgress(float f) {
        if (f > 1.0f) {
            f = 1.0f;
        }
        this.progress = f;
        invalidate();
    }

    public FlyoverProgressButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        bc.p_2.i(context, "context");
        this.radius = DensityUtils.dpToPx(12, context);
        setImageResource(R.drawable.ic_button_fly_above_re);
        setImageTintList(ThemeKt.isDarkMode(context) ? androidx.core.content.a_2.d(context, R.color.flyover_icon_tint_selector_dark) : androidx.core.content.a_2.d(context, R.color.flyover_icon_tint_selector));
        setBackgroundResource(ThemeKt.isDarkMode(context) ? R.drawable.flyover_button_background_selector_dark : R.drawable.flyover_button_background_selector);
        this.progressPaint.setColor(context.getColor(R.color.light_blue));
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setStrokeWidth((float) DensityUtils.dpToPx(4, context));
    }

    /**
     * When bit 2 of i is set, attributeSet is replaced by null before delegating.
     */
    public FlyoverProgressButton(Context context, AttributeSet attributeSet, int i, bc.h_2 marker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    // draws the progress clockwise along the border, starting at the top centre
    @Override
    protected void onDraw(Canvas canvas) {
        bc.p_2.i(canvas, "canvas");
        super.onDraw(canvas);
        canvas.save();
        float strokeWidth = this.progressPaint.getStrokeWidth();
        // Shrinking by one stroke width and shifting by half a stroke keeps the stroke inside the
        // view. Width 100 and stroke 8 give scale 0.92 and a 4-unit shift. A path from 0 to 100
        // then lands at about 3.7 to 95.7, with the scaled stroke about 7.4 wide.
        canvas.scale(1.0f - (strokeWidth / ((float) getWidth())), 1.0f - (strokeWidth / ((float) getHeight())));
        strokeWidth /= 2.0f;
        canvas.translate(strokeWidth, strokeWidth);
        // length of the rounded bottom-right corner
        double arcLength = this.radius * 3.141592653589793d / 2.0f;
        this.progressPath.reset();
        Logger.INSTANCE.log("progress s " + this.progress);
        // The loop length is half the top + (h − r) + arc + (w − r) + h + half the top, which is
        // 2w + 2h − 2r + arc. Example with w 100, h 40, r 12: the loop is about 274.8, so progress
        // 0.5 gives p ≈ 137.4.
        float p = (float) (this.progress * (getWidth() * 2 + getHeight() * 2 - this.radius * 2 + arcLength));
        if (p > 0.0f) {
            float width = ((float) getWidth()) / 2.0f;
            this.progressPath.moveTo(width, 0.0f);
            // Each nested test compares p with the length up to the next corner. Passing a test
            // draws that segment in full, and failing it draws a partial segment in the else
            // branch. For p ≈ 137.4 above, the thresholds 50, 78 and 96.8 pass and 184.8 fails, so
            // the end lands on the bottom edge at x ≈ 47.45.
            if (p > getWidth() - width) {
                this.progressPath.lineTo((float) getWidth(), 0.0f);
                if (p > getWidth() + getHeight() - this.radius - width) {
                    this.progressPath.lineTo((float) getWidth(), (float) getHeight() - this.radius);
                    double length = p;
                    if (length > getWidth() + getHeight() - width - this.radius + arcLength) {
                        // Both control points sit at the corner, giving a curve that approximates
                        // the full quarter circle.
                        this.progressPath.cubicTo((float) getWidth(), (float) getHeight() - this.radius, (float) getWidth(), (float) getHeight(), (float) getWidth() - this.radius, (float) getHeight());
                        if (length > getWidth() - width + getHeight() + getWidth() - this.radius * 2 + arcLength) {
                            this.progressPath.lineTo((float) getWidth() - this.radius, (float) getHeight());
                            this.progressPath.lineTo(0.0f, (float) getHeight());
                            if (length > getWidth() - width + getHeight() * 2 + getWidth() - this.radius * 2 + arcLength) {
                                this.progressPath.lineTo(0.0f, 0.0f);
                                // x is the length left after reaching the top-left corner, so
                                // progress 1 ends at w / 2 and closes the loop where it began.
                                this.progressPath.lineTo((float) (p - getWidth() + this.radius - getHeight() - getHeight() + this.radius - arcLength
                                        - (getWidth() - width)), 0.0f);
                            } else {
                                // y moves up from the bottom by the length travelled past the
                                // bottom-left corner.
                                this.progressPath.lineTo(0.0f,
                                        (float) (getHeight() - (length - (getWidth() - width + getHeight() + getWidth() - this.radius * 2 + arcLength))));
                            }
                        } else {
                            // x moves left from the end of the corner by the length travelled past
                            // the arc.
                            this.progressPath.lineTo((float) (getWidth() - this.radius - (p - (getWidth() - width) - (getHeight() - this.radius) - arcLength)),
                                    (float) getHeight());
                        }
                    } else {
                        // fraction is the share of the arc already covered. The end point sits at
                        // angle fraction × 90° on a circle of radius r centred at (w − r, h − r),
                        // and the second control point slides down the right edge by r × fraction.
                        // Example: fraction 0.5 gives 45° and an end at about (w − 0.29r, h −
                        // 0.29r).
                        double fraction = (p - (getWidth() - width) - (getHeight() - this.radius)) / arcLength;
                        float cornerX = (float) getWidth() - this.radius;
                        double angle = (float) (1.5707963267948966d * fraction);
                        float endX = cornerX + (float) Math.cos(angle) * this.radius;
                        float endY = (float) getHeight() - this.radius + (float) Math.sin(angle) * this.radius;
                        float right = getWidth();
                        float bottom = getHeight();
                        int cornerRadius = this.radius;
                        this.progressPath.cubicTo((float) getWidth(), (float) getHeight() - this.radius, right,
                                (float) (bottom - cornerRadius + cornerRadius * fraction), endX, endY);
                        this.progressPath.lineTo(endX, endY);
                    }
                } else {
                    // Partial right edge: y is the length travelled past the top-right corner.
                    this.progressPath.lineTo((float) getWidth(), p - width);
                }
            } else {
                // Partial top edge: the end is p px right of the centre.
                this.progressPath.lineTo(width + p, 0.0f);
            }
            canvas.drawPath(this.progressPath, this.progressPaint);
        }
        canvas.restore();
    }
}
