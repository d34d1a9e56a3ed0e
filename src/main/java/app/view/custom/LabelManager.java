/*
 * Keeps the set of peak labels currently on screen and serves drawing, touch hits and selection
 * from it. updateLabels projects each marker through the CameraController, reports the selected
 * marker's clamped position to the listener, and rebuilds the labels list from markers inside the
 * viewport. When that set gains a new marker, it runs the ConstraintManager to turn overlaps into
 * per-label sort keys. updateLabelVisibility uses those sort keys to mark labels ready, and draw
 * and drawLabels render through LabelRenderer with any matching bookmark's icon and colour. Access
 * to labels goes through lock, which getLock exposes to callers.
 */
package app.view.custom;

import ae.Logger;
import app.ar.LabelRenderer;
import app.ar.ViewportState;
import app.media.DensityUtils;
import app.peaks.PeakMarker;
import bc.Intrinsics;
import camera2.CameraController;
import camera2.GeometryUtils;
import nb.Unit;
import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.model.jni.Image;
import tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Service class for managing label operations in AR view
 */
public final class LabelManager {

    /**
     * Called from updateLabels with the selected marker's on-screen position, clamped to the
     * viewport, and its name.
     */
    public interface LabelPositionListener {
        void onLabelPositioned(@NonNull ViewportState pixelPoint, @NonNull String displayedLabel);
    }

    /**
     * Rebuilt from scratch each time the visible set changes; it maps each label's rank to a sort
     * key.
     */
    private final ConstraintManager sorter;
    /**
     * The labels that are drawn, hit-tested and selected; it is replaced under lock at the end of
     * each updateLabels.
     */
    private final ArrayList<PeakMarker> labels;
    private final Object lock;
    /**
     * Working list filled by updateLabels outside the lock and then copied into labels.
     */
    private final ArrayList<PeakMarker> visibleLabels;
    /**
     * Half the side of the square probed around a touch point, 4 dp in pixels.
     */
    private final int touchRadius;
    private final CameraController arPosition;
    private final LabelPositionListener listener;
    /**
     * Replaced with a new object each time the selected marker is reported, so the listener
     * receives a fresh instance.
     */
    private ViewportState pixelPoint;
    public final LabelRenderer getRenderer() {
        return this.renderer;
    }
    /**
     * BookmarkItem entries matched to labels by poi id; may be null, in which case labels get no
     * bookmark icon or colour.
     */
    private List bookmarks;
    private final LabelRenderer renderer;

    public final Object getLock() {
        return this.lock;
    }

    public LabelManager(@NonNull CameraController arPosition, int largeFontSize, @NonNull Context context, @NonNull LabelPositionListener listener) {
        Intrinsics.checkNotNullParameter(arPosition, "arPosition");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.arPosition = arPosition;
        this.listener = listener;
        this.lock = new Object();
        this.renderer = new LabelRenderer(largeFontSize, 1.0f, context, false);
        this.sorter = new ConstraintManager();
        this.labels = new ArrayList<PeakMarker>();
        this.visibleLabels = new ArrayList<PeakMarker>();
        this.touchRadius = DensityUtils.dpToPx(4);
    }

    public final CameraController getArPosition() {
        return this.arPosition;
    }

    public final List getBookmarks() {
        return this.bookmarks;
    }

    @Nullable
    public final Image buildLabelImage(
            @NonNull String markerId,
            int markerType,
            @NonNull String markerName,
            int labelWidth,
            @Nullable String shapeType,
            int isBightBackground,
            @NonNull Context context
    ) {
        // Stays null when there are no bookmarks or none matches, so the renderer then receives
        // null icon and colour.
        BookmarkItem bookmark = null;
        Intrinsics.checkNotNullParameter(markerId, "markerId");
        Intrinsics.checkNotNullParameter(markerName, "markerName");
        Intrinsics.checkNotNullParameter(context, "context");
        // Find the bookmark belonging to this marker, if any
        if (this.bookmarks != null) {
            // Linear search that takes the first bookmark whose poi id equals markerId; later
            // duplicates are ignored.
            Iterator bookmarkIterator = this.bookmarks.iterator();

            Object element;
            while(true) {
                if (!bookmarkIterator.hasNext()) {
                    element = null;
                    break;
                }

                element = bookmarkIterator.next();
                if (Intrinsics.areEqual(((BookmarkItem)element).getPoiId(), markerId)) {
                    break;
                }
            }

            bookmark = (BookmarkItem)element;
        }

        return this.renderer.getImage(
                markerId,
                markerType,
                markerName,
                labelWidth,
                shapeType,
                isBightBackground,
                bookmark != null ? bookmark.getIcon() : null,
                bookmark != null ? bookmark.getColor() : null,
                context
        );
    }

    /**
     * Returns the label under the touch point, skipping hits on fully transparent pixels.
     */
    @Nullable
    public final PeakMarker hitTest(float eventX, float eventY, double visualViewportAngle) {
        // Labels are tested in list order and the first hit wins, so overlapping labels resolve to
        // whichever comes first in labels.
        synchronized(this.lock) {
            Iterator labelIterator = this.labels.iterator();

            PeakMarker result;
            while(true) {
                if (labelIterator.hasNext()) {
                    PeakMarker selectedLabel = (PeakMarker)labelIterator.next();
                    Logger.LogTree logger = Logger.tree;
                    Rect labelBounds = selectedLabel.getBounds();
                    Intrinsics.checkNotNull(labelBounds);
                    logger.debug("clicked rect %s", labelBounds.toString());
                    PointF clickPoint = new PointF(eventX, eventY);
                    GeometryUtils.Companion companion = GeometryUtils.Companion;
                    // Rotates the touch point about the label's pixel position by the viewport
                    // angle in radians, bringing it into the label's unrotated frame before
                    // testing against its axis-aligned bounds.
                    PointF rotatedPoint = companion.rotatePoint(selectedLabel.getPixelPos(), clickPoint, (float)Math.toRadians(visualViewportAngle));
                    logger.debug("Clicked %s %s", rotatedPoint.x, rotatedPoint.y);
                    if (selectedLabel.getBounds() == null) {
                        continue;
                    }

                    Rect bounds = selectedLabel.getBounds();
                    Intrinsics.checkNotNull(bounds);
                    if (!bounds.contains((int)rotatedPoint.x, (int)rotatedPoint.y)) {
                        continue;
                    }

                    // The bitmap's origin is treated as the top-left corner of the label bounds
                    // when the touch square is turned into bitmap coordinates below.
                    Bitmap bitmap = this.renderer.renderLabelBitmap(selectedLabel, null, null, PeakVisorApplication.Companion.getInstance());
                    Rect touchRect = new Rect((int)(rotatedPoint.x - (float)this.touchRadius), (int)(rotatedPoint.y - (float)this.touchRadius), (int)(rotatedPoint.x + (float)this.touchRadius), (int)(rotatedPoint.y + (float)this.touchRadius));
                    if (companion.intersects(selectedLabel.getBounds(), touchRect)) {
                        logger.debug("check transparency");
                        // Offsets into the bitmap are clamped at zero, so a touch square hanging
                        // over the label's left or top edge starts reading at column or row 0.
                        int innerLeft = Math.max(touchRect.left - selectedLabel.getBounds().left, 0);
                        int innerTop = Math.max(touchRect.top - selectedLabel.getBounds().top, 0);
                        // Caps the window at the bitmap's right and bottom edges; with touchRadius
                        // 8 and innerLeft 190 in a 200 px wide bitmap, width becomes min(16, 10) =
                        // 10.
                        int width = Math.min(2 * this.touchRadius, bitmap.getWidth() - innerLeft);
                        int height = Math.min(2 * this.touchRadius, bitmap.getHeight() - innerTop);
                        int[] pixels = new int[width * height];
                        bitmap.getPixels(pixels, 0, width, innerLeft, innerTop, width, height);

                        for(int index = 0; index < pixels.length; ++index) {
                            int pixel = pixels[index];
                            // Any pixel whose ARGB value is not zero counts as a hit; a window of
                            // only zero pixels lets the search move on to the next label.
                            if (pixel != 0) {
                                return selectedLabel;
                            }
                        }
                    }
                    continue;
                }

                result = null;
                break;
            }

            return result;
        }
    }

    /**
     * Holds the lock for the whole pass, so updateLabels cannot swap the list mid-draw.
     */
    public final void draw(@NonNull Canvas canvas, float yOffset) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        synchronized(this.lock) {
            this.drawLabels(canvas, yOffset, this.labels);
        }
    }

    /**
     * Does not lock by itself; a caller passing the shared labels list must hold lock, as draw
     * does.
     */
    public final void drawLabels(@NonNull Canvas canvas, float yOffset, @NonNull List labels) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Iterator labelIterator = labels.iterator();

        while(labelIterator.hasNext()) {
            PeakMarker label = (PeakMarker)labelIterator.next();
            if (label != null) {
                BookmarkItem bookmark = null;
                if (this.bookmarks != null) {
                    Iterator bookmarkIterator = this.bookmarks.iterator();

                    Object element;
                    while(true) {
                        if (!bookmarkIterator.hasNext()) {
                            element = null;
                            break;
                        }

                        element = bookmarkIterator.next();
                        if (Intrinsics.areEqual(((BookmarkItem)element).getPoiId(), label.getId())) {
                            break;
                        }
                    }

                    bookmark = (BookmarkItem)element;
                }

                // The flag is true when the label's visible state is false, or when it is neither
                // highlighted nor ready; the canvas is offset by −yOffset.
                this.renderer.drawLabel(label, bookmark != null ? bookmark.getIcon() : null, bookmark != null ? bookmark.getColor() : null, canvas, !(Boolean)label.getVisibleState().getValue() || !label.isHighlighted() && !label.isReady(), -yOffset, PeakVisorApplication.Companion.getInstance());
            }
        }

    }

    public final void updateLabels(@NonNull PeakMarker[] labelsData, @NonNull float[] viewProjectionMatrix, float viewportWidth, float viewportHeight) {
        Intrinsics.checkNotNullParameter(labelsData, "labelsData");
        Intrinsics.checkNotNullParameter(viewProjectionMatrix, "viewProjectionMatrix");
        // A zero viewport dimension makes the whole update a no-op, leaving labels and sort keys
        // as they were.
        if (viewportHeight != 0.0F && viewportWidth != 0.0F) {
            synchronized(this.lock) {
                // An empty input only clears labels and returns, so visibleLabels and the sort
                // keys are left untouched.
                if (labelsData.length == 0) {
                    this.labels.clear();
                    Unit unit = Unit.INSTANCE;
                    return;
                }
            }

            this.visibleLabels.clear();
            boolean updateSorting = false;

            for(int index = 0; index < labelsData.length; ++index) {
                PeakMarker labelData = labelsData[index];
                // Markers without a screen position are skipped entirely: they are not projected
                // and cannot become visible.
                if (labelData != null && labelData.getScreenPos() != null) {
                    this.arPosition.updateLabel(
                            labelData,
                            viewProjectionMatrix,
                            viewportWidth,
                            viewportHeight
                    );
                    // Only the marker whose id matches the panorama selection is AR-visible;
                    // setActive(true) runs whenever a marker's AR visibility flips in either
                    // direction.
                    if (Intrinsics.areEqual(labelData.getId(), PeakVisorApplication.Companion.getInstance().getPanoramaManager().getSelectedId())) {
                        if (!labelData.isArVisible()) {
                            labelData.setActive(true);
                        }

                        labelData.setArVisible(true);
                    } else {
                        if (labelData.isArVisible()) {
                            labelData.setActive(true);
                        }

                        labelData.setArVisible(false);
                    }

                    // Report the selected label's icon position clamped to the viewport
                    if (labelData.isArVisible() && labelData.getIconPosition().z >= 0.0F) {
                        this.pixelPoint = new ViewportState();
                        ViewportState point;
                        // Clamping uses the CameraController's viewport size, not the method's
                        // parameters: with a 1080 px wide viewport, x = −20 gives 0 and x = 1500
                        // gives 1080.
                        if (labelData.getIconPosition().x > this.arPosition.getViewportWidth()) {
                            point = this.pixelPoint;
                            Intrinsics.checkNotNull(point);
                            point.width = (int)this.arPosition.getViewportWidth();
                        } else if (labelData.getIconPosition().x < 0.0F) {
                            point = this.pixelPoint;
                            Intrinsics.checkNotNull(point);
                            point.width = 0;
                        } else {
                            point = this.pixelPoint;
                            Intrinsics.checkNotNull(point);
                            point.width = (int)labelData.getIconPosition().x;
                        }

                        if (labelData.getIconPosition().y > this.arPosition.getViewportHeight()) {
                            point = this.pixelPoint;
                            Intrinsics.checkNotNull(point);
                            point.height = (int)this.arPosition.getViewportHeight();
                        } else if (labelData.getIconPosition().y < 0.0F) {
                            point = this.pixelPoint;
                            Intrinsics.checkNotNull(point);
                            point.height = 0;
                        } else {
                            point = this.pixelPoint;
                            Intrinsics.checkNotNull(point);
                            point.height = (int)labelData.getIconPosition().y;
                        }

                        point = this.pixelPoint;
                        Intrinsics.checkNotNull(point);
                        GeometryUtils.Companion geometry = GeometryUtils.Companion;
                        ViewportState current = this.pixelPoint;
                        Intrinsics.checkNotNull(current);
                        float pointX = (float)current.width;
                        current = this.pixelPoint;
                        Intrinsics.checkNotNull(current);
                        // zoom is filled from the clamped point and the viewport size before the
                        // listener is called.
                        point.zoom = geometry.calculateAngle(pointX, (float)current.height, this.arPosition.getViewportWidth(), this.arPosition.getViewportHeight());
                        this.listener.onLabelPositioned(this.pixelPoint, labelData.getName());
                    }

                    // The visible window accepts x from just left of the edge (−10) to the width,
                    // and y strictly inside the height, with z ≥ 0 keeping markers in front of the
                    // camera.
                    if (labelData.getIconPosition().x > -10.0F && labelData.getIconPosition().x < viewportWidth && labelData.getIconPosition().y > 0.0F && labelData.getIconPosition().y < viewportHeight && labelData.getIconPosition().z >= 0.0F) {
                        if (!this.visibleLabels.contains(labelData)) {
                            this.visibleLabels.add(labelData);
                            if (!this.labels.contains(labelData)) {
                                // Re-sorting is triggered when a marker added to or removed from
                                // visibleLabels was not in the previous labels list.
                                updateSorting = true;
                            }
                        }
                        continue;
                    }

                    if (this.visibleLabels.contains(labelData)) {
                        this.visibleLabels.remove(labelData);
                        if (!this.labels.contains(labelData)) {
                            updateSorting = true;
                        }
                        continue;
                    }
                }

            }

            // Swaps the new visible set into labels under the lock, so draw, hitTest and
            // selectLabel see either the old list or the new one.
            synchronized(this.lock) {
                this.labels.clear();
                this.labels.addAll(this.visibleLabels);
            }

            if (updateSorting) {
                try {
                    // The sorter is reset, every label gets a constraint set keyed by its rank,
                    // and solve then turns those into sort keys.
                    this.sorter.reset();

                    for (PeakMarker label : this.labels) {
                        LabelRenderer labelRenderer = this.renderer;
                        Intrinsics.checkNotNull(labelRenderer);
                        LabelRenderer.LabelSize labelSize = labelRenderer.measureLabel(label);
                        int labelRank = label.getRank();
                        PositionConstraints pc = this.sorter.createPositionConstraints(labelRank, label.getLabelPosition().x, label.getLabelPosition().y);

                        // Constrain against overlapping labels to the right of this one
                        for (PeakMarker labelToCompare : this.labels) {
                            // Only labels of another rank that start at or to the right of this
                            // one and lie within its width are paired: with A at x = 100 and width
                            // 200, B at x = 250 is paired with gap 150, while C at x = 50 is not
                            // (C's own pass handles A).
                            if (labelToCompare.getRank() != labelRank && Math.abs(labelToCompare.getLabelPosition().x - label.getLabelPosition().x) < labelSize.getWidth() && labelToCompare.getLabelPosition().x >= label.getLabelPosition().x) {
                                int compareRank = labelToCompare.getRank();
                                float y2 = labelToCompare.getLabelPosition().y;
                                double deltaX = (double)(labelToCompare.getLabelPosition().x - label.getLabelPosition().x);
                                labelRenderer = this.renderer;
                                Intrinsics.checkNotNull(labelRenderer);
                                int labelHeight = labelRenderer.measureLabel(labelToCompare).getHeight();
                                LabelRenderer sizeRenderer = this.renderer;
                                Intrinsics.checkNotNull(sizeRenderer);
                                int size = sizeRenderer.getSize();
                                pc.updateLayout(compareRank, y2, deltaX, labelHeight, size);
                            }
                        }
                    }

                    this.sorter.solve();

                    for (PeakMarker label : this.labels) {
                        // Each label's sort key is the solved offset for its rank and is read by
                        // updateLabelVisibility when it checks the vertical fit.
                        label.setSortKey(this.sorter.negativeDelta(label.getRank()));
                    }
                } catch (Exception e) {
                    Logger.tree.error((Throwable)e);
                }
            }

        }
    }

    public final void setBookmarks(@Nullable List bookmarks) {
        Logger.tree.debug("bookmarks changed");
        // The renderer cache is cleared so label images already rendered with the old bookmark
        // icons and colours are rebuilt.
        this.renderer.clearCache();
        this.bookmarks = bookmarks;
    }

    /**
     * Shows only the given label, or all labels again if it was already the only visible one.
     * Returns the id of the label left selected, or an empty string.
     */
    @NonNull
    public final String selectLabel(@NonNull PeakMarker label) {
        Intrinsics.checkNotNullParameter(label, "label");
        synchronized(this.lock) {
        // areAllVisible stays true only when no label other than the given one is visible; the
        // first other visible label sets it false and moves straight to the else branch.
        boolean areAllVisible = true;
        Iterator labelIterator = this.labels.iterator();

        String result;
        while(true) {
            if (labelIterator.hasNext()) {
                PeakMarker labelItem = (PeakMarker)labelIterator.next();
                if (!(Boolean)labelItem.getVisibleState().getValue() || Intrinsics.areEqual(labelItem.getId(), label.getId())) {
                    continue;
                }

                areAllVisible = false;
            }

            // Selecting the label that is already the only one showing restores every label to
            // visible and highlighted.
            if (areAllVisible) {
                labelIterator = this.labels.iterator();

                while(labelIterator.hasNext()) {
                    PeakMarker labelItem = (PeakMarker)labelIterator.next();
                    labelItem.getVisibleState().setValue(Boolean.TRUE);
                    labelItem.setHighlighted(true);
                }
            } else {
                labelIterator = this.labels.iterator();

                while(labelIterator.hasNext()) {
                    PeakMarker labelItem = (PeakMarker)labelIterator.next();
                    if (!Intrinsics.areEqual(labelItem.getId(), label.getId())) {
                        labelItem.getVisibleState().setValue(Boolean.FALSE);
                        labelItem.setHighlighted(false);
                    } else {
                        labelItem.getVisibleState().setValue(Boolean.TRUE);
                        labelItem.setHighlighted(true);
                    }
                }
            }

            // The empty string signals that no single label remains selected.
            result = areAllVisible ? "" : label.getId();
            break;
        }

        return result;
        }
    }

    /**
     * Renders each label's bitmap to learn its size and marks it ready only if the whole label
     * fits on screen from its icon position.
     */
    public final void updateLabelVisibility(float viewportWidth, float viewportHeight, boolean isVerticalDevice) {
        synchronized(this.lock) {
            Iterator labelIterator = this.labels.iterator();

            while(labelIterator.hasNext()) {
                PeakMarker labelData = (PeakMarker)labelIterator.next();
                LabelRenderer labelRenderer = this.renderer;
                Intrinsics.checkNotNull(labelData);
                Bitmap bitmap = labelRenderer.renderLabelBitmap(labelData, null, null, PeakVisorApplication.Companion.getInstance());
                float labelX = labelData.getIconPosition().x;
                float labelY = labelData.getIconPosition().y;
                int spacing = this.renderer.getSpacing();
                // A label is ready only when its whole bitmap fits inside the viewport
                if (labelX > 0.0F && labelY > 0.0F) {
                    if (isVerticalDevice) {
                        // On a vertical device the axes swap: the bitmap height, less the sort key
                        // plus spacing, extends along x, and the width less the icon radius
                        // extends along y.
                        if (labelX + (float)(bitmap.getHeight() - labelData.getSortKey() + spacing) < viewportWidth && labelY + (bitmap.getWidth() - this.renderer.getIconRadius()) < viewportHeight) {
                            labelData.setReady(true);
                            labelData.setHighlighted(false);
                            continue;
                        }
                    } else if (labelX + (bitmap.getWidth() - this.renderer.getIconRadius()) < viewportWidth && labelY - (float)(bitmap.getHeight() - labelData.getSortKey() + spacing) > 0.0F) {
                        labelData.setReady(true);
                        labelData.setHighlighted(false);
                        continue;
                    }
                }

                // Labels that do not fit, or whose icon lies at or left of or above the origin,
                // become not ready while keeping their highlight state.
                labelData.setReady(false);
            }

            Unit unit = Unit.INSTANCE;
        }
    }
}
