/*
 * Composes the logbook's main column: the user card, a wrapping flow of one tile per counter type,
 * a divider, and a list of achievement items when the achievements State holds a list. Counter
 * tiles read the view model's counter types and selected set on each pass that is not skipped.
 * Each tile carries a SelectTravelLogEntryAction for its counter, and its opacity depends on
 * whether the selected set contains that counter. The parent's change flags are re-shifted for
 * UserCard and for each achievement item. Every layout node is emitted with the same sequence of
 * group start, node creation or reuse, property updates and modifier application, and is closed in
 * reverse order.
 */
package logbook.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.map.AchievementsKt;

import app.peaks.PointTypes;

import app.media.TextUtils;

import app.theme.ThemeSizes;

import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns;
import tips.routes.peakvisor.model.source.roomdatabase.Counter;

import u0.q2_2;
import u0.u3_2;

final class TravelLogEntriesContent extends Lambda implements Function2 {
    /**
     * Holds a nullable List of AchievementWithCheckIns; null means the achievement list is not
     * drawn at all.
     */
    final State $achievementsState;
    final State $countersState;
    /**
     * Change flags of the enclosing composable; slices of them are forwarded to UserCard and
     * AchievementLargeListItem.
     */
    final int $$changed;
    final Function0 $onClick;
    /**
     * Handed unchanged to every achievement item.
     */
    final Function1 $onAchievementClick;
    final State $summaryState;
    final TravelLogbookViewModel $viewModel;
    final State $userState;

    TravelLogEntriesContent(State state, State state2, State state3, TravelLogbookViewModel travelLogbookViewModel, Function0 function0, int i, State state4, Function1 function1) {
        super(2);
        this.$userState = state;
        this.$countersState = state2;
        this.$summaryState = state3;
        this.$viewModel = travelLogbookViewModel;
        this.$onClick = function0;
        this.$$changed = i;
        this.$achievementsState = state4;
        this.$onAchievementClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skips the whole body when the flags show no change and the composer may skip; the States
        // are then not read on this pass.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(169354145, i, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenTravelLogbook.kt:191)");
        }
        // Fields are copied to locals once, so every nested layout below reads the same
        // references.
        State state = this.$userState;
        State state2 = this.$countersState;
        State state3 = this.$summaryState;
        TravelLogbookViewModel travelLogbookViewModel = this.$viewModel;
        Function0 function0 = this.$onClick;
        int i2 = this.$$changed;
        State state4 = this.$achievementsState;
        Function1 onAchievementClick = this.$onAchievementClick;
        // Outer column group; it stays open until the final closing calls after the achievements
        // block, so every child below belongs to this column.
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(companion);
        // Emission fails here unless the applier is a UI applier, before any node is created.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // New node on first composition, reused node afterwards; the same branch recurs for each
        // node below.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = u3_2.a(composer);
        u3_2.c(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        u3_2.c(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The hash is written to the node only when the node is new or the hash differs from the
        // remembered one.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // The outer column's modifier is the bare Modifier.Companion, so it adds no size or
        // padding of its own.
        modifierMaterializerOf.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // Flag argument: bits 4–6 of the outer flags are shifted left by 9 into bits 13–15 and
        // combined with 4096; e.g. outer flags 16 (bit 4) give (16 << 9) & 57344 = 8192, then 8192
        // | 4096 = 12288.
        ScreenTravelLogbookKt.UserCard((u0.p3_2) state, (u0.p3_2) state2, (u0.p3_2) state3, travelLogbookViewModel, (ac.Function0) function0, (u0.Composer) composer, ((i2 << 9) & 57344) | 4096);
        // The flow row's modifier is built with the sheet mid height, then full width, then
        // centered horizontally within the outer column.
        Modifier modifierAlign = columnScope.align(SizeKt.fillMaxWidth$default(SizeKt.v(companion, 0.0f, ThemeSizes.getSheetMidHeight(), 1, null), 0.0f, 1, null), alignment.getCenterHorizontally());
        float paddingStart = ThemeSizes.getPaddingSmall();
        float paddingEnd = ThemeSizes.getPaddingSmall();
        float paddingBottom = ThemeSizes.getPaddingSmall();
        // Divisor that halves the small padding: the bottom value passed below and the vertical
        // values of every tile, icon and count; e.g. 8dp becomes 4dp.
        float f = 2;
        Modifier modifierPadding = PaddingKt.m(modifierAlign, paddingStart, 0.0f, paddingEnd, Dp.n(paddingBottom / f), 2, null);
        composer.startReplaceableGroup(1098475987);
        // Items flow from the start edge and wrap to new lines from the top; Integer.MAX_VALUE
        // puts no limit on how many fit in one line.
        MeasurePolicy flowMeasurePolicy = FlowLayoutKt.rowMeasurementHelper(arrangement.getStart(), arrangement.getTop(), Integer.MAX_VALUE, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Function0 constructor2 = companion2.getConstructor();
        // Same node emission as the column above, now with the flow row's modifier.
        Function3 modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(modifierPadding);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer updater2 = u3_2.a(composer);
        u3_2.c(updater2, flowMeasurePolicy, companion2.getSetMeasurePolicy());
        u3_2.c(updater2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        modifierMaterializerOf2.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        FlowRowScopeInstance flowRowScope = FlowRowScopeInstance.INSTANCE;
        // Groups the loop so a changing number of counter types does not shift the slots of the
        // calls after it.
        composer.startReplaceableGroup(156272451);
        // One tile per counter type, in the order the view model returns them; an empty result
        // leaves the flow row with no children.
        for (Counter counter2 : travelLogbookViewModel.getCounterTypes()) {
            Modifier.Companion itemCompanion = Modifier.Companion;
            // Counters that are not selected are drawn half transparent.
            Modifier modifierAlpha = AlphaKt.alpha(itemCompanion, travelLogbookViewModel.getSelectedCounters().contains(counter2) ? 1.0f : 0.5f);
            float paddingVertical = Dp.n(ThemeSizes.getPaddingSmall() / f);
            Modifier modifierPadded = PaddingKt.j(modifierAlpha, ThemeSizes.getPaddingSmall(), paddingVertical);
            PointTypes pointTypes = PointTypes.INSTANCE;
            // The tile color is looked up from the counter's subtype through PointTypes, so tiles
            // of one subtype share a color.
            long typeColor = ColorResources_androidKt.colorResource(pointTypes.typeColorRes(counter2.getSubtype(), false), composer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The tile's modifier chain ends in fillMaxWidth(0.47f), taking 47% of the width
            // offered at that point, and includes a SelectTravelLogEntryAction bound to this
            // counter; the flow row moves a tile that does not fit to the next line.
            Modifier modifierItem = SizeKt.fillMaxWidth(ClickableKt.e(BackgroundKt.c(modifierPadded, typeColor, materialTheme.getShapes(composer, themeStable).g()), false, null, null, new SelectTravelLogEntryAction(travelLogbookViewModel, counter2), 7, null), 0.47f);
            // Each tile is its own row node, with children starting at the leading edge and
            // aligned to the top by default.
            composer.startReplaceableGroup(693286680);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Alignment.Companion rowAlignment = Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, rowAlignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor3 = rowNodeCompanion.getConstructor();
            Function3 modifierMaterializerOf3 = LayoutKt.modifierMaterializerOf(modifierItem);
            // Same emission sequence as above, repeated for each tile.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer updater3 = u3_2.a(composer);
            u3_2.c(updater3, rowMeasurePolicy, rowNodeCompanion.getSetMeasurePolicy());
            u3_2.c(updater3, currentCompositionLocalMap3, rowNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = rowNodeCompanion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                updater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            modifierMaterializerOf3.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Icon image for the subtype, tinted with a value from Color.Companion and aligned to
            // the row's vertical center.
            Painter typeIcon = PainterResources_androidKt.painterResource(pointTypes.typeImageRes(counter2.getSubtype(), false), composer, 0);
            Color.Companion colors = Color.Companion;
            long tint = colors.f();
            float iconPaddingVertical = Dp.n(ThemeSizes.getPaddingSmall() / f);
            IconKt.b(typeIcon, "", rowScope.align(SizeKt.p(PaddingKt.j(itemCompanion, ThemeSizes.getPaddingSmall(), iconPaddingVertical), Dp.n(20)), rowAlignment.getCenterVertically()), tint, composer, 3128, 0);
            // The label is the subtype's plural name, resolved with the Context read from the
            // composition and then capitalized; its weight of 1 fills the space between icon and
            // count.
            String strCapitalize = TextUtils.capitalize(pointTypes.pluralTypeName(counter2.getSubtype(), composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())));
            long fontSize = TextUnitKt.getSp(16);
            TextKt.b(strCapitalize, rowScope.align(RowScope.weight$default(rowScope, itemCompanion, 1.0f, false, 2, null), rowAlignment.getCenterVertically()), colors.g(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122864);
            // The count is rendered as its decimal digits, e.g. 12 becomes "12", with a theme
            // typography style and its own modifier built from the theme color scheme and shapes.
            String count = String.valueOf(counter2.getCount());
            int textAlign = TextAlign.Companion.b();
            FontWeight fontWeight = FontWeight.Companion.a();
            Modifier modifierCount = SizeKt.t(PaddingKt.j(BackgroundKt.c(itemCompanion, materialTheme.getColorScheme(composer, themeStable).P(), materialTheme.getShapes(composer, themeStable).g()), ThemeSizes.getPaddingSmall(), Dp.n(ThemeSizes.getPaddingSmall() / f)), Dp.n(18));
            TextStyle countStyle = materialTheme.getTypography(composer, themeStable).n();
            TextKt.b(count, modifierCount, 0L, 0L, null, fontWeight, null, 0L, null, (TextAlign) (Object) TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, countStyle, composer, 196608, 0, 64988);
            // Closes the tile: content group, node, node group, row group, in reverse of how they
            // were opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Closes the loop group, then the flow row's content group, node, node group and outer
        // flow group.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Divider between the counter tiles and the achievements, drawn even when no achievements
        // follow.
        TravelLogCardKt.thinDividerWithStartSpace(composer, 0);
        // Read once, so the null check and the loop see the same list.
        List value = (List) state4.getValue();
        // The group is opened whether or not the list exists, so composing with and without
        // achievements keeps the following slots aligned.
        composer.startReplaceableGroup(-601961314);
        if (value != null) {
            // The achievements column gets a modifier built with the sheet mid height and is
            // centered horizontally in the outer column.
            Modifier modifierHeight = SizeKt.v(Modifier.Companion, 0.0f, ThemeSizes.getSheetMidHeight(), 1, null);
            Alignment.Companion listAlignment = Alignment.Companion;
            Modifier modifierList = columnScope.align(modifierHeight, listAlignment.getCenterHorizontally());
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy listMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), listAlignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion listNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor4 = listNodeCompanion.getConstructor();
            Function3 modifierMaterializerOf4 = LayoutKt.modifierMaterializerOf(modifierList);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor4);
            } else {
                composer.useNode();
            }
            Composer updater4 = u3_2.a(composer);
            u3_2.c(updater4, listMeasurePolicy, listNodeCompanion.getSetMeasurePolicy());
            u3_2.c(updater4, currentCompositionLocalMap4, listNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = listNodeCompanion.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                updater4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
            }
            modifierMaterializerOf4.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
            // Groups the loop so lists of different lengths do not disturb later slots.
            composer.startReplaceableGroup(156277569);
            Iterator it = value.iterator();
            // Zero-based index, compared with the list's last index to decide on a divider.
            int i3 = 0;
            while (it.hasNext()) {
                int i4 = i3 + 1;
                // Flag argument: bits 16–18 of the outer flags move right by 12 into bits 4–6 and
                // are combined with 8; e.g. outer flags 65536 (bit 16) give 16 | 8 = 24.
                AchievementsKt.AchievementLargeListItem((AchievementWithCheckIns) it.next(), onAchievementClick, composer, ((i2 >> 12) & 112) | 8);
                // No divider after the last achievement.
                composer.startReplaceableGroup(-393889454);
                // With three achievements, indexes 0 and 1 get a divider and index 2 does not; a
                // one-element list gets none.
                if (i3 != CollectionsKt.getLastIndex(value)) {
                    TravelLogCardKt.thinDividerWithStartSpace(composer, 0);
                }
                composer.endReplaceableGroup();
                i3 = i4;
            }
            // Closes the loop group, then the achievements column's groups and node in reverse
            // order.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
        }
        // Closes the conditional group, then the outer column's content group, node, node group
        // and outer group.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Ends the trace section begun at the top, under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
