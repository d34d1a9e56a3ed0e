/*
 * Builds a column inside an AnimatedVisibility block, with a row holding a rounded Surface and a
 * spacer after that row. invoke unboxes its three arguments and passes them to composeContent.
 * composeContent emits the column node, then the row node nested in it, then the Surface whose
 * content is an ErrorMessageRow for the stored text, then the spacer. The onClick callback is
 * wrapped in a ClickableTipAction that the composer remembers, so the Surface keeps the same
 * wrapper until onClick itself changes. Every group and node opened on the composer is closed in
 * reverse order before the method returns.
 */
package app.ar;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda of arity three whose fields are fixed at construction, so every recomposition through
 * invoke renders the same tip with the same callback and text.
 */
final class AnimatedTipContent extends Lambda implements Function3 {
    /**
     * Callback run when the Surface is clicked. The Surface reaches it through a remembered
     * ClickableTipAction wrapper, not directly.
     */
    final Function0 onClick;

    final int tipIndex;

    /**
     * Passed unchanged into ErrorMessageRow as the Surface's content.
     */
    final String text;

    AnimatedTipContent(Function0 onClick, int tipIndex, String text) {
        // The arity 3 given to Lambda matches the scope, composer and changed-flags arguments that
        // invoke receives.
        super(3);
        this.onClick = onClick;
        this.tipIndex = tipIndex;
        this.text = text;
    }

    public final void composeContent(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        // Fails fast on a null scope, before any composer group is opened, so no half-open group
        // is left behind.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // Trace events are emitted only while a trace is running. The traceEventEnd at the bottom
        // is guarded by the same check, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1823899950, changed, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:990)");
        }
        // Read into locals once, so the remember block and the content lambda both use the values
        // present at the start of this composition.
        final Function0 onClick = this.onClick;
        final String text = this.text;
        // Opens the outer column group. The last of the closing calls at the bottom ends it, and
        // any early return added later would have to close it as well.
        composer.startReplaceableGroup(-483455358);

        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;

        // Column holding the tip row and a spacer below it
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer, 0);
        // Group around the column's layout node. The composite key hash and current composition
        // locals are read here because the node needs both once it exists.
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeUiNodeCompanion.getConstructor();
        // The materialize block is built from the bare companion modifier, so the column node
        // carries no modifiers of its own.
        Function3 materializeBlock2 = LayoutKt.c(companion);
        // The composer's applier must be an Applier. Otherwise invalidApplier is called before any
        // node is started.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // On first composition a new layout node is built from the constructor. On recomposition
        // the existing node is reused, so the node keeps its identity across updates.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerUpdater = Updater.a(composer);

        // Measure policy and resolved composition locals are handed to the node through the
        // updater on every pass.
        Updater.c(composerUpdater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.c(composerUpdater, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 compositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only while inserting or when it differs from the remembered
        // value. A recomposition with an unchanged hash therefore skips the apply call.
        if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), currentCompositeKeyHash)) {
            composerUpdater.updateRememberedValue(currentCompositeKeyHash);
            composerUpdater.apply(currentCompositeKeyHash, compositeKeyHash);
        }
        // Materializes the node's modifier before any children are emitted into it.
        materializeBlock2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);

        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Row modifier built from the companion and the value 32. The Surface inside the row is
        // aligned within this row.
        Modifier rowModifier = SizeKt.i(companion, Dp.n(32));
        composer.startReplaceableGroup(693286680);

        // The row arranges children from the start and aligns them to the top. The Surface
        // overrides the vertical part with its own align modifier.
        MeasurePolicy measurePolicy_Row = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash_Row = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap_Row = composer.getCurrentCompositionLocalMap();
        Function0 constructor_Row = composeUiNodeCompanion.getConstructor();
        Function3 materializeBlock_Row = LayoutKt.c(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor_Row);
        } else {
            composer.useNode();
        }
        Composer composerUpdater_Row = Updater.a(composer);

        Updater.c(composerUpdater_Row, measurePolicy_Row, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.c(composerUpdater_Row, currentCompositionLocalMap_Row, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 compositeKeyHash_Row = composeUiNodeCompanion.getSetCompositeKeyHash();
        if (composerUpdater_Row.getInserting() || !Intrinsics.areEqual(composerUpdater_Row.rememberedValue(), currentCompositeKeyHash_Row)) {
            composerUpdater_Row.updateRememberedValue(currentCompositeKeyHash_Row);
            composerUpdater_Row.apply(currentCompositeKeyHash_Row, compositeKeyHash_Row);
        }
        materializeBlock_Row.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);

        RowScope rowScope = RowScopeInstance.INSTANCE;
        // A corner size of 50 percent makes both ends fully round whatever height the Surface ends
        // up with.
        RoundedCornerShape shapeRoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(50);
        Modifier modifierAlign = rowScope.align(companion, alignmentCompanion.getCenterVertically());
        // Click callback remembered per onClick instance
        composer.startReplaceableGroup(1157296644);
        boolean changed2 = composer.changed(onClick);
        Object objRememberedValue = composer.rememberedValue();
        // A new wrapper is created only when onClick differs from the last composition or nothing
        // is stored yet. For example, a recomposition with the same onClick returns the stored
        // ClickableTipAction, so the Surface sees an unchanged callback.
        if (changed2 || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ClickableTipAction(onClick);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceableGroup();

        // The content lambda is created through composableLambda with a fixed key, so the composer
        // tracks the same ErrorMessageRow slot across recompositions.
        SurfaceKt.c((Function0) objRememberedValue, modifierAlign, false, shapeRoundedCornerShape, 0L, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.composableLambda(composer, -2026301683, true, new ErrorMessageRow(text)), composer, 0, 6, 1012);

        // Closes, in order, the row's content group, the row node, the row's node group and the
        // row group. This is the reverse of the order in which they were opened.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // The spacer is emitted after the row is fully closed, which makes it a sibling of the row
        // inside the column rather than a child of the row.
        SpacerKt.Spacer(SizeKt.p(companion, Dp.n(8)), composer, 6);

        // Closes the column's content group, node and groups in the same reverse order. A missing
        // or reordered end call would leave the composer's group stack unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedFlags) {
        // Casts the scope, unboxes the changed flags from Number and returns Unit, which is what
        // Function3 callers expect.
        composeContent((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
