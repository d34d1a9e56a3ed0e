/*
 * Draws one peak marker on top of a camera view. The marker is a slanted name tag, an altitude
 * tag, an optional category icon, and a stem line ending in a dot. The caller sets the screen
 * position x, y and the depth z and supplies the peak with setPeakData, which measures the text
 * and loads the icon once. onDraw then only positions and paints from those cached values. The
 * marker is drawn and clickable only while the point lies inside the bounds test in onDraw.
 * Tapping it puts the peak into the shared model and opens the info dialog.
 */
package tips.routes.peakvisor;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import tips.routes.peakvisor.model.ArViewModel;
import tips.routes.peakvisor.model.Model;
import tips.routes.peakvisor.model.jni.PeakPoint;
import tips.routes.peakvisor.view.PeakInfoDialog;

public class LabelDrawableView extends View {
    private TextPaint mTextPaint;
    private int mMountainNameTextWidth;
    private int mMountainHeightTextWidth;
    private int mTextHeight;
    private boolean showLabel;

    private float textSize = 0;
    private int textColor;

    /**
     * Screen position of the peak's ground point and its depth, set from outside before each
     * redraw. A negative z hides the marker.
     */
    public int y;
    public int x;
    public float z;

    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private Paint paint;

    private Bitmap categoryBitmap;
    private int backgroundColor;
    private float lineLengthPx;
    private int padding;
    private float pointRadiusPx;

    /**
     * Visible area used by the on-screen test in onDraw, set by the caller rather than taken from
     * this view's own size.
     */
    public int width;
    public int height;
    private PeakPoint peakData;

    public LabelDrawableView(Context context) {
        super(context);
        init();
    }

    public LabelDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelDrawableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Converts density-independent sizes to pixels once. On a 3x screen, for example, padding 8dp
     * becomes 24px, the stem becomes 150px and the dot radius becomes 6px.
     */
    private void init() {
        showLabel = true;
        Resources res = getResources();
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, res.getDisplayMetrics());
        lineLengthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, res.getDisplayMetrics());
        pointRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, res.getDisplayMetrics());
        backgroundColor = getResources().getColor(R.color.white);
        textColor = getResources().getColor(R.color.textColor);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, res.getDisplayMetrics());

        leftDrawable = getResources().getDrawable(R.drawable.left_corners);
        leftDrawable.setCallback(this);

        rightDrawable = getResources().getDrawable(R.drawable.right_corners);
        rightDrawable.setCallback(this);

        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(backgroundColor);

        // The peak is stored in the shared model before the dialog is shown, so the dialog can
        // read it from there. The cast requires the view's context to be an Activity.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Model.getInstance().peakInfoDialogModel.setPeakData(peakData);
                new PeakInfoDialog().show(((Activity) getContext()).getFragmentManager(), "peakInfoDialog");
            }
        });
    }

    /**
     * Caches the text widths and the icon bitmap for the current peak, so onDraw does no
     * measuring. It must run again whenever the peak, text size or color changes, and it does
     * nothing while no peak is set.
     */
    private void invalidateTextPaintAndMeasurements() {
        if (peakData != null) {
            mTextPaint.setTextSize(textSize);
            mTextPaint.setColor(textColor);

            mMountainNameTextWidth = (int)(mTextPaint.measureText(peakData.name));
            mMountainHeightTextWidth = (int)(mTextPaint.measureText(getMountainHeight()));

            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // Takes the font's bottom metric, which all tag bounds and text baselines below use as
            // mTextHeight.
            mTextHeight = (int) fontMetrics.bottom;

            Resources res = getResources();
            if (getCategoryDrawable() != -1) {
                categoryBitmap = BitmapFactory.decodeResource(res, getCategoryDrawable());
            } else {
                categoryBitmap = null;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (peakData != null) {
            // Allows x from minus half the width up to the width, so a label anchored just off the
            // left edge can still show its tag. For example, with width 1080 the point is accepted
            // for x in (-540, 1080).
            if (x > -width / 2 && x < width && y > 0 && y < height && z >= 0) {
                setClickable(true);
                if (showLabel) {
                    // Moves the origin to the top of the stem, mTextHeight plus the stem length
                    // above the ground point.
                    canvas.translate(x, y - (mTextHeight + lineLengthPx));

                    ArViewModel arViewModel = Model.getInstance().arViewModel;
                    // Counter-rotates by the device roll around (0, lineLengthPx) so the marker
                    // stays level as the phone tilts. This applies to the stem and dot as well as
                    // the tags.
                    canvas.rotate((float) -ArViewModel.deviceRoll, 0, lineLengthPx);

                    // Saves the roll-only state so the -45 degree slant below applies only to the
                    // tags and icon; restore brings the stem back to vertical.
                    canvas.save();

                    //Mountain name
                    canvas.rotate(-45);

                    // The name tag spans from -padding to name width plus two paddings. For
                    // example, with padding 8 and a name 100px wide, right is 116 and bottom is
                    // mTextHeight + 16.
                    int right = padding * 2 + mMountainNameTextWidth;
                    int bottom =  mTextHeight + padding * 2;
                    leftDrawable.setBounds(
                            -padding,
                            -padding,
                            right,
                            bottom
                    );
                    leftDrawable.draw(canvas);
                    canvas.drawText(peakData.name, padding, padding + mTextHeight, mTextPaint);

                    //Mountain height
                    mTextPaint.setColor(backgroundColor);
                    // The altitude tag starts where the name tag ends. Continuing the example, a
                    // 40px altitude text gives 116 + 16 + 40 = 172, and the icon's width minus 2
                    // is added so the icon sits inside the tag.
                    int heightRight = right + padding * 2 + mMountainHeightTextWidth;
                    if (categoryBitmap != null) {
                        heightRight += categoryBitmap.getWidth() - 2;
                    }
                    rightDrawable.setBounds(
                            right,
                            -padding,
                            heightRight,
                            bottom
                    );
                    rightDrawable.draw(canvas);
                    canvas.drawText(
                            getMountainHeight(),
                            padding + right,
                            padding + mTextHeight,
                            mTextPaint
                    );

                    //Category
                    if (categoryBitmap != null) {
                        // Scales the icon to the tag height plus one and a half paddings. It
                        // rotates the icon +45 degrees about its centre (dy is half the width, dx
                        // half the height) to cancel the canvas slant, then places it after the
                        // altitude text.
                        int imageHeight = (int) (bottom + padding * 1.5f);
                        float scale = imageHeight / (float) categoryBitmap.getHeight();
                        int dx = (int) (categoryBitmap.getHeight() * 0.5f);
                        int dy = (int) (categoryBitmap.getWidth() * 0.5f);
                        int imageX = mMountainHeightTextWidth + right + padding * 2;
                        int imageY = (int) ((bottom - padding) * 0.5f) - dx;
                        Matrix matrix = new Matrix();
                        matrix.setRotate(45, dy, dx);
                        matrix.postScale(scale, scale, dy, dx);
                        matrix.postTranslate(imageX, imageY);
                        canvas.drawBitmap(categoryBitmap, matrix, null);
                    }

                    // Returns to the roll-only canvas. The text paint goes back to textColor so
                    // the next frame's name is not drawn in the altitude tag's color.
                    canvas.restore();

                    //Line
                    mTextPaint.setColor(textColor);
                    // The stem and dot use paint, which carries the background color.
                    canvas.drawLine(0, mTextHeight, 0, lineLengthPx + mTextHeight, paint);

                    //Origin point
                    canvas.drawCircle(0, lineLengthPx + mTextHeight, pointRadiusPx, paint);
                } else {
                    // Without a label only the dot is drawn, directly at the ground point with no
                    // roll rotation.
                    canvas.translate(x, y);
                    canvas.drawCircle(0, 0, pointRadiusPx, paint);
                }
            } else { //skip when points out of view: nothing is drawn and taps pass, but the view stays
                // visible, so onDraw still runs and shows the label once the point is back in view
                setClickable(false);
            }
        }
    }

    /**
     * Measures at once, so a call with null keeps the previous cached sizes and bitmap, but onDraw
     * then draws nothing.
     */
    public void setPeakData(PeakPoint peakData) {
        this.peakData = peakData;
        invalidateTextPaintAndMeasurements();
    }

    /**
     * Drops the fractional part: an altitude of 4807.6 shows as "4807m".
     */
    private String getMountainHeight() {
        return (peakData == null) ? "" : (int) peakData.altitude + "m";
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    /**
     * Returns -1 for an empty category or for any name other than the five listed here.
     * invalidateTextPaintAndMeasurements treats -1 as having no icon.
     */
    private int getCategoryDrawable() {
        int imageResId = -1;
        if (peakData != null && !peakData.favoriteCategoryName.equals("")) {
            if (peakData.favoriteCategoryName.equals("Ultra")) {
                imageResId = R.drawable.icon_ultras;
            } else if (peakData.favoriteCategoryName.equals("Top10")) {
                imageResId = R.drawable.icon_top_10;
            } else if (peakData.favoriteCategoryName.equals("Top50")) {
                imageResId = R.drawable.icon_top_50;
            } else if (peakData.favoriteCategoryName.equals("13er")) {
                imageResId = R.drawable.icon_13er;
            } else if (peakData.favoriteCategoryName.equals("14er")) {
                imageResId = R.drawable.icon_14er;
            }
        }
        return imageResId;
    }
}
