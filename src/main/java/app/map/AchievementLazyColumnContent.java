/*
 * Fills the lazy column. It always adds one header item built from AchievementItemHeader. Then, if
 * the item list is not empty, it adds one entry per PoiViewState, using AchievementItemAccessor
 * and AchievementItemsIndexed. i casts the scope and calls buildList.
 */
package app.map;

import ac.Function1;

import android.content.Context;

import bc.Intrinsics;
import bc.Lambda;

import c1.ComposableLambdaKt;

import d0.LazyListScope;

import java.util.ArrayList;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns;

final class AchievementLazyColumnContent extends Lambda implements Function1 {

    final ArrayList<PoiViewState> capturedItems;
    final AchievementWithCheckIns capturedAchievement;
    final Function1 capturedOnSelect;
    final Context capturedContext;
    final boolean capturedMetric;

    AchievementLazyColumnContent(
            ArrayList<PoiViewState> items,
            AchievementWithCheckIns achievement,
            Function1 onSelect,
            Context context,
            boolean metric
    ) {
        super(1);
        this.capturedItems = items;
        this.capturedAchievement = achievement;
        this.capturedOnSelect = onSelect;
        this.capturedContext = context;
        this.capturedMetric = metric;
    }

    public final void buildList(LazyListScope $this$LazyColumn) {
        Intrinsics.i($this$LazyColumn, "$this$LazyColumn");

        AchievementWithCheckIns achievement = this.capturedAchievement;
        // The header is added before any items, so it is always first; key 1074109068 matches the
        // number AchievementItemHeader passes to S.
        LazyListScope.b(
                $this$LazyColumn,
                null,
                null,
                ComposableLambdaKt.c(1074109068, true, new AchievementItemHeader(achievement)),
                3,
                null
        );

        // With an empty list, no item entries are added and only the header remains.
        if (!this.capturedItems.isEmpty()) {
            // itemsCopy is the same list object, not a copy, and is passed as both list arguments
            // of AchievementItemsIndexed.
            ArrayList<PoiViewState> itemsCopy = this.capturedItems;
            Function1 onSelect = this.capturedOnSelect;
            Context context = this.capturedContext;
            boolean metric = this.capturedMetric;

            // The entry count is taken from size() at this point; AchievementItemAccessor wraps
            // the same list as the per-index function.
            $this$LazyColumn.e(
                    itemsCopy.size(),
                    null,
                    new AchievementItemAccessor(itemsCopy),
                    ComposableLambdaKt.c(-1091073711, true, new AchievementItemsIndexed(itemsCopy, itemsCopy, onSelect, context, metric))
            );
        }
    }

    @Override
    public Object i(Object p0) {
        buildList((LazyListScope) p0);
        return Unit.a;
    }
}
