/*
 * Lazy-list item that emits an outer box node containing a row node, which holds an icon from
 * R.drawable.ic_photo and text from R.string.suggest_photo, both tinted with the captured text
 * colour. The row's modifier starts from SizeKt.h and AspectRatioKt.b and passes a MaterialTheme
 * colour and shape through BackgroundKt.c. It then adds drawBehind with a PhotoBackgroundDrawer
 * and routes a remembered PhotoClickHandler, which wraps onClick, into ClickableKt.e.
 * drawPhotoItem computes the scope's change bits and skips when nothing changed. Otherwise it
 * nests box group, box node, row group and row node, closing them in strict reverse order.
 */
package infopanel;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import app.search.SurfacesKt;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScopeInstance;

import d0.LazyItemScope;

import app.bitmap.PainterResources_androidKt;
import app.bitmap.StringResources_androidKt;

import n1.ColorFilter;

import n2.FontWeight;

import nb.Unit;

import s0.ColorSchemeKt;
import s0.MaterialTheme;
import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

import y.ImageKt;

import c2.ComposeUiNode;

import h1.Alignment;

import c0.Arrangement;

final class PhotoItemContent extends Lambda implements Function3 {
    final Function0 onClick;
    final int textFlags;
    final long backgroundColor;
    final p1.DrawStyle brush;
    final long textColor;

    PhotoItemContent(Function0 onClick, int textFlags, long backgroundColor, p1.DrawStyle brush, long textColor) {
        super(3);
        this.onClick = onClick;
        this.textFlags = textFlags;
        this.backgroundColor = backgroundColor;
        this.brush = brush;
        this.textColor = textColor;
    }

    public final void drawPhotoItem(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Without caller-supplied scope bits the composer decides: 4 if the scope changed, 2 if
        // not.
        if ((changed & 0xe) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Skips only for the masked value 18, which is scope unchanged (2) plus bit 16 from the
        // caller. A changed scope sets 4 instead of 2, and since bit 2 is outside the 0x5b mask
        // the masked value drops to 16, so the item recomposes.
        if ((changed & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1484795573, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.Images.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:604)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.z(
                    LazyItemScope.b(scope, modifierCompanion, 0.0F, 1, null),
                    null,
                    false,
                    3,
                    null);
            Function0 clickCallback = onClick;
            int localTextFlags = textFlags;
            long localBackground = backgroundColor;
            p1.DrawStyle localBrush = brush;
            long localTextColor = textColor;
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.o(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(fillModifier);
            // Emission needs an Applier; otherwise invalidApplier is called before the box node is
            // touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // First composition creates the box node; recompositions reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is written only on insert or when the remembered hash differs, so a steady
            // recomposition makes no write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance columnScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Arrangement.e_2 verticalArrangement = Arrangement.INSTANCE.b();
            Alignment.Vertical horizontalAlignment = alignmentCompanion.i();
            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.AspectRatioKt.b(
                    androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    1.3333334F,
                    false,
                    2,
                    null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeBits = MaterialTheme.$stable;
            // A new PhotoBackgroundDrawer is created on each pass, carrying the captured
            // background colour and DrawStyle, and it is layered on top of the BackgroundKt.c
            // result.
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(
                    androidx.compose.foundation.BackgroundKt.c(
                            sizedModifier,
                            ColorSchemeKt.k(theme.getColorScheme(composer, themeBits), SurfacesKt.getSurfaceElevation()),
                            theme.getShapes(composer, themeBits).f()),
                    new PhotoBackgroundDrawer(localBackground, localBrush));
            // A new PhotoClickHandler is built only when onClick differs from the stored key or
            // nothing is stored yet (the Empty sentinel). Otherwise the stored handler is reused,
            // so the modifier receives the same object across recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean keyChanged = composer.changed(clickCallback);
            Object callback = composer.rememberedValue();
            if (keyChanged || callback == Composer.Companion.getEmpty()) {
                callback = new PhotoClickHandler(clickCallback);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceableGroup();
            // The remembered handler goes to ClickableKt.e together with backgroundModifier, and
            // PaddingKt.i then wraps that result with the value built from 8.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.i(
                    androidx.compose.foundation.ClickableKt.e(backgroundModifier, false, null, null, (Function0) callback, 7, null),
                    v2.Dp.n(8));
            composer.startReplaceableGroup(693286680);
            MeasurePolicy columnPolicy = c0.RowKt.rowMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int innerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 innerConstructor = nodeCompanion.getConstructor();
            Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The inner row node follows the same create-or-reuse rule as the outer box.
            if (composer.getInserting()) {
                composer.createNode(innerConstructor);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = Updater.a(composer);
            Updater.c(innerUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(innerUpdater, innerCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerHash)) {
                innerUpdater.updateRememberedValue(innerHash);
                innerUpdater.apply(innerHash, innerSetHash);
            }
            innerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance columnInstance = RowScopeInstance.INSTANCE;
            q1.Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_photo, composer, 6);
            // The icon filter uses the same colour as the text, so both follow textColor.
            ColorFilter colorFilter = ColorFilter.Companion.b(ColorFilter.Companion, localTextColor, 0, 2, null);
            ImageKt.Image(painter, null, androidx.compose.foundation.layout.SizeKt.p(modifierCompanion, v2.Dp.n(32)), null, null, 0.0F, colorFilter, composer, 440, 56);
            // textFlags bits 4–6 move to bits 7–9 and 0x30000 is always set. For example,
            // textFlags 0x30 gives 0x180 | 0x30000 = 0x30180.
            TextKt.b(StringResources_androidKt.stringResource(R.string.suggest_photo, composer, 6), null, localTextColor, 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, localTextFlags << 3 & 0x380 | 0x30000, 0, 131034);
            // Eight closes unwind innermost first: row content group, row node, row hash group,
            // row group, box content group, box node, box hash group, box group. Each must match
            // its opener, or the composer's groups go out of balance.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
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
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawPhotoItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
