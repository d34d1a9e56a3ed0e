/*
 * Renders a trail preview in a view: a map image, a background and the trail overlay are drawn
 * once into an off-screen bitmap clipped to a rounded rectangle. Each frame then copies that
 * bitmap and draws points of interest, a touch marker and two trim markers on top. Trail
 * coordinates are fractions of the view from 0 to 1, with y growing upward. Every live layer maps
 * them into a centered area 90% of the view's size, leaving a 5% margin on each side. Markers
 * index into the first coordinate series only, so positions must be valid indices into that list.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import drawing.OverlayRenderer;
import logging.DebugLog;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.TrailRenderer;
import utils.DimenUtils;
import utils.TrailData.Coordinate;

public final class TrailWithMapView extends View {

    /**
     * Drawn first into the cached bitmap from the top-left corner, with no scaling applied by this
     * code.
     */
    private Bitmap mapBitmap;
    /**
     * Rebuilt only after clearCachedBitmap, which setCoordinates, setMapBitmap, setVisible and a
     * change of view size call. The other setters only invalidate, because their layers are drawn
     * live on each frame.
     */
    private Bitmap cachedBitmap;

    @NonNull
    private final Paint paint = new Paint();
    /**
     * Reused on each cache rebuild; it is reset before the rounded rectangle is added so outlines
     * do not pile up.
     */
    private final Path clipPath = new Path();
    private ArrayList<PointOfInterest> pois;
    /**
     * Each pair holds an integer and a list of points; the marker code reads only the list of the
     * first pair, while the whole list is handed to the overlay renderer.
     */
    private ArrayList<Pair<Integer, ArrayList<Coordinate>>> coordinates;
    private boolean visible;
    /**
     * -1 means no touch marker; any other value is an index into the first series.
     */
    private int touchPointPosition = -1;
    /**
     * Both trim positions must be non-null, with start at least 0 and end above 0, before either
     * marker is drawn.
     */
    private Integer trimStartPosition;
    private Integer trimEndPosition;

    private final TrailRenderer poiRenderer;
    private final OverlayRenderer overlayRenderer;

    public TrailWithMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.poiRenderer = new TrailRenderer(1, 1f, context, false);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        this.coordinates = new ArrayList<>();
        this.overlayRenderer = new OverlayRenderer();
    }

    private void clearCachedBitmap() {
        if (this.cachedBitmap != null) {
            this.cachedBitmap.recycle();
        }
        this.cachedBitmap = null;
    }

    /**
     * Draws a ringed dot: a black 5 dp circle first, then a 4 dp circle in the given color over
     * it, leaving a 1 dp black outline. The point maps to pixels as (0.5 + (x - 0.5) * 0.9) *
     * width and (0.5 + (0.5 - y) * 0.9) * height. For example, x = 0 gives 5% of the width and y =
     * 0 gives 95% of the height, so a low y lands near the bottom.
     */
    private void drawTrimMarker(@Nullable Canvas canvas, @ColorInt int color, int startPosition) {

        paint.setColor(Color.BLACK);
        if (canvas != null) {
            canvas.drawCircle(
                    (float) (0.5f + ((float) coordinates.get(0).second.get(startPosition).getX() - 0.5f) * 0.9f) * this.getWidth(),
                    (float) (0.5f + ((float) 1 - (float) coordinates.get(0).second.get(startPosition).getY() - 0.5f) * 0.9f) * this.getHeight(), DimenUtils.dp(5), paint);
        }

        paint.setColor(color);
        if (canvas != null) {
            canvas.drawCircle(
                    (float) (0.5f + ((float) coordinates.get(0).second.get(startPosition).getX() - 0.5f) * 0.9f) * this.getWidth(),
                    (float) (0.5f + ((float) 1 - (float) coordinates.get(0).second.get(startPosition).getY() - 0.5f) * 0.9f) * this.getHeight(), DimenUtils.dp(4), paint);
        }
    }

    private void drawPois(@Nullable Canvas canvas) {
        if (canvas != null) {
            canvas.save();
        }

        if (canvas != null) {
            // Scaling by 0.9 and -0.9 around the center gives the same 5% margin and upward y as
            // the markers, so points below can be placed as plain fractions times the view size;
            // save and restore keep the flip from reaching the markers drawn afterwards.
            canvas.scale(0.9f, -0.9f, (float) this.getWidth() / 2f, (float) this.getHeight() / 2f);
        }

        if (this.pois != null) {
            for (PointOfInterest poi : this.pois) {
                float x = (float) poi.getX() * this.getWidth();
                float y = (float) poi.getY() * this.getHeight();
                this.poiRenderer.draw(canvas, x, y, poi.getLabel(), getContext());
            }
        }

        if (canvas != null) {
            canvas.restore();
        }
    }

    /**
     * Returns the held list itself; changing it in place does not clear the cache, so the trail
     * overlay stays as last drawn until something clears it.
     */
    public ArrayList<Pair<Integer, ArrayList<Coordinate>>> getCoordinates() {
        return coordinates;
    }

    public Bitmap getMapBitmap() {
        return mapBitmap;
    }

    @Nullable
    public ArrayList<PointOfInterest> getPois$app_release() {
        return pois;
    }

    public int getTouchPointPosition$app_release() {
        return touchPointPosition;
    }

    public Integer getTrimEndPosition$app_release() {
        return trimEndPosition;
    }

    public Integer getTrimStartPosition$app_release() {
        return trimStartPosition;
    }

    @Override
    protected void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);

        if (this.cachedBitmap != null && (this.cachedBitmap.getWidth() != this.getWidth() || this.cachedBitmap.getHeight() != this.getHeight())) {
            clearCachedBitmap();
        }

        if (this.cachedBitmap == null) {
            // Rebuild order matters: the clip comes first so every later layer gets the rounded 4
            // dp corners, then the map image, the background and finally the overlay on top.
            this.cachedBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(this.cachedBitmap);
            clipPath.reset();
            clipPath.addRoundRect(0f, 0f, (float) this.getWidth(), (float) this.getHeight(), DimenUtils.dp(4), DimenUtils.dp(4), Path.Direction.CW);

            bitmapCanvas.clipPath(clipPath);

            if (this.mapBitmap != null) {
                bitmapCanvas.drawBitmap(this.mapBitmap, 0f, 0f, null);
            }

            this.overlayRenderer.drawBackground(bitmapCanvas);
            this.overlayRenderer.drawOverlay(bitmapCanvas, coordinates, this.getWidth(), this.getHeight(), 14f, this.visible);

            if (canvas != null) {
                canvas.drawBitmap(this.cachedBitmap, 0f, 0f, paint);
            }
        } else {
            if (canvas != null) {
                canvas.drawBitmap(this.cachedBitmap, 0f, 0f, paint);
            }
        }

        this.drawPois(canvas);

        // Same black 5 dp ring under a 4 dp dot as the trim markers, here white, at the position
        // mapping described for drawTrimMarker.
        if (touchPointPosition != -1 && coordinates.size() > 0) {
            paint.setColor(Color.BLACK);
            if (canvas != null) {
                canvas.drawCircle((float) (0.5f + ((float) coordinates.get(0).second.get(this.touchPointPosition).getX() - 0.5f) * 0.9f) * this.getWidth(),
                        (float) (0.5f + ((float) 1 - (float) coordinates.get(0).second.get(this.touchPointPosition).getY() - 0.5f) * 0.9f) * this.getHeight(), DimenUtils.dp(5), paint);
            }

            paint.setColor(Color.WHITE);
            if (canvas != null) {
                canvas.drawCircle((float) (0.5f + ((float) coordinates.get(0).second.get(this.touchPointPosition).getX() - 0.5f) * 0.9f) * this.getWidth(),
                        (float) (0.5f + ((float) 1 - (float) coordinates.get(0).second.get(this.touchPointPosition).getY() - 0.5f) * 0.9f) * this.getHeight(), DimenUtils.dp(4), paint);
            }
        }

        DebugLog.log("trimPosition " + this.trimStartPosition + " " + this.trimEndPosition);
        // The trim markers are drawn only as a pair; an end position of 0 hides both, even when
        // the start is valid.
        if (this.trimEndPosition != null && this.trimStartPosition != null && this.trimStartPosition >= 0 && this.trimEndPosition > 0 && coordinates.size() > 0) {
            this.drawTrimMarker(canvas, getResources().getColor(R.color.colorTrailPreviewStart, null), this.trimStartPosition);
            this.drawTrimMarker(canvas, getResources().getColor(R.color.colorTrailPreviewEnd, null), this.trimEndPosition);
        }
    }

    /**
     * Drops the cache because the overlay is the one cached layer that reads the coordinates.
     */
    public void setCoordinates(ArrayList<Pair<Integer, ArrayList<Coordinate>>> coordinates) {
        this.coordinates = coordinates;
        clearCachedBitmap();
        this.invalidate();
    }

    public void setMapBitmap(final Bitmap mapBitmap) {
        this.mapBitmap = mapBitmap;
        clearCachedBitmap();
        this.invalidate();
    }

    public void setPois$app_release(@Nullable ArrayList<PointOfInterest> pois) {
        this.pois = pois;
        this.invalidate();
    }

    public void setTouchPointPosition$app_release(int position) {
        this.touchPointPosition = position;
        this.invalidate();
    }

    public void setTrimEndPosition$app_release(final Integer trimEndPosition) {
        this.trimEndPosition = trimEndPosition;
        this.invalidate();
    }

    public void setTrimStartPosition$app_release(final Integer trimStartPosition) {
        this.trimStartPosition = trimStartPosition;
        this.invalidate();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        clearCachedBitmap();
        this.invalidate();
    }
}
