/*
 * Composes one row of the trail list for a given index: it looks the Trail up in trails, observes
 * its statistics, picks the trail's own map and profile images or the shared placeholders, and
 * passes everything to ScreenTrailsKt.showTrailItem together with three per-row actions built from
 * vm and the two callbacks. l is the generic four-argument entry that unboxes the index and the
 * flags int and forwards to a.
 */
package trails;

import ac.Function1;
import ac.Function4;

import android.graphics.Bitmap;

import bc.Lambda;

import d0.LazyItemScope;

import java.util.List;

import n1.ImageBitmap;
import n1.l0_2;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.Trail;
import tips.routes.peakvisor.model.source.roomdatabase.TrailStats;

import u0.Composer;
import u0.ComposerKt;
import u0.State;

public final class RenderItem extends Lambda implements Function4 {
    final List trails;
    final ImageBitmap mapBitmap;
    final ImageBitmap profileBitmap;
    final TrailsViewModel vm;
    final Function1 onDeleteClicked;
    final Function1 onHiddenClicked;

    public RenderItem(List trails, ImageBitmap mapBitmap, ImageBitmap profileBitmap, TrailsViewModel vm, Function1 onDeleteClicked, Function1 onHiddenClicked) {
        super(4);
        this.trails = trails;
        this.mapBitmap = mapBitmap;
        this.profileBitmap = profileBitmap;
        this.vm = vm;
        this.onDeleteClicked = onDeleteClicked;
        this.onHiddenClicked = onHiddenClicked;
    }

    /**
     * flags gathers one three-bit slot per argument: items in the 14 mask (4 or 2, from
     * composer.U(items)) and index in the 112 mask (32 or 16, from composer.i(index)), each only
     * when the caller left that slot at zero.
     */
    public final void a(LazyItemScope items, int index, Composer composer, int changed) {
        int flags;
        if ((changed & 14) == 0) {
            flags = changed | (composer.U(items) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= composer.i(index) ? 32 : 16;
        }
        // 731 keeps bits 1, 2, 8, 16, 64, 128 and 512, and 146 is 2 + 16 + 128. Example:
        // composer.U and composer.i both false and changed carrying 128 give flags = 2 | 16 | 128
        // = 146, so the row is skipped when composer.u() is true.
        if ((flags & 731) == 146 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
        }

        Trail trail = (Trail) trails.get(index);
        // The observed statistics value may be null, so every stats-derived argument below falls
        // back to null instead of calling a getter on it.
        State statsState = (State) livedata.LiveDataAdapterKt.observeAsState(trail.getStatistics(), composer, 8);

        // Fall back to the placeholders when the trail has no rendered images
        Bitmap mapRecord = trail.getMapThumbnail();
        // A null thumbnail, or a null result from l0_2.c, leaves the shared mapBitmap in place;
        // the profile image below follows the same rule with profileBitmap.
        ImageBitmap trailBitmap = mapRecord != null ? l0_2.c(mapRecord) : null;
        if (trailBitmap == null) {
            trailBitmap = mapBitmap;
        }

        Bitmap profileRecord = trail.getProfileBitmap();
        ImageBitmap trailProfile = profileRecord != null ? l0_2.c(profileRecord) : null;
        if (trailProfile == null) {
            trailProfile = profileBitmap;
        }

        TrailStats st = (TrailStats) statsState.getValue();

        // isHidden is passed as the negation of trail.isVisible(); subtitle receives the display
        // date and details the time string, and the trailing 72 and 0 are the two flag words for
        // showTrailItem.
        ScreenTrailsKt.showTrailItem(
                trailBitmap,
                trailProfile,
                trail.getTrailName(),
                trail.getDisplayDateAdded(),
                st != null ? st.getDistanceString() : null,
                st != null ? st.getTimeString() : null,
                st != null ? st.getAscent() : null,
                !trail.isVisible(),
                new OnTrailClick(vm, trail),
                new OnDeleteClick(onDeleteClicked, trail),
                new OnHiddenClick(onHiddenClicked, trail),
                composer, 72, 0
        );

        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object l(Object p1, Object p2, Object p3, Object p4) {
        a((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.a;
    }
}
