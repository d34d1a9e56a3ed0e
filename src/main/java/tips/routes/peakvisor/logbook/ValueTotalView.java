/*
 * Draws a value and a total as two joined rounded boxes: a white box with the value in bold, a
 * light blue box with the total, a slanted divider between them and a primary-colour outline
 * around both. The constructor sets up the paints and reads both strings from styled attributes.
 * onMeasure sizes the view from the text widths and padding, and onDraw places every shape from
 * the same measurements. The setters only store strings, so new text appears on the next measure
 * and draw.
 */
package tips.routes.peakvisor.logbook;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import util.DimenUtils;

import debug.DebugLog;

import res.Styleable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tips.routes.peakvisor.R;

public final class ValueTotalView extends View {
    /**
     * padding is the unit for every offset in updateSize and onDraw, so both size and layout scale
     * with it.
     */
    private final int padding = DimenUtils.dp(6, getContext());
    private final int unitSize = 1;
    private int textSize = DimenUtils.sp(16, getContext());
    private String value = "0";
    private String total = "0";
    private final Path path = new Path();
    private final int cornerRadius = DimenUtils.dp(8, getContext());

    private final TextPaint regularTextPaint  = new TextPaint();
    private final Paint   fillPaint    = new Paint();
    private final TextPaint boldTextPaint = new TextPaint();
    private final Paint   backgroundPaint = new Paint();
    private final Paint   borderPaint = new Paint();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; setFlags(1) below gives the text paints the same and clears
     * any other flags they had.
     */
    private final Paint accentPaint = new Paint(1);

    private int width;
    private int height;


    public ValueTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        regularTextPaint.setTextSize(((float)textSize));
        boldTextPaint.setTextSize(((float)textSize));

        regularTextPaint.setFlags(1);
        boldTextPaint.setFlags(1);

        // In a layout editor the font resource is skipped and the text paints keep their default
        // typeface; styles 0 and 1 are normal and bold.
        if (!this.isInEditMode()) {
            regularTextPaint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.main), 0));
            boldTextPaint.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.main), 1));
        }

        regularTextPaint.setColor(this.getResources().getColor(R.color.darkTextColor, (Resources.Theme)null));
        boldTextPaint.setColor(this.getResources().getColor(R.color.darkTextColor, (Resources.Theme)null));
        fillPaint.setColor(this.getResources().getColor(R.color.light_blue_alpha, (Resources.Theme)null));
        backgroundPaint.setColor(this.getResources().getColor(R.color.white, (Resources.Theme)null));
        borderPaint.setColor(this.getResources().getColor(R.color.light_blue, (Resources.Theme)null));
        borderPaint.setStrokeWidth(1);
        backgroundPaint.setStrokeWidth(1);
        accentPaint.setColor(this.getResources().getColor(R.color.colorPrimary, (Resources.Theme)null));
        accentPaint.setStyle(Paint.Style.STROKE);
        accentPaint.setStrokeWidth(1);

        TypedArray styles = this.getContext().obtainStyledAttributes(attrs, Styleable.ValueTotalView);

        Intrinsics.checkNotNullExpressionValue(styles, "getContext().obtainStyle…styleable.ValueTotalView)");

        // Index 1 of Styleable.ValueTotalView fills value and index 0 fills total; a missing
        // attribute leaves "0".
        String stringAttr = styles.getString(1);
        if (stringAttr == null) {
            stringAttr = "0";
        }
        this.value = stringAttr;

        stringAttr = styles.getString(0);
        if (stringAttr == null) {
            stringAttr = "0";
        }
        this.total = stringAttr;

        styles.recycle();
    }

    // Default-argument constructor: bit 2 of the mask leaves the attributes out.
    public ValueTotalView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Width is both strings measured with the bold paint, plus six paddings and 6 px; height is
     * the font's bottom metric plus four paddings and 2 px. With padding 12, widths 20 and 30 and
     * bottom 4, width is 20+30+72+6 = 128 and height is 4+48+2 = 54.
     */
    private final void updateSize() {
        int textHeight = (int) regularTextPaint.getFontMetrics().bottom;
        float unitWidth = boldTextPaint.measureText(String.valueOf(value));
        float valueWidth = boldTextPaint.measureText(String.valueOf(total));
        width = (int) (unitWidth + valueWidth + padding * 6 + 6);
        height = textHeight + padding * 4 + 2;
        invalidate();
    }

    public final int getTextSize() {
        return textSize;
    }

    public final String getTotal() {
        return total;
    }

    public final String getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas != null) {
            canvas.save();
        }
        if (canvas != null) {
            canvas.translate(0F, unitSize * 1F);
        }

        // textHeight is the box height and textLen is the value's width plus two paddings; every x
        // below is offset from textLen. With padding 12 and a value 20 wide, textLen is 44.
        float textHeight = regularTextPaint.getFontMetrics().bottom;
        textHeight += padding * 4;
        float textLen = regularTextPaint.measureText(String.valueOf(value)) + padding * 2;

        if (canvas != null) {
            // White value box from x = padding to textLen + 3 paddings, 12 to 80 in the example.
            canvas.drawRoundRect(padding * 1F , 0F, textLen + padding * 3F, textHeight, cornerRadius * 1F, cornerRadius * 1F, backgroundPaint);
        }
        if (canvas != null) {
            // The value starts two paddings in; its baseline is half the box height plus the
            // bottom metric.
            canvas.drawText(String.valueOf(value), padding * 2F, textHeight / 2 + regularTextPaint.getFontMetrics().bottom, boldTextPaint);
        }

        if (canvas != null) {
            // The two light blue total boxes start at textLen + 2 paddings; the second reaches one
            // padding further right, to 122 in the example with a total 30 wide.
            canvas.drawRoundRect(textLen + padding * 2F , 0F, textLen + regularTextPaint.measureText(String.valueOf(total)) + padding * 3F, textHeight, cornerRadius * 1F, cornerRadius * 1F, borderPaint);
        }
        if (canvas != null) {
            canvas.drawRoundRect(textLen + padding * 2F , 0F, textLen + regularTextPaint.measureText(String.valueOf(total)) + padding * 4F, textHeight, cornerRadius * 1F, cornerRadius * 1F, borderPaint);
        }
        // The gap between the boxes is filled with a quadrilateral whose left edge slants from
        // (textLen + padding, bottom) up to (textLen + 2 paddings, 0), 56 to 68 in the example.
        path.reset();
        path.moveTo(textLen + padding * 2F, 0F);
        path.lineTo(textLen + padding * 3F, 0F);
        path.lineTo(textLen + padding * 3F, textHeight);
        path.lineTo(textLen + padding * 1F, textHeight);
        path.lineTo(textLen + padding * 2F, 0F);
        if (canvas != null) {
            canvas.drawPath(path, borderPaint);
        }
        path.reset();
        // The accent stroke is drawn after that fill along the same slanted edge, so it stays
        // visible as the divider.
        path.moveTo(textLen + padding * 1F, textHeight);
        path.lineTo(textLen + padding * 2F, 0F);
        if (canvas != null) {
            canvas.drawPath(path, accentPaint);
        }
        if (canvas != null) {
            canvas.drawText(String.valueOf(total), textLen + padding * 3F, textHeight / 2 + regularTextPaint.getFontMetrics().bottom, regularTextPaint);
        }
        if (canvas != null) {
            // The outline is drawn last, over everything, from padding to the right end of the
            // second total box.
            canvas.drawRoundRect(padding * 1F , 0F, textLen + regularTextPaint.measureText(String.valueOf(total)) + padding * 4F, textHeight, cornerRadius * 1F, cornerRadius * 1F, accentPaint);
        }
        if (canvas != null) {
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Logs the size from the previous pass, since updateSize runs after this; the first pass
        // logs 0 0.
        DebugLog.log("onMeasure " + width + " " + height);
        updateSize();
        // Both specs are replaced with EXACTLY the computed size, so the parent's width and height
        // limits are ignored.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public final void setTotal(String total) {
        this.total = total;
    }

    public final void setValue(String value) {
        this.value = value;
    }

}
