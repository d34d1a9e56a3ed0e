package tips.routes.peakvisor.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.opengl.Matrix;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Arrays;

import timber.log.Timber;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.gl.CoordinateToGLUtils;
import tips.routes.peakvisor.model.ArViewModel;
import tips.routes.peakvisor.model.Model;
import tips.routes.peakvisor.model.jni.PeakPoint;
import tips.routes.peakvisor.utils.LocalizationUtils;
import tips.routes.peakvisor.utils.PxUtils;

public class ARLabelsView extends ViewGroup {
    /**
     * Padding of peak label
     */
    private int padding;

    /**
     * Background color of peak label
     */
    private int backgroundColor;
    /**
     * Peak name color
     */
    private int textColor;

    /**
     * Length of line from point to label
     */
    private float lineLengthPx;
    /**
     * Radius of point
     */
    private float pointRadiusPx;
    /**
     * Text size of peak label
     */
    private float textSize = 0;
    /*
    *   Array of precalculated screen positions and peak info for each peak
    */
    private volatile LabelData[] labelsData;
    /**
     * Point of the current location
     */
    private PeakPoint currentLocationPoint;
    /**
     * View model
     */
    private ArViewModel arViewModel;
    /**
     * Store matrix of last show frame.
     */
    private float[] vp;
    /**
     * Store height and width of GL-view
     */
    private int lastGLWidth;
    private int lastGLHeight;
    /**
     * Device roll of previous frame
     */
    private double previousRoll;
    /**
     * Background drawables of left and right parts of label
     */
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    /**
     * Text paint to draw peak name
     */
    private TextPaint mTextPaint;
    /**
     * Text height of peak label
     */
    private int mTextHeight;
    /**
     * Width of peak name and altitude
     */
    private int mMountainNameTextWidth;
    private int mMountainAltitudeTextWidth;
    /**
     * Category icon of label
     */
    private Bitmap categoryBitmap;
    /**
     * Paint for lines
     */
    private Paint paint;
    /**
     * Cashe for peak bitmaps
     */
    private PeaksCache peaksBitmapCache;
    /**
     * Zoom on last set of peaks
     */
    private float lastScaleForPeaks;

    public ARLabelsView(@NonNull Context context) {
        super(context);
        init();
    }

    public ARLabelsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ARLabelsView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public ARLabelsView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Set padding, colors and other variables
     */
    private void init() {
        Timber.i("Labels initialised");

        ActivityManager am = ((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE));
        // getMemoryClass is in megabytes, so it is converted to bytes. Example: 128 MB gives
        // 134,217,728 bytes, and the cache gets half of that.
        int availableMemInBytes = (int)am.getMemoryClass() * 1024*1024;

        peaksBitmapCache = new PeaksCache(availableMemInBytes/2);

        padding = PxUtils.dpToPx(8);
        lineLengthPx = PxUtils.dpToPx(50);
        pointRadiusPx = PxUtils.dpToPx(2);
        backgroundColor = getResources().getColor(R.color.white);
        textColor = getResources().getColor(R.color.textColor);
        textSize = PxUtils.spToPx(16);
        leftDrawable = getResources().getDrawable(R.drawable.left_corners);
        leftDrawable.setCallback(this);
        rightDrawable = getResources().getDrawable(R.drawable.right_corners);
        rightDrawable.setCallback(this);
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(backgroundColor);

        arViewModel = Model.getInstance().arViewModel;
        lastScaleForPeaks = arViewModel.currentScale;
        arViewModel.addScaleChangeListener(scaleChangeListener);
    }

    /**
     * Set peaks for show and calculate gl-coordinates
     *
     * @param peaks - array of PeakPoint
     */
    public void setPeaks(PeakPoint[] peaks, Location location) {
        setPeaks(peaks,
                new PeakPoint(location.getLatitude(), location.getLongitude(), location.getAltitude()));
    }

    public void setPeaks(PeakPoint[] peaks, PeakPoint locationPoint) {
        // Must be set before calculatePeakImages, because calculateCoords measures yaw and pitch
        // from this point.
        this.currentLocationPoint = locationPoint;

        calculatePeakImages(peaks);
        recalculatePeaksPosition();
    }

    /**
     * Build label data with GL coordinates for new peaks array
     */
    private void calculatePeakImages(PeakPoint[]peaks) {
        // Filled in a local array and assigned once, so readers of the volatile field never see a
        // partly built array.
        LabelData[] tempLabelsData = new LabelData[peaks.length];
        for (int i = 0; i < peaks.length; i++) {
            tempLabelsData[i] = new LabelData();
            tempLabelsData[i].peakData = peaks[i];
            calculateCoords(tempLabelsData[i]);
        }
        labelsData = tempLabelsData;
    }

    private void calculateCoords(LabelData labelData) {
        CoordinateToGLUtils.YawPitch yawPitch =
                CoordinateToGLUtils.getYawPitch(currentLocationPoint, labelData.peakData);
        float[] modelMatrix = new float[16];

        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.rotateM(modelMatrix, 0, -(float) yawPitch.yaw, 0f, 0f, 1f);
        Matrix.rotateM(modelMatrix, 0, (float) yawPitch.pitch, 1f, 0f, 0f);
        // After the yaw and pitch rotations, this places the point 11 units along the peak's
        // direction from the origin.
        Matrix.translateM(modelMatrix, 0, 0, 11f, 0f);

        float[] mvpMatrix = new float[4];

        Matrix.multiplyMV(mvpMatrix, 0, modelMatrix, 0, new float[]{0, 0, 0, 1}, 0);
        // The w component is forced to 1 so the projection in recalculatePeaksPosition can divide
        // by the clip w.
        labelData.coords = new float[]{mvpMatrix[0], mvpMatrix[1], mvpMatrix[2], 1};
    }

    private Bitmap renderPeak(LabelData labelData) {
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(textColor);
        mMountainNameTextWidth = (int) mTextPaint.measureText(labelData.peakData.name);
        mMountainAltitudeTextWidth = (int) mTextPaint.measureText(labelData.getMountainAltitude());
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextHeight = (int) fontMetrics.bottom;

        Resources res = getResources();
        if (labelData.getCategoryDrawable() != -1) {
            categoryBitmap = BitmapFactory.decodeResource(res, labelData.getCategoryDrawable());
        } else {
            categoryBitmap = null;
        }

        int leftArrowRightEdge = padding * 2 + mMountainNameTextWidth;
        int textBottomEdge = mTextHeight + padding * 2;
        int rightArrowRightEdge = leftArrowRightEdge + padding * 2 + mMountainAltitudeTextWidth;
        if (categoryBitmap != null) {
            // The icon widens the right part, less 2 px.
            rightArrowRightEdge += categoryBitmap.getWidth() - 2;
        }
        // 0.707 is roughly cos 45°, because the label is drawn rotated by -45 degrees, so its
        // horizontal extent shrinks by that factor. Example: right edge 300 and padding 16 give
        // (300 + 48) * 0.707 = 246 px.
        int width = (int) ((rightArrowRightEdge + padding * 3) * 0.707f);
        // The height also reserves room for the vertical line below the label, plus 5 px.
        int height = (int) ((rightArrowRightEdge + padding * 2) * 0.707f) + (int) lineLengthPx + 5;
        Bitmap textBackground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textBackground);

        // Move pivot to bottom-left point.
        canvas.translate(padding, height - padding - lineLengthPx);

        canvas.save();

        // Rotate background
        canvas.rotate(-45);

        leftDrawable.setBounds(-padding, -padding, leftArrowRightEdge, textBottomEdge);
        leftDrawable.draw(canvas);

        canvas.drawText(labelData.peakData.name, padding, padding + mTextHeight, mTextPaint);

        // Change text color.
        mTextPaint.setColor(backgroundColor);

        rightDrawable.setBounds(leftArrowRightEdge, -padding, rightArrowRightEdge, textBottomEdge);
        rightDrawable.draw(canvas);
        canvas.drawText(labelData.getMountainAltitude(), padding + leftArrowRightEdge, padding + mTextHeight, mTextPaint);

        if (categoryBitmap != null) {
            int newHeight = (int) (textBottomEdge + padding * 1.5f);
            float scale = (float) newHeight / categoryBitmap.getHeight();
            int c_x = (int) (0.5f * categoryBitmap.getWidth());
            int c_y = (int) (0.5f * categoryBitmap.getHeight());
            int x = mMountainAltitudeTextWidth + leftArrowRightEdge + padding * 2;
            int y = (int) ((textBottomEdge - padding) * 0.5f) - c_y;

            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // The icon is turned +45 degrees around its own centre to cancel the canvas rotation.
            // It is then scaled to newHeight and moved to the right of the altitude.
            matrix.setRotate(45, c_x, c_y);
            matrix.postScale(scale, scale, c_x, c_y);
            matrix.postTranslate(x, y);

            canvas.drawBitmap(categoryBitmap, matrix, null);
        }

        // Undoing the rotation keeps the connecting line and point vertical.
        canvas.restore();

        mTextPaint.setColor(textColor);
        canvas.drawLine(0, mTextHeight, 0, mTextHeight + lineLengthPx, paint);
        canvas.drawCircle(0, mTextHeight + lineLengthPx, pointRadiusPx, paint);

        Timber.w(labelData.peakData.name + " " + textBackground.getWidth() + "x" + textBackground.getHeight());
        return textBackground;
    }

    private static class LabelData {
        /**
         * Absolute x position.
         */
        public int x;

        /**
         * Absolute y position.
         */
        public int y;

        /**
         * Distance from camera.
         */
        public int z;

        /**
         * Coordinates in GL coordinate system.
         */
        public float[] coords;

        /**
         * Data of peak.
         */
        public PeakPoint peakData;

        private String getMountainAltitude() {
            // An empty string when peakData is null.
            return peakData == null ? "" : LocalizationUtils.getLocaleDistance(peakData.altitude, false);
        }

        /**
         * Returns -1 when there is no peak, the category is empty, or the name is not listed.
         * renderPeak checks for -1 and then draws no icon.
         */
        private int getCategoryDrawable(){
            int resourceId = -1;
            if (peakData != null && !peakData.favoriteCategoryName.equals("")){
                if (peakData.favoriteCategoryName.equals("Ultra")) resourceId = R.drawable.icon_ultras;
                else if (peakData.favoriteCategoryName.equals("Top10")) resourceId = R.drawable.icon_top_10;
                else if (peakData.favoriteCategoryName.equals("Top50")) resourceId = R.drawable.icon_top_50;
                else if (peakData.favoriteCategoryName.equals("13er")) resourceId = R.drawable.icon_13er;
                else if (peakData.favoriteCategoryName.equals("14er")) resourceId = R.drawable.icon_14er;
            }
            return resourceId;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (labelsData != null) {
            previousRoll = arViewModel.deviceRoll;

            int count = 0;
            for (int i = 0; i < labelsData.length; i++) {
                // If peak on screen.
                if ((labelsData[i].x > -getWidth() && labelsData[i].x < getWidth())
                        && labelsData[i].y > 0 && labelsData[i].y < getHeight()
                        && labelsData[i].z >= 0) {
                    Bitmap peak = getPeakBitmap(labelsData[i]);

                    // Add or reuse a view from cache
                    ImageView view = null;
                    // Children are reused by index. Only the first count children get on-screen
                    // labels, and any extras are removed below.
                    if (getChildCount() <= count) {
                        view = new ImageView(getContext());
                        view.setLayoutParams(
                                new LayoutParams(peak.getWidth(), peak.getHeight()));
                        view.setOnTouchListener(peakClickListener);

                        addView(view);
                    } else {
                        view = (ImageView) getChildAt(count);
                    }
                    view.setTag(labelsData[i]);

                    view.setImageBitmap(peak);

                    count++;

                    // Set position of view from calculated labels data.
                    int x = labelsData[i].x - padding;
                    int y = (int) (labelsData[i].y - peak.getHeight() + pointRadiusPx);
                    // The pivot sits near the point at the bottom of the line, so the roll
                    // rotation swings the label around the peak.
                    view.setPivotX(padding);
                    view.setPivotY(peak.getHeight() - pointRadiusPx);
                    view.layout(x, y, x + peak.getWidth(), y + peak.getHeight());

                    // Rotate label opposite to device roll.
                    view.setRotation((float) -arViewModel.deviceRoll);
                    view.invalidate();
                }
            }

            if (getChildCount() > count)
                removeViewsInLayout(count, getChildCount() - count);
        }
    }

    /**
     * Listener of tap on peak image.
     */
    private View.OnTouchListener peakClickListener = (v, event) -> {
        // Only ACTION_DOWN is handled. Every other action returns false.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;

        if (!(v instanceof ImageView)) return false;

        if (!(v.getTag() instanceof LabelData)) return false;

        // Get label data to build bitmap for determination if tap is on peak label.
        LabelData labelData = (LabelData) v.getTag();

        Bitmap peak = getPeakBitmap(labelData);

        if (peak == null) return false;

        Timber.w("1");
        Bitmap drawBitmap = Bitmap.createBitmap(peak.getWidth(), peak.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawBitmap);
        canvas.save();
        // The view is drawn unrotated: the touch coordinates it is handed are already in its
        // unrotated frame (the parent undoes the roll rotation that onLayout sets).
        v.draw(canvas);
        Timber.w("2");
        // Get peak data.
        PeakPoint peakData = ((LabelData) v.getTag()).peakData;

        // Taps outside the bitmap are rejected before getPixel.
        if (drawBitmap.getWidth() < event.getX() || drawBitmap.getHeight() < event.getY()) return false;

        int pixel = drawBitmap.getPixel((int) event.getX(), (int) event.getY());
        // A transparent pixel means the tap hit an empty corner of the rotated label's box.
        // Returning false lets the event go to whatever is underneath.
        if (pixel == 0) return false;

        if (peakData != null) {
            Timber.w("3");
            openPeakInfoPopup(peakData);
            Timber.w("4");
            Timber.w("Click on " + peakData.name);
            return true;
        }

        return false;
    };

    private void openPeakInfoPopup(PeakPoint peakData) {
        Model.getInstance().peakInfoDialogModel.setPeakData(peakData);
        new PeakInfoDialog().show(((Activity) getContext()).getFragmentManager(), "peakInfoDialog");
    }

    private boolean recalculatePeaksPosition() {
        // Returns true when nothing was recomputed, either because no frame or no peaks are known
        // yet. Returns false after positions are updated.
        if (vp == null || lastGLHeight == 0 || lastGLWidth == 0) return true;
        if (labelsData == null || labelsData.length == 0) return true;

        float mvpMatrix[] = new float[4];
        final int glWidth2 = (int) (lastGLWidth / 2);
        final int glHeight2 = (int) (lastGLHeight / 2);

        for (int i = 0; i < labelsData.length; i++) {
            if (labelsData[i] == null || labelsData[i].coords == null) continue;

            Matrix.multiplyMV(mvpMatrix, 0, vp, 0, labelsData[i].coords, 0);
            final double wc2 = 2 * mvpMatrix[3];
            // Perspective divide, then map normalized device coordinates to pixels, with y flipped
            // because screen y grows downward. Example: clip x 0.5, w 1, width 1080 gives 0.5 *
            // 1080 / 2 + 540 = 810.
            labelsData[i].x = (int) Math.round(mvpMatrix[0] * (lastGLWidth) / wc2 + glWidth2);
            labelsData[i].y = (int) Math.round(-mvpMatrix[1] * (lastGLHeight) / wc2 + glHeight2);
            labelsData[i].z = (int) mvpMatrix[2];
        }
        ((Activity)getContext()).runOnUiThread(() -> {
            if (!this.isLayoutRequested())
                this.requestLayout();
        });
        return false;
    }

    public boolean recalculatePeaksPosition(float[] vp, int width, int height) {
        if (this.vp != null) {
            boolean equal = isArraysEqual(this.vp, vp);
            // An unchanged matrix means screen positions are unchanged, so the recalculation and
            // layout are skipped.
            if (equal) return true;
        }
        // A copy is kept so the next comparison sees this frame's values even if the caller reuses
        // its array.
        this.vp = Arrays.copyOf(vp, vp.length);

        lastGLWidth = width;
        lastGLHeight = height;

        return recalculatePeaksPosition();
    }

    /**
     * Compares only the first a1.length elements, so a2 must be at least that long.
     */
    private boolean isArraysEqual(float[] a1, float[] a2) {
        for (int i = 0; i < a1.length; i++) {
            if (a1[i] != a2[i]) return false;
        }
        return true;
    }

    /**
     * Remove all peaks bitmaps from cache and stop listening to the view model's zoom.
     */
    public void destroy(){
        arViewModel.removeScaleChangeListener(scaleChangeListener);
        peaksBitmapCache.evictAll();
    }

    private Bitmap getPeakBitmap(LabelData labelData){
        // Bitmaps are rendered once per peak id and reused until LRU eviction by byte size.
        Bitmap peak = peaksBitmapCache.get(labelData.peakData.id);
        if (peak == null){
            peak = renderPeak(labelData);
            peaksBitmapCache.put(labelData.peakData.id, peak);
        }
        return peak;
    }

    /**
     * Draws the labels into an offscreen bitmap. It uses the matrix stored by the last
     * recalculatePeaksPosition call and the same projection and visibility test as onLayout, but
     * no roll rotation.
     */
    public Bitmap createBitmap(int width, int height){

        final Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float mvpMatrix[] = new float[4];
        final int glWidth2 = (int) (width / 2);
        final int glHeight2 = (int) (height / 2);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        for (LabelData labelData : labelsData){
            if (labelData == null || labelData.coords == null) continue;

            Matrix.multiplyMV(mvpMatrix, 0, vp, 0, labelData.coords, 0);

            Bitmap bitmap = getPeakBitmap(labelData);


            final double wc2 = 2 * mvpMatrix[3];
            int x = (int) Math.round(mvpMatrix[0] * (width) / wc2 + glWidth2);
            int y = (int) Math.round(-mvpMatrix[1] * (height) / wc2 + glHeight2);

            if ((x > -width && x < width)
                    && y > 0 && y < height
                    && mvpMatrix[2] >= 0) {
                x -= padding;
                y = (int) (y - bitmap.getHeight() + pointRadiusPx);

                canvas.drawBitmap(bitmap, x, y, paint);
            }
        }

        return resultBitmap;
    }

    /**
     * Listener of zoom change. Set new peaks to ArView when the view model reports that peaks need
     * to be updated for the new zoom.
     */
    private ArViewModel.OnScaleChangeListener scaleChangeListener = new ArViewModel.OnScaleChangeListener() {
        @Override
        public void onScaleChange() {
            // Peaks are replaced only when the view model decides the zoom change is large enough.
            // lastScaleForPeaks is updated first, so the next check compares against this scale.
            if (arViewModel.isNeedToUpdatePeaks(lastScaleForPeaks, arViewModel.currentScale)) {
                lastScaleForPeaks = arViewModel.currentScale;
                PeakPoint[] newPeaks = arViewModel.getPeaksForCurrentZoom();
                Timber.d("Set new peaks. zoom = " + lastScaleForPeaks + ", count = " + newPeaks.length);
                setPeaks(newPeaks, currentLocationPoint);
            }
        }
    };

    /**
     * Class of LRU cache of peak bitmaps.
     */
    public class PeaksCache extends LruCache<String, Bitmap> {
        public PeaksCache(int maxSize) {
            super(maxSize);
        }

        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Size is counted in bytes to match the byte limit passed to the constructor.
            return value.getByteCount();
        }
    }
}
