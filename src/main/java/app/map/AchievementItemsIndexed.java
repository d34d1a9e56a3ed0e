/*
 * Builds the content for each index of the lazy list. It looks up the PoiViewState at that index,
 * builds a corner shape from where the index sits in the list, and puts a new
 * AchievementItemContent inside a SectionCard. The card's border colour comes from the theme,
 * passed through Color.p with 0.3f. l unboxes the index and flags and calls content.
 */
package app.map;

import ac.Function1;
import ac.Function4;

import android.content.Context;

import app.components.CardsKt;
import app.theme.ThemeSizes;

import bc.Lambda;

import c1.ComposableLambdaKt;

import d0.LazyItemScope;

import i0.RoundedCornerShapeKt;

import java.util.ArrayList;
import java.util.List;

import n1.Color;

import nb.Unit;

import s0.MaterialTheme;

import u0.Composer;
import u0.ComposerKt;

import v2.Dp;

import y.BorderStrokeKt;

public final class AchievementItemsIndexed extends Lambda implements Function4 {

    /**
     * capturedItems supplies each row's state, while capturedList only decides which index gets
     * the last card's corners; AchievementLazyColumnContent passes the same list for both.
     */
    final List<PoiViewState> capturedItems;
    final ArrayList<PoiViewState> capturedList;
    final Function1 capturedOnSelect;
    final Context capturedContext;
    final boolean capturedMetric;

    public AchievementItemsIndexed(
            List<PoiViewState> items,
            ArrayList<PoiViewState> list,
            Function1 onSelect,
            Context context,
            boolean metric
    ) {
        super(4);
        this.capturedItems = items;
        this.capturedList = list;
        this.capturedOnSelect = onSelect;
        this.capturedContext = context;
        this.capturedMetric = metric;
    }

    public final void content(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        int flags = $changed;
        // The scope and index bits of flags are filled in from the composer only when the caller
        // left those bits at zero.
        if (($changed & 0xe) == 0) {
            flags = $changed | (($composer.U($this$items) ? 4 : 2));
        }
        if (($changed & 0x70) == 0) {
            flags |= $composer.i(index) ? 0x20 : 0x10;
        }

        if ((flags & 0x2db) == 0x92 && $composer.u()) {
            $composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(
                        -1091073711, flags, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
                );
            }

            // index comes from the lazy list, which AchievementLazyColumnContent sizes from this
            // same list, so get stays within range.
            PoiViewState poi = this.capturedItems.get(index);
            List<PoiViewState> list = this.capturedList;

            // Only the outer corners of the first and last card are rounded.
            float top = index == 0 ? ThemeSizes.cornerRadius() : Dp.n(0);
            float horizontal = index == 0 ? ThemeSizes.cornerRadius() : Dp.n(0);
            // The index is compared with ob.r_2.o(list): index 0 takes the radius for the first
            // two shape arguments, and an index equal to that value takes it for the last two.
            // Both can hold for the same index, and any other index gets 0 for all four.
            float vertical = index == ob.r_2.o(list) ? ThemeSizes.cornerRadius() : Dp.n(0);

            Function1 onSelect = this.capturedOnSelect;
            Context context = this.capturedContext;
            boolean metric = this.capturedMetric;

            // A new AchievementItemContent is wrapped on each pass under key 759403243, the same
            // number that content passes to S.
            CardsKt.SectionCard(
                    null,
                    RoundedCornerShapeKt.d(
                            top,
                            horizontal,
                            index == ob.r_2.o(list) ? ThemeSizes.cornerRadius() : Dp.n(0),
                            vertical
                    ),
                    BorderStrokeKt.a(
                            Dp.w.a(),
                            Color.p(
                                    MaterialTheme.a.a($composer, MaterialTheme.b).N(),
                                    0.3f,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    14,
                                    null
                            )
                    ),
                    ComposableLambdaKt.b(
                            $composer,
                            759403243,
                            true,
                            new AchievementItemContent(onSelect, poi, context, metric)
                    ),
                    $composer,
                    3072,
                    1
            );

            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object l(Object p0, Object p1, Object p2, Object p3) {
        // Unboxes the index and flags, runs content, and always returns Unit.a.
        content((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }
}
