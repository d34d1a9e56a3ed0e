/*
 * Shows a small icon for one region and places it by hand, centered on a screen pixel. The icon
 * follows the region's status: 1 shows a delete drawable, 3 an animated drawable that restarts
 * itself, and any other value a download drawable. updatePosition projects the region's center
 * through the map's projection and lays the view out around that pixel. setInfo swaps the region
 * and refreshes the icon without moving the view.
 */
package app.map.regions;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.widget.r_2;
import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.vectordrawable.graphics.drawable.b_2;

import app.media.DensityUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import tips.routes.peakvisor.R;

public final class RegionMarkerView extends r_2 {
    private final int size;
    private final int halfSize;
    private Point point;
    private RegionInfo info;

    public RegionMarkerView(Context context, RegionInfo info, Point point) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(point, "point");
        this.point = point;
        this.info = info;
        int iconSize = DensityUtils.dpToPx(32, context);
        this.size = iconSize;
        setMaxHeight(iconSize);
        setMaxWidth(iconSize);
        // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT. Because setLayoutParams is
        // overridden, this call also places the view at the stored point.
        setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        updateIcon();
        // Half of the 32 dp icon size; for example, 64 px gives 32, so layoutAt spans the point ±
        // 32.
        this.halfSize = iconSize / 2;
    }

    /**
     * Static entry point that the animation callback uses to place the view again at its stored
     * point.
     */
    public static final void relayout(RegionMarkerView view, Point point) {
        view.layoutAt(point);
    }

    private final void updateIcon() {
        final AnimatedVectorDrawableCompat animated;
        switch (this.info.getStatus()) {
            case 1:
                setImageDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_delete_24dp, null));
                return;
            case 3:
                animated = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.animated_cancel_downloading_icon);
                setImageDrawable(animated);
                if (animated != null) {
                    // b posts a restart while this view still shows the animated drawable, and
                    // unregisters the callback once another drawable has replaced it, so an old
                    // animation stops restarting. c places the view again at its stored point.
                    animated.registerAnimationCallback(new b_2() {
                        private static final void startAnimation(AnimatedVectorDrawableCompat animation) {
                            animation.start();
                        }

                        @Override
                        public void b(Drawable drawable) {
                            if (RegionMarkerView.this.getDrawable() != animated) {
                                animated.unregisterAnimationCallback(this);
                                return;
                            }
                            // Posting runs the restart on a later turn of the view's message
                            // queue, not inside the callback itself.
                            RegionMarkerView.this.post(() -> startAnimation(animated));
                        }

                        @Override
                        public void c(Drawable drawable) {
                            super.c(drawable);
                            relayout(RegionMarkerView.this, RegionMarkerView.this.getPoint());
                        }
                    });
                }
                if (animated != null) {
                    animated.start();
                    return;
                }
                return;
            default:
                setImageDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_file_download_24dp, null));
        }
    }

    /**
     * Lays the view out as a square with side 2 * halfSize, centered on the point. For example,
     * point (100, 200) with halfSize 32 gives left 68, top 168, right 132 and bottom 232.
     */
    private final void layoutAt(Point point) {
        int x = point.x;
        int half = this.halfSize;
        int y = point.y;
        layout(x - half, y - half, x + half, y + half);
    }

    /**
     * Does nothing while the region's center is null. Otherwise it stores the projected pixel, so
     * later relayouts use the new position.
     */
    public final void updatePosition(GoogleMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        LatLng latLng = this.info.getCenter();
        if (latLng != null) {
            Point point = map.getProjection().toScreenLocation(latLng);
            Intrinsics.checkNotNullExpressionValue(point, "toScreenLocation(...)");
            this.point = point;
            layoutAt(point);
        }
    }

    public final RegionInfo getInfo() {
        return this.info;
    }

    public final Point getPoint() {
        return this.point;
    }

    public final void setInfo(RegionInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.info = value;
        updateIcon();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        layoutAt(this.point);
    }

    /**
     * Only stores the point; the view moves on the next call to layoutAt, which happens through
     * relayout, setLayoutParams or updatePosition.
     */
    public final void setPoint(Point point) {
        Intrinsics.checkNotNullParameter(point, "<set-?>");
        this.point = point;
    }
}
