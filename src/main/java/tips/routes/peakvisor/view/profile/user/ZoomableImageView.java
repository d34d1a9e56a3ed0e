/*
 * Displays a bitmap that the user pans with one finger and pinch-zooms with two, all through one
 * image Matrix. Once both the bitmap and the view size are known, setImageBitmap or onSizeChanged
 * runs fitBitmapToView, which sets the starting scale, centers the image and records that scale as
 * the zoom floor. onTouch saves the matrix when a gesture starts, rebuilds it on each move, and
 * clamps drag offsets and minimum scale. getCroppedImage renders the view as currently
 * transformed.
 */
package tips.routes.peakvisor.view.profile.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.math.MathKt;

public final class ZoomableImageView extends AppCompatImageView implements OnTouchListener {

    /**
     * mode is one of modeNone (0, being unassigned), modeDrag or modeZoom; only the last two let
     * ACTION_MOVE change the matrix.
     */
    private final int modeDrag = 1;

    private PointF mid = new PointF();
    private float minScale = 1f;
    private float oldDist = 1f;
    private Matrix matrix;
    private int mode;
    private int modeNone;
    private Bitmap bitmap;
    private final int modeZoom = 2;
    /**
     * savedMatrix and start capture the matrix and first touch point when a gesture begins; each
     * move rebuilds matrix from them, so offsets count from the gesture's start instead of piling
     * up per event.
     */
    private Matrix savedMatrix = new Matrix();
    private PointF start = new PointF();

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
        setScaleType(ScaleType.MATRIX);
        matrix = getImageMatrix();
        mode = modeNone;
    }

    /**
     * Only pointers 0 and 1 are read here and in spacing, so a third finger changes neither the
     * zoom center nor the distance.
     */
    private void computeMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2f, y / 2f);
    }

    /**
     * Keeps scale 1 when the bitmap already fits; otherwise takes the larger ratio so the image
     * covers the view. A 2000 by 4000 bitmap in a 1000 by 1000 view gives ratios 0.5 and 0.25, so
     * scale 0.5, an image of 1000 by 2000, and offsets 0 and -500.
     */
    private void fitBitmapToView(int bitmapWidth, int bitmapHeight) {
        float scale;
        if (bitmapWidth <= getWidth() && bitmapHeight <= getHeight()) {
            scale = 1f;
        } else {
            float scaleX = getWidth() / (float) bitmapWidth;
            float scaleY = getHeight() / (float) bitmapHeight;
            scale = Math.max(scaleX, scaleY);
        }
        float translateX = MathKt.roundToInt((getWidth() - (bitmapWidth * scale)) * 0.5f);
        float translateY = MathKt.roundToInt((getHeight() - (bitmapHeight * scale)) * 0.5f);

        matrix.setScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        setImageMatrix(matrix);
        minScale = scale;
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Draws the whole view, with the image under its current matrix, into a view-sized bitmap;
     * RGB_565 stores no alpha and uses two bytes per pixel.
     */
    public final Bitmap getCroppedImage() {
        Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(b);
        draw(canvas);
        return b;
    }

    public final int getDRAG() {
        return modeDrag;
    }

    public final PointF getMid() {
        return mid;
    }

    public final float getMinScale() {
        return minScale;
    }

    public final int getMode() {
        return mode;
    }

    public final int getNONE() {
        return modeNone;
    }

    public final float getOldDist() {
        return oldDist;
    }

    public final Matrix getSavedMatrix() {
        return savedMatrix;
    }

    public final PointF getStart() {
        return start;
    }

    public final int getZOOM() {
        return modeZoom;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (bitmap != null) {
            fitBitmapToView(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((ImageView) v).setScaleType(ScaleType.MATRIX);
        // ACTION_MASK strips the pointer index, so a second finger arrives as ACTION_POINTER_DOWN
        // whatever its index.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = modeDrag;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Fingers 5 pixels apart or closer would give a near-zero divisor for the zoom
                // ratio, so the mode stays as it was.
                if (oldDist > 5f) {
                    savedMatrix.set(matrix);
                    computeMidPoint(mid, event);
                    mode = modeZoom;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == modeDrag && bitmap != null) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);

                    // The matrix here only ever holds scale and translation, so MSCALE_X is the
                    // scale. In a 1000-wide view, an image scaled to 1500 wide may sit between x
                    // offsets -500 and 0, so its edges never come inside the view; at 600 wide it
                    // stays between 0 and 400.
                    float[] matrixValues = new float[9];
                    matrix.getValues(matrixValues);

                    float currentTranslateX = matrixValues[Matrix.MTRANS_X];
                    float currentTranslateY = matrixValues[Matrix.MTRANS_Y];
                    float currentScale = matrixValues[Matrix.MSCALE_X];

                    // Translation limits; an image smaller than the view is kept inside it.
                    float minTranslateX = Math.min(0f, getWidth() - (bitmap.getWidth() * currentScale));
                    float maxTranslateX = Math.max(0f, getWidth() - (bitmap.getWidth() * currentScale));
                    float minTranslateY = Math.min(0f, getHeight() - (bitmap.getHeight() * currentScale));
                    float maxTranslateY = Math.max(0f, getHeight() - (bitmap.getHeight() * currentScale));

                    // Check left boundary
                    if (currentTranslateX > maxTranslateX) {
                        matrix.postTranslate(maxTranslateX - currentTranslateX, 0f);
                    }
                    // Check right boundary
                    if (currentTranslateX < minTranslateX) {
                        matrix.postTranslate(minTranslateX - currentTranslateX, 0f);
                    }
                    // Check top boundary
                    if (currentTranslateY > maxTranslateY) {
                        matrix.postTranslate(0f, maxTranslateY - currentTranslateY);
                    }
                    // Check bottom boundary
                    if (currentTranslateY < minTranslateY) {
                        matrix.postTranslate(0f, minTranslateY - currentTranslateY);
                    }
                } else if (mode == modeZoom) {
                    float newDist = spacing(event);
                    if (newDist > 5f) {
                        matrix.set(savedMatrix);
                        // The ratio is taken against the spacing at gesture start on a freshly
                        // restored savedMatrix, so fingers going from 200 to 300 pixels apart give
                        // 1.5 times the starting zoom about the first midpoint.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, mid.x, mid.y);

                        float[] matrixValues = new float[9];
                        matrix.getValues(matrixValues);
                        float currentScale = matrixValues[Matrix.MSCALE_X];

                        // Prevent zooming out further than minScale
                        if (currentScale < minScale) {
                            // Scaling by minScale / currentScale lands exactly on the floor: a
                            // floor of 0.5 and a scale of 0.4 give 1.25, back to 0.5.
                            float adjustScale = minScale / currentScale;
                            matrix.postScale(adjustScale, adjustScale, mid.x, mid.y);
                        }
                        Log.e("scale", "scale " + currentScale);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting either finger ends the gesture, so a remaining finger does not drag.
            case MotionEvent.ACTION_POINTER_UP:
                mode = modeNone;
                break;
        }

        ((ImageView) v).setImageMatrix(matrix);

        // Returning true keeps the gesture's later move and up events coming to this listener.
        return true; // indicate event was handled
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            fitBitmapToView(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    public final void setMid(PointF pointF) {
        mid = pointF;
    }

    public final void setMinScale(float f) {
        minScale = f;
    }

    public final void setMode(int i) {
        mode = i;
    }

    public final void setOldDist(float f) {
        oldDist = f;
    }

    public final void setSavedMatrix(Matrix matrix) {
        savedMatrix = matrix;
    }

    public final void setStart(PointF pointF) {
        start = pointF;
    }
}
