/*
 * Shows a column inside an AnimatedVisibility block whose only child is the localized unlock-now
 * string, drawn through AutoSizeText. The text's modifier chain combines an alignment, the accent
 * colour from ThemeColors with a 50 percent rounded shape, and the click handler. invoke unboxes
 * its arguments into composeBanner, which emits the column node and places the text inside it.
 * Clicks go through an UnlockNowClickAction that is remembered per onClick instance and attached
 * to the text's own modifier. Groups are opened and closed in strict reverse order around the
 * column node.
 */
package app.ar;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import tooltip.TextKt;
import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.R;

/**
 * Arity-three lambda whose callback is fixed at construction and reused on each recomposition.
 */
final class UnlockNowBannerContent extends Lambda implements Function3 {
    /**
     * Run through a remembered UnlockNowClickAction attached to the banner text's modifier.
     */
    final Function0 onClick;

    final int tipIndex;

    UnlockNowBannerContent(Function0 onClick, int tipIndex) {
        // Arity 3 matches the scope, composer and flags that invoke unpacks.
        super(3);
        this.onClick = onClick;
        this.tipIndex = tipIndex;
    }

    public final void composeBanner(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        // Rejects a null scope before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // Trace start and end are guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-295701232, changed, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:1097)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Column modifier built from the companion. The same SizeKt.h call is applied again to the
        // text's modifier after its alignment.
        Modifier modifierFillMaxWidth = SizeKt.h(companion, 0.0f, 1, null);
        Function0 onClick = this.onClick;
        // Outer column group. The last end call at the bottom closes it.
        composer.startReplaceableGroup(-483455358);

        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;

        // Column holding the clickable "unlock now" label
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer, 0);
        // Node group. The key hash and composition locals are read before the node is started
        // because both are written onto it afterwards.
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeUiNodeCompanion.getConstructor();
        Function3 materializeBlock2 = LayoutKt.c(modifierFillMaxWidth);
        // The applier must be an Applier. Otherwise invalidApplier is called.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // Creates the column node on first composition and reuses it on later passes.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerUpdater = Updater.a(composer);

        Updater.c(composerUpdater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.c(composerUpdater, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 compositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
        // Reapplies the key hash only when inserting or when it differs from the remembered value.
        if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), currentCompositeKeyHash)) {
            composerUpdater.updateRememberedValue(currentCompositeKeyHash);
            composerUpdater.apply(currentCompositeKeyHash, compositeKeyHash);
        }
        materializeBlock2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);

        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // The string is resolved from resources through the composer on every composition of the
        // banner.
        String unlockText = StringResources_androidKt.stringResource(R.string.subscription_status_bar___unlock_now, composer, 6);
        long fontSize = TextUnitKt.h(18);
        long white = Color.Companion.g();
        int center = TextAlign.Companion.a();

        // Alignment comes first, then the size call, background, padding and click wrapper, each
        // wrapping the modifier before it. Because modifier order matters, reordering this chain
        // changes which layers the background and click apply to.
        Modifier modifierAlign =
                columnScope.align(companion, alignmentCompanion.getCenterHorizontally());
        Modifier modifierFillMaxWidth2 =
                SizeKt.h(modifierAlign, 0.0f, 1, null);
        // The 50 percent corner size rounds both ends fully at any height.
        RoundedCornerShape cornerShape = RoundedCornerShapeKt.RoundedCornerShape(50);
        Modifier modifierBackground = BackgroundKt.c(modifierFillMaxWidth2, ThemeColors.getAccentColor(), cornerShape);
        // One value passed to PaddingKt.j in both positions, so the two always match.
        float padding = 8;
        Modifier modifierPadding = PaddingKt.j(modifierBackground, Dp.n(padding), Dp.n(padding));

        // Click callback remembered per onClick instance
        composer.startReplaceableGroup(1157296644);
        boolean changed2 = composer.changed(onClick);
        Object objRememberedValue = composer.rememberedValue();
        // A new UnlockNowClickAction is built only when onClick changed or nothing is stored yet.
        // For example, a recomposition with the same onClick reuses the stored wrapper.
        if (changed2 || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new UnlockNowClickAction(onClick);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceableGroup();

        Modifier modifierClickable =
                ClickableKt.e(modifierPadding, false, null, null, (Function0) objRememberedValue, 7, null);
        // The text receives the full modifier chain, so its modifier carries the background,
        // padding and click handler, and the column node adds no modifiers of its own beyond its
        // own size call.
        TextKt.AutoSizeText(unlockText, (androidx.compose.ui.e_2) modifierClickable, white, fontSize, null, null, null, 0L, null, TextAlign.h(center), 0L, false, 1, null, (u0.l_2) composer, 3456, 384, 11760);

        // Closes the column's content group, node, node group and column group, in reverse of
        // their opening order.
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
        // Casts the scope, unboxes the flags from Number and returns Unit to satisfy Function3.
        composeBanner((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
