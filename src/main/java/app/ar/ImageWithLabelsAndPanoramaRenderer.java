package app.ar;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.peaks.PeakMarker;

import bc.ArrayIteratorKt;
import bc.Intrinsics;

import camera.CameraWithGLRenderer;
import camera.GLEnvironmentRenderer;
import camera.Coordinates;

import camera2.CameraController;
import camera2.FieldOfView;

import app.media.Logger;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;

import rb.Continuation;
import rb.SafeContinuation;

import sb.IntrinsicsKt;

import tb.DebugProbesKt;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem;

/**
 * Draws peak labels onto the rendered panorama bitmap and crops it to the photo size.
 *
 * <p>{@link #renderLabels} stamps the labels onto a bitmap and the suspending
 * {@link #renderImage} requests the bitmap from the renderer and returns the result.</p>
 */
public final class ImageWithLabelsAndPanoramaRenderer {
    private final CameraController arPosition;
    private final String logTag;

    public ImageWithLabelsAndPanoramaRenderer(CameraController arPosition) {
        Intrinsics.i(arPosition, "arPosition");
        this.arPosition = arPosition;
        this.logTag = "ImageWithLabelsAndPanoramaRenderer";
    }

    /**
     * This is a static entry point so the renderer callback in renderImage can reach the private
     * drawLabels.
     */
    public static final Bitmap renderLabels(ImageWithLabelsAndPanoramaRenderer renderer, float width, float height, Bitmap targetBitmap, PeakMarker[] peaks, List<BookmarkItem> bookmarks, int iconRadius, float iconScale, float deviceRotation) {
        return renderer.drawLabels(width, height, targetBitmap, peaks, bookmarks, iconRadius, iconScale, deviceRotation);
    }

    /**
     * Draws a label for every visible peak marker onto the target bitmap.
     *
     * <p>Markers need a screen position, must be visible and either highlighted or ready.
     * Icon and colour come from the bookmark with the marker's id, if any. Each label is
     * rotated by deviceRotation around its projected point.</p>
     *
     * @param width          Viewport width in pixels.
     * @param height         Viewport height in pixels.
     * @param targetBitmap   Mutable bitmap onto which labels are drawn.
     * @param peaks          Markers to draw; may be null.
     * @param bookmarks      Bookmarks for icon/colour lookup; may be null.
     * @param iconRadius     Passed to the label renderer.
     * @param iconScale      Scale used by the label renderer.
     * @param deviceRotation Rotation in degrees applied to each label.
     * @return targetBitmap with the labels drawn on top.
     */
    private final Bitmap drawLabels(float width, float height, Bitmap targetBitmap, PeakMarker[] peaks, List<BookmarkItem> bookmarks, int iconRadius, float iconScale, float deviceRotation) {
        PeakVisorApplication application = PeakVisorApplication.Companion.getInstance();
        LabelRenderer labelRenderer = new LabelRenderer(iconRadius, iconScale, application, false);
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;
        // targetBitmap must be non-null. Canvas also requires it to be mutable, because the labels
        // are drawn into it in place.
        Intrinsics.f(targetBitmap);
        Canvas canvas = new Canvas(targetBitmap);
        if (peaks != null) {
            Iterator peakIterator = ArrayIteratorKt.a(peaks);
            while (peakIterator.hasNext()) {
                PeakMarker peakMarker = (PeakMarker) peakIterator.next();
                // A marker is skipped when it has no screen position, is not visible, or is
                // neither highlighted nor ready.
                if (peakMarker.getScreenPos() != null && ((Boolean) peakMarker.getVisibleState().getValue()).booleanValue() && (peakMarker.isHighlighted() || peakMarker.isReady())) {
                    BookmarkItem bookmark;
                    if (bookmarks != null) {
                        Iterator it = bookmarks.iterator();
                        Object candidate;
                        // The first bookmark whose poi id equals the marker id wins. If none
                        // matches, the label gets no icon or colour.
                        while (true) {
                            if (!it.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = it.next();
                            if (Intrinsics.d(((BookmarkItem) candidate).getPoiId(), peakMarker.getId())) {
                                break;
                            }
                        }
                        bookmark = (BookmarkItem) candidate;
                    } else {
                        bookmark = null;
                    }
                    Bitmap scaledBitmap = labelRenderer.renderScaledBitmap(peakMarker, bookmark != null ? bookmark.getIcon() : null, bookmark != null ? bookmark.getColor() : null, iconScale, PeakVisorApplication.Companion.getInstance());
                    CameraController cameraController = this.arPosition;
                    Coordinates.Vector2 vector3ComputePoint = cameraController.computePoint(0.0f, 0.0f, width, height, width, height, centerX, centerY, peakMarker, cameraController.getViewProjectionMatrix2());
                    // The label sits with its bottom edge on the projected point, shifted left by
                    // the renderer's label offset.
                    int labelX = (int) (vector3ComputePoint.x - labelRenderer.getLabelOffsetX());
                    int labelY = (int) (vector3ComputePoint.y - ((float) scaledBitmap.getHeight()));
                    // Only points with z >= 0 are drawn. Highlighted markers are drawn even when x
                    // or y is not positive, so they can hang off the left or top edge.
                    if ((vector3ComputePoint.x > 0.0f && vector3ComputePoint.y > 0.0f || peakMarker.isHighlighted()) && vector3ComputePoint.z >= 0.0f) {
                        // save and restore keep each label's rotation from carrying over to the
                        // next label.
                        canvas.save();
                        canvas.rotate(deviceRotation, vector3ComputePoint.x, vector3ComputePoint.y);
                        canvas.drawBitmap(scaledBitmap, labelX, labelY, null);
                        canvas.restore();
                    }
                }
            }
        }
        return targetBitmap;
    }

    /**
     * Suspending function that requests the panorama bitmap from the renderer, draws the labels
     * onto it and crops it to the photo size when that differs from the viewport.
     *
     * @param fieldOfView  Source of the photo width and height.
     * @param peaks        Markers for the {@link #renderLabels} pass.
     * @param bookmarks    Bookmarks for icon lookup.
     * @param size         Passed to the label renderer.
     * @param scale        Scale used by the label renderer.
     * @param camera       Renderer that delivers the bitmap.
     * @param rotation     Rotation in degrees applied to each label.
     * @return Resulting bitmap.
     */
    public final Object renderImage(final FieldOfView fieldOfView, final PeakMarker[] peaks, final List<BookmarkItem> bookmarks, final int size, final float scale, final CameraWithGLRenderer camera, final float rotation, Continuation<? super Bitmap> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.c(continuation));
        final Continuation resultContinuation = safeContinuation;
        // The photo size is read from the horizontal and vertical angle getters, truncated to int.
        final int photoWidth = (int) fieldOfView.getHorizontalAngle();
        final int photoHeight = (int) fieldOfView.getVerticalAngle();
        Logger.instance.info(this.logTag, "Photo size (" + photoWidth + "; " + photoHeight + "), container size (" + this.arPosition.getViewportWidth() + ", " + this.arPosition.getViewportHeight() + ")");
        final int viewWidth = (int) this.arPosition.getViewportWidth();
        final int viewHeight = (int) this.arPosition.getViewportHeight();
        // The coroutine resumes only when the renderer delivers its bitmap through this callback.
        camera.runOnRenderer(new GLEnvironmentRenderer.Callback() {
            @Override // camera.GLEnvironmentRenderer.Callback
            public void onBitmap(Bitmap bitmap) {
                Intrinsics.i(bitmap, "it");
                Bitmap bitmapRenderLabels = ImageWithLabelsAndPanoramaRenderer.renderLabels(ImageWithLabelsAndPanoramaRenderer.this, viewWidth, viewHeight, bitmap, peaks, bookmarks, size, scale, rotation);
                Logger.instance.log("bitmap created " + bitmapRenderLabels.getWidth() + " " + bitmapRenderLabels.getHeight());
                Bitmap bitmapCreateBitmap = bitmapRenderLabels;
                if (viewWidth != photoWidth || viewHeight != photoHeight) {
                    // The crop is centred, offset by half the size difference. For example, a 1080
                    // by 1920 view and a 1080 by 1440 photo give offsets 0 and 240. The photo must
                    // fit inside the bitmap, or Bitmap.createBitmap throws.
                    bitmapCreateBitmap = Bitmap.createBitmap(bitmapRenderLabels, Math.abs(viewWidth - photoWidth) / 2, Math.abs(viewHeight - photoHeight) / 2, photoWidth, photoHeight);
                    Intrinsics.h(bitmapCreateBitmap, "createBitmap(...)");
                    // The uncropped bitmap is recycled only when a copy was made; when the sizes
                    // match, the same bitmap is returned as is.
                    bitmapRenderLabels.recycle();
                }
                resultContinuation.o(Result.b(bitmapCreateBitmap));
            }
        });
        Object result = safeContinuation.a();
        if (result == IntrinsicsKt.e()) {
            DebugProbesKt.c(continuation);
        }
        return result;
    }
}
