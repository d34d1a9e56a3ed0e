/*
 * Draws the body of the first checkbox panel: a vertically scrolling column holding a Button and a
 * block of fixed sample values from FullInfoPanelDialogKt.drawCategories. The column node is built
 * directly through the composer, and its measure policy, composition locals and composite key hash
 * are set before the modifier is materialized. Clicking the button flips the shared Boolean state
 * through CheckBoxToggleAction. The state's current value goes into drawCategories, so each toggle
 * recomposes this body with the other value.
 */
package infopanel;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import a2.LayoutKt;
import a2.MeasurePolicy;
import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function0;
import ac.Function2;
import ac.Function3;
import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScopeInstance;
import c2.ComposeUiNode;
import h1.Alignment;
import s0.ButtonKt;
import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.MutableState;
import u0.SkippableUpdater;
import u0.Updater;
import y.ScrollKt;

final class CheckBoxPanelInner extends Lambda implements Function2 {
    /**
     * Owned and remembered by CheckBoxPanelContent; this class only reads it and hands it to the
     * toggle action.
     */
    final MutableState checkedState;

    CheckBoxPanelInner(MutableState checkedState) {
        super(2);
        this.checkedState = checkedState;
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-345905107, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-15.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1909)");
            }
            // The scroll state is remembered with initial offset 0, so the scroll position
            // persists across recompositions; the scrolled modifier is then passed to SizeKt.h.
            Modifier checkBoxWindowModifier = SizeKt.h(
                    ScrollKt.verticalScroll$default(
                            Modifier.Companion,
                            ScrollKt.rememberScrollState(0, $composer, 0, 1),
                            false, null, false, 14, null
                    ), 0.0F, 1, null);
            final MutableState infoPanelCheckedState = checkedState;

            // Inline expansion of a Column layout
            $composer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(checkBoxWindowModifier);
            // A composer whose applier is not an Applier is reported through invalidApplier before
            // any node is touched.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            // On first insertion a layout node is created from the constructor factory; later
            // passes reuse the existing node.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Composer updater = Updater.a($composer);
            Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();

            // The key hash is written only when inserting or when it differs from the stored
            // value, which avoids setting it again on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The materializer applies the scrolling modifier to the node only after the measure
            // policy and locals are in place.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);

            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            $composer.startReplaceableGroup(1157296644);
            // changed compares the state object with the one seen last time. A new object or an
            // empty slot creates a new toggle action; otherwise the same instance is reused, so
            // Button receives a stable onClick.
            boolean invalid = $composer.changed(infoPanelCheckedState);
            Object toggleAction = $composer.rememberedValue();
            if (invalid || toggleAction == Composer.Companion.getEmpty()) {
                toggleAction = new CheckBoxToggleAction(infoPanelCheckedState);
                $composer.updateRememberedValue(toggleAction);
            }
            $composer.endReplaceableGroup();

            ButtonKt.Button((Function0) toggleAction, null, false, null, null, null, null, null, null,
                    FullInfoPanelComposables.INSTANCE.getButtonLabelContent(), $composer, 805306368, 510);

            // isChecked reads the state during composition, which subscribes this scope, so a
            // toggle triggers recomposition with the new value.
            FullInfoPanelDialogKt.drawCategories(
                    "site name", "", "12",
                    "3", "", "123456789", "example@email.com", "4",
                    "restaurant", "Oct - May: Sunday,Saturday\nJun - Sep: all days",
                    FullInfoPanelDialogKt.createSampleCheckIns(),
                    CheckBoxPanelContent.isChecked(infoPanelCheckedState),
                    false,
                    CheckBoxOnText.INSTANCE,
                    CheckBoxOnTextTwo.INSTANCE,
                    CheckBoxOnClick.INSTANCE,
                    $composer,
                    920350134,
                    224648);

            // Closing order mirrors opening order: content group, node, then the two outer groups.
            // Changing that order would unbalance the slot table.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
