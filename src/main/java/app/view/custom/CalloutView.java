/*
 * Draws an explanatory callout: a wrapped tip sentence with one word coloured, followed by an
 * illustration with dashed guide lines and value labels. The type field picks the variant. The
 * constructor and setType both call applyTypeColor, which rebuilds tipText and its colour span.
 * onMeasure and onDraw each lay tipText out with a StaticLayout at the view width, so the reserved
 * height and the drawn text agree. Type 2 draws the distance picture at half the width in height;
 * every other type draws the elevation and prominence picture at width / 2.81.
 */
package app.view.custom;

import ae.Logger;
import app.media.DensityUtils;
import app.media.ResourceBitmaps;
import app.peaks.ThemeKt;
import bc.DefaultConstructorMarker;
import bc.Intrinsics;
import kc.StringsKt;
import tips.routes.peakvisor.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;
import java.util.Locale;

public final class CalloutView extends View {
    private final int blueColor;
    private final int grayColor;
    private final int redColor;
    /**
     * Variant selector: 1 gives the elevation tip in blue, 2 the distance tip in gray, and any
     * other value (the constructor starts at 3) the prominence tip in red; drawing only tells 2
     * apart from the rest.
     */
    private int type;
    /**
     * Set only by applyTypeColor and read while measuring and drawing, where an unset value
     * throws, so applyTypeColor must run before the first layout pass.
     */
    private SpannableString tipText;
    private final TextPaint tipPaint;
    private final Paint linePaint;
    private final String elevationText;
    private final String prominenceText;
    private final String distanceText;
    private final TextPaint valuePaint;
    /**
     * Six dp in pixels: the gap between the tip text, the label row and the picture, and the inset
     * of the elevation-side labels from the edges.
     */
    private final float margin;
    /**
     * Bounds of distanceText in valuePaint, measured once in the constructor; its height reserves
     * a label row above the picture in both onMeasure and onDraw, and its width centres the
     * distance label.
     */
    private final Rect textBounds;

    public final int getType() {
        return this.type;
    }

    /**
     * Only rebuilds tipText and its colour span; the new text is used by the next measure and
     * draw.
     */
    public final void setType(int value) {
        this.type = value;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.applyTypeColor(context);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        SpannableString currentText = this.tipText;
        SpannableString text;
        if (currentText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tipText");
            text = null;
        } else {
            text = currentText;
        }

        SpannableString lengthSource = this.tipText;
        SpannableString textForLength;
        if (lengthSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tipText");
            textForLength = null;
        } else {
            textForLength = lengthSource;
        }

        // Uses the same text, paint and width as measureTipHeight, so the drawn text height
        // matches the height reserved in onMeasure.
        Layout textLayout = StaticLayout.Builder.obtain(text, 0, textForLength.length(), this.tipPaint, this.getWidth()).build();
        Intrinsics.checkNotNullExpressionValue(textLayout, "build(...)");
        textLayout.draw(canvas);
        canvas.save();
        // Moves past the text, three margins and one label row; each callout drawer adds one more
        // margin with its own translate, which is the fourth margin that measureTipHeight counts.
        canvas.translate(0.0F, (float)textLayout.getHeight() + 3 * this.margin + (float)this.textBounds.height());
        if (this.type == 2) {
            this.drawDistanceCallout(canvas);
        } else {
            this.drawElevationCallout(canvas);
        }

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Width is taken from the spec whatever its mode, and height is derived from it so the
        // picture keeps its aspect ratio.
        this.setMeasuredDimension(measuredWidth, this.measureTipHeight(measuredWidth));
    }

    private int measureTipHeight(int width) {
        SpannableString currentText = this.tipText;
        SpannableString text;
        if (currentText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tipText");
            text = null;
        } else {
            text = currentText;
        }

        SpannableString lengthSource = this.tipText;
        SpannableString textForLength;
        if (lengthSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tipText");
            textForLength = null;
        } else {
            textForLength = lengthSource;
        }

        Layout textLayout = StaticLayout.Builder.obtain(text, 0, textForLength.length(), this.tipPaint, width).build();
        Intrinsics.checkNotNullExpressionValue(textLayout, "build(...)");
        // For a 1080 px wide view the distance picture takes 540 px and the elevation picture
        // (int)(1080 / 2.81) = 384 px.
        int calloutHeight = this.type == 2 ? width / 2 : (int)((float)width / 2.81F);
        return (int)((float)textLayout.getHeight() + 3 * this.margin + (float)this.textBounds.height() + this.margin) + calloutHeight;
    }

    /**
     * Builds the tip text for the current type and colours the word that names the value.
     */
    private void applyTypeColor(Context context) {
        // The colour follows the same type mapping as the text and keyword chosen below, so the
        // word naming the value takes the colour of its guide lines.
        int col = 0;
        switch(this.type) {
            case 1:
                col = this.blueColor;
                break;
            case 2:
                col = this.grayColor;
                break;
            default:
                col = this.redColor;
        }

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(col);
        SpannableString text;
        switch(this.type) {
            case 1:
                text = new SpannableString(context.getString(R.string.callout___elevation));
                break;
            case 2:
                text = new SpannableString(context.getString(R.string.callout___distance));
                break;
            default:
                text = new SpannableString(context.getString(R.string.callout___prominence));
        }

        this.tipText = text;
        String keyword;
        switch(this.type) {
            case 1:
                keyword = this.elevationText;
                break;
            case 2:
                keyword = this.distanceText;
                break;
            default:
                keyword = this.prominenceText;
        }

        // The span starts after everything before the first occurrence of keyword in the
        // lowercased text: for "the elevation is" with keyword "elevation", the first part is "the
        // " and the span covers characters 4 to 13.
        String lowerText = text.toString().toLowerCase(Locale.ROOT);
        List parts = StringsKt.split$default(lowerText, new String[]{keyword}, false, 0, 6, null);
        int spanStart = ((String)parts.get(0)).length();
        SpannableString currentText = this.tipText;
        SpannableString spanTarget = null;
        if (currentText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tipText");
            currentText = null;
        }

        // If keyword does not occur, parts holds the whole text, so spanStart equals the text
        // length and this check fails for any non-empty keyword; the error is then logged and the
        // text stays uncoloured.
        if (currentText.length() >= spanStart + keyword.length()) {
            spanTarget = this.tipText;
            if (spanTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tipText");
                spanTarget = null;
            }
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
            // does not take the colour.
            spanTarget.setSpan(colorSpan, spanStart, spanStart + keyword.length(), 33);
        } else {
            Logger.tree.error(new Throwable("Span error " + keyword + " " + this.tipText));
        }
    }

    private void drawElevationCallout(Canvas canvas) {
        // Each canvas use is guarded by a null check; with a null canvas only the path and
        // paint-colour updates run.
        if (canvas != null) {
            canvas.save();
        }

        if (canvas != null) {
            // The picture and its guide lines are shifted down by one margin between save and
            // restore; the value labels drawn after restore are not shifted.
            canvas.translate(0.0F, this.margin);
        }

        if (canvas != null) {
            int drawableWidth = this.getWidth();
            int drawableHeight = (int)((float)this.getWidth() / 2.81F);
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ResourceBitmaps.drawResourceOnCanvas(R.drawable.callout_elevation_prominence, drawableWidth, drawableHeight, context, canvas);
        }

        // Coordinates are fractions of the view width, so the lines scale with the picture: at
        // 1080 px the lower red line runs at y ≈ 154.5 from x = 1 to x ≈ 419, and the upper red
        // line at y ≈ 62 to x ≈ 332.
        Path path = new Path();
        this.linePaint.setColor(this.redColor);
        path.moveTo(1.0F, (float)this.getWidth() / 6.98983F);
        path.lineTo((float)this.getWidth() / 2.57635F, (float)this.getWidth() / 6.98983F);
        if (canvas != null) {
            canvas.drawPath(path, this.linePaint);
        }

        path.reset();
        path.moveTo(1.0F, (float)this.getWidth() / 17.43333F);
        path.lineTo((float)this.getWidth() / 3.25115F, (float)this.getWidth() / 17.4333F);
        if (canvas != null) {
            canvas.drawPath(path, this.linePaint);
        }

        // Blue is the elevation colour from applyTypeColor; at 1080 px this line runs at y ≈ 62
        // from x ≈ 1075 back to x ≈ 355.
        this.linePaint.setColor(this.blueColor);
        path.reset();
        path.moveTo((float)this.getWidth() / 1.005F, (float)this.getWidth() / 17.43333F);
        path.lineTo((float)this.getWidth() / 3.0406F, (float)this.getWidth() / 17.4333F);
        if (canvas != null) {
            canvas.drawPath(path, this.linePaint);
        }

        if (canvas != null) {
            canvas.restore();
        }

        this.valuePaint.setColor(this.redColor);
        if (canvas != null) {
            // Baseline is width / 17.43333 − margin / 2 in unshifted coordinates, one and a half
            // margins above the upper guide lines, which are also shifted by the translate.
            canvas.drawText(this.prominenceText, 2 * this.margin, (float)this.getWidth() / 17.43333F - this.margin / 2, this.valuePaint);
        }

        Rect elevationValueBound = new Rect();
        this.valuePaint.setColor(this.blueColor);
        // Measures the elevation label so it can be right-aligned two margins in from the right
        // edge.
        this.valuePaint.getTextBounds(this.elevationText, 0, this.elevationText.length(), elevationValueBound);
        if (canvas != null) {
            canvas.drawText(this.elevationText, (float)this.getWidth() - 2 * this.margin - (float)elevationValueBound.width(), (float)this.getWidth() / 17.43333F - this.margin / 2, this.valuePaint);
        }

    }

    private void drawDistanceCallout(Canvas canvas) {
        if (canvas != null) {
            canvas.save();
        }

        if (canvas != null) {
            canvas.translate(0.0F, this.margin);
        }

        if (canvas != null) {
            int drawableWidth = this.getWidth();
            // Half the width in height, matching the distance case in measureTipHeight.
            int drawableHeight = this.getWidth() / 2;
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ResourceBitmaps.drawResourceOnCanvas(R.drawable.callout_distance, drawableWidth, drawableHeight, context, canvas);
        }

        Path path = new Path();
        this.linePaint.setColor(this.redColor);
        // Two vertical dashed lines start at the top of the picture: red at x = width / 5.71 down
        // to width / 3.79, and blue at x = width / 1.134 down to width / 3.21.
        path.moveTo((float)this.getWidth() / 5.71F, 1.0F);
        path.lineTo((float)this.getWidth() / 5.71F, (float)this.getWidth() / 3.79F);
        if (canvas != null) {
            canvas.drawPath(path, this.linePaint);
        }

        this.linePaint.setColor(this.blueColor);
        path.reset();
        path.moveTo((float)this.getWidth() / 1.134F, 1.0F);
        path.lineTo((float)this.getWidth() / 1.134F, (float)this.getWidth() / 3.21F);
        if (canvas != null) {
            canvas.drawPath(path, this.linePaint);
        }

        if (canvas != null) {
            canvas.restore();
        }

        if (canvas != null) {
            // Drawn after restore with its baseline at the label row height, so it fills the row
            // that onDraw reserves above the picture; it is centred using the constructor's bounds
            // and drawn in valuePaint's current colour.
            canvas.drawText(this.distanceText, (float)this.getWidth() / 2.0F - (float)(this.textBounds.width() / 2), (float)this.textBounds.height() + 0.0F, this.valuePaint);
        }

    }

    public CalloutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.blueColor = context.getColor(R.color.callout_blue);
        this.redColor = context.getColor(R.color.callout_red);
        this.grayColor = context.getColor(R.color.callout_gray);
        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Any value other than 1 and 2 selects the red prominence tip and the elevation picture.
        this.type = 3;
        this.valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        String resourceText = context.getString(R.string.distance);
        Intrinsics.checkNotNullExpressionValue(resourceText, "getString(...)");
        this.distanceText = resourceText;
        resourceText = context.getString(R.string.elevation);
        Intrinsics.checkNotNullExpressionValue(resourceText, "getString(...)");
        this.elevationText = resourceText;
        resourceText = context.getString(R.string.prominence);
        Intrinsics.checkNotNullExpressionValue(resourceText, "getString(...)");
        this.prominenceText = resourceText;
        this.textBounds = new Rect();
        this.margin = DensityUtils.dpToPx(6, context);
        this.linePaint.setStrokeWidth((float)DensityUtils.dpToPx(2, context));
        // Dashes and gaps are both twice the stroke width, so a 2 dp stroke gives 4 dp on and 4 dp
        // off.
        float[] intervals = new float[]{2 * this.linePaint.getStrokeWidth(), 2 * this.linePaint.getStrokeWidth()};
        this.linePaint.setPathEffect(new DashPathEffect(intervals, 0.0F));
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);
        this.linePaint.setStrokeJoin(Paint.Join.ROUND);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.valuePaint.setTextSize((float)DensityUtils.dpToPx(16, context));
        this.valuePaint.setColor(this.grayColor);
        this.tipPaint.setTextSize((float)DensityUtils.dpToPx(16, context));
        this.tipPaint.setColor(context.getColor(ThemeKt.isDarkMode(context) ? R.color.white : R.color.black));
        // The bold custom font is loaded only outside the layout editor preview; in the preview
        // both paints keep their default typeface.
        if (!this.isInEditMode()) {
            this.valuePaint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.main), Typeface.BOLD));
            this.tipPaint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.main), Typeface.BOLD));
        }

        // Measured after the typeface is set, so the bounds reflect the bold font used to draw the
        // distance label.
        this.valuePaint.getTextBounds(this.distanceText, 0, this.distanceText.length(), this.textBounds);
        // Must come last: it reads the three label strings and the colours and sets tipText, which
        // measuring and drawing require.
        this.applyTypeColor(context);
    }

    // Default-arguments constructor: bit 2 of the mask drops the attributes
    public CalloutView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }
}
