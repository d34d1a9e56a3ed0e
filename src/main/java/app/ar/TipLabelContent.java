/*
 * Draws a tip's label as a row holding the text, shown through AutoSizeText, followed by a close
 * icon from the drawable resources. The enclosing Surface runs this as its content lambda, and
 * invoke unboxes the composer and flags into composeLabel. When the flags and composer allow it,
 * all work is skipped. Otherwise one row node is emitted and its groups are closed in reverse
 * order.
 */
package app.ar;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import tooltip.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.R;

/**
 * Arity-two content lambda whose only state is the label text.
 */
final class TipLabelContent extends Lambda implements Function2 {
    final String text;

    TipLabelContent(String text) {
        super(2);
        this.text = text;
    }

    public final void composeLabel(Composer composer, int changed) {
        // Skips the whole label only when the masked flags equal 2 and the composer is skipping.
        // For example, changed = 2 gives 2 & 11 = 2, so the label may be skipped. changed = 3
        // gives 3 and changed = 0 gives 0, so both recompose.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is bracketed by the same condition here and at the end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-192713252, changed, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:1065)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The same value feeds both the row modifier and the icon's modifier, so changing it moves
        // both.
        float smallPadding = 2;
        Modifier partialMod_Padding = PaddingKt.m(companion, Dp.n(8), 0.0f, Dp.n(smallPadding), 0.0f, 10, (Object) null);

        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // Row with the label text followed by the close icon
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy_Row = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeUiNodeCompanion.getConstructor();
        // The materialize block uses the modifier built above, so that modifier applies to the row
        // node itself.
        Function3 materializeBlock = LayoutKt.c(partialMod_Padding);
        // The applier must be an Applier. Otherwise invalidApplier is called before the node
        // starts.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // A node is created only on first composition. Later passes reuse it.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerUpdater = Updater.a(composer);

        Updater.c(composerUpdater, measurePolicy_Row, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.c(composerUpdater, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 compositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
        // The key hash is reapplied only when inserting or when it changed, so recompositions with
        // the same hash skip the apply.
        if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), currentCompositeKeyHash)) {
            composerUpdater.updateRememberedValue(currentCompositeKeyHash);
            composerUpdater.apply(currentCompositeKeyHash, compositeKeyHash);
        }
        materializeBlock.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // Stability flag passed along with each colour-scheme read from MaterialTheme.
        int themeStable = MaterialTheme.$stable;

        String label = this.text;
        // A null text becomes an empty string, so AutoSizeText always receives a non-null value.
        if (label == null) {
            label = "";
        }

        long fontSize = TextUnitKt.h(18);
        // The text and the icon both read the same colour-scheme value, so they change together
        // when the theme changes.
        TextKt.AutoSizeText(label, null, materialTheme.getColorScheme(composer, themeStable).K(), fontSize, null, null, null, 0L, null, null, 0L, false, 1, null, (u0.l_2) composer, 3072, 384, 12274);
        // The icon gets an empty content description. rowScope.align centers it vertically,
        // independently of the row's top alignment.
        IconKt.b(PainterResources_androidKt.painterResource(R.drawable.ic_button_close, composer, 6), "", rowScope.align(PaddingKt.i(SizeKt.p(companion, Dp.n(18)), Dp.n(smallPadding)), alignmentCompanion.getCenterVertically()), materialTheme.getColorScheme(composer, themeStable).K(), composer, 56, 0);

        // Closes the row's content group, node, node group and row group, in reverse of their
        // opening order.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Unboxes the flags from Number and returns Unit, as Function2 callers expect.
        composeLabel((Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
