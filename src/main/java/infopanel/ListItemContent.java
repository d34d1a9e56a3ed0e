/*
 * Lazy-list item content that takes the string at each index in items and emits a box node holding
 * one AsyncImageKt.b call, with that string as its first argument. drawListItem works out change
 * bits for the scope and the index and skips when both are unchanged. Otherwise it opens the box
 * groups, creates or reuses the layout node, and pushes the measure policy, composition locals and
 * key hash into it. It then emits the child and closes everything in reverse order. Elements of
 * items must be strings, or the cast fails.
 */
package infopanel;

import a2.ContentScale;
import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;
import ac.Function4;

import bc.Intrinsics;
import bc.Lambda;

import java.util.List;

import nb.Unit;

import s0.ColorSchemeKt;
import s0.MaterialTheme;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

import c2.ComposeUiNode;

import h1.Alignment;

import d0.LazyItemScope;

import v5.AsyncImageKt;

import app.search.SurfacesKt;

public final class ListItemContent extends Lambda implements Function4 {
    final List items;

    public ListItemContent(List items) {
        super(4);
        this.items = items;
    }

    public final void drawListItem(LazyItemScope scope, int index, Composer composer, int changed) {
        int flags;
        // When the caller left the scope bits empty, the composer is asked directly: 4 marks the
        // scope as changed, 2 marks it as the same.
        if ((changed & 0xe) == 0) {
            flags = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            flags = changed;
        }
        // The index gets the same treatment one slot higher: 32 for changed, 16 for the same.
        if ((changed & 0x70) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Worked case: an unchanged scope (2), an unchanged index (16) and caller bit 0x80 give
        // 0x92, which is 146, so the item is skipped. A changed index yields 32 instead of 16 and
        // forces recomposition.
        if ((flags & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            String itemText = (String) items.get(index);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.z(
                    LazyItemScope.b(scope, modifierCompanion, 0.0F, 1, null),
                    null,
                    false,
                    3,
                    null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.o(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(fillModifier);
            // Nodes can only be emitted through an Applier; otherwise invalidApplier is called
            // before any node work.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // During first composition a new node is built from the constructor; on later passes
            // the existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one, so unchanged recompositions skip that write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance columnScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            ContentScale textStyleHolder = ContentScale.Companion.a();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeBits = MaterialTheme.$stable;
            // The modifier chain clips to the theme's shape, then goes through BackgroundKt.d with
            // a colour derived from the colour scheme and surface elevation. It then passes
            // 1.3333334F, which is 4/3 as a float, to AspectRatioKt.b.
            AsyncImageKt.b(
                    itemText,
                    null,
                    androidx.compose.foundation.layout.AspectRatioKt.b(
                            androidx.compose.foundation.layout.SizeKt.h(
                                    androidx.compose.foundation.BackgroundKt.d(
                                            k1.ClipKt.clip(modifierCompanion, theme.getShapes(composer, themeBits).f()),
                                            ColorSchemeKt.k(theme.getColorScheme(composer, themeBits), SurfacesKt.getSurfaceElevation()),
                                            null,
                                            2,
                                            null),
                                    0.0F,
                                    1,
                                    null),
                            1.3333334F,
                            false,
                            2,
                            null),
                    null,
                    null,
                    null,
                    textStyleHolder,
                    0.0F,
                    null,
                    0,
                    false,
                    null,
                    composer,
                    1572912,
                    0,
                    4024);
            // The four closes mirror the opens in reverse order: content group, node, hash group,
            // box group. Removing or reordering any of them leaves the composer's groups
            // unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        drawListItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
