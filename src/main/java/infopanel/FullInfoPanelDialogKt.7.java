package infopanel;

import android.graphics.PointF;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import components.AppDialogKt;
import components.TooltipKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.o1_2;
import s0.t3_2;
import s0.y1_2;

import app.theme.Material3Theme;

/**
 * Composable functions for the full info panel dialog. Each one follows the Compose calling
 * convention: a restart group, a trailing composer and a bit mask of changed arguments.
 */
public abstract class FullInfoPanelDialogKt {
    private static final ArrayList entries;

    /**
     * Shows the POI dialog inside the app theme, but only while visibleState holds true. When it
     * turns false nothing is emitted, so the dialog and any message dialog leave the composition.
     */
    private static final void PoiDialog(MutableState visibleState, Function0 onDismiss, boolean dismissOnBackPress,
            boolean windowWide, float dialogHeight, InfoPanelViewModel viewModel, Function1 onTeleport,
            Function1 onCheckin, Function1 onShowMore, Function1 onShare, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(1115153244);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1115153244, changed, -1,
                    "tips.routes.peakvisor.view.popups.infopanel.PoiDialog (FullInfoPanelDialog.kt:1577)");
        }
        final class PoiDialogContent extends Lambda implements Function2 {
            PoiDialogContent() {
                super(2);
            }

            public final void content(Composer contentComposer, int contentChanged) {
                // Skips the body only when the composer is skipping and the change bits report
                // nothing new. The output from the last pass is then kept.
                if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-258059666, contentChanged, -1,
                                "tips.routes.peakvisor.view.popups.infopanel.PoiDialog.<anonymous> (FullInfoPanelDialog.kt:1582)");
                    }
                    if ((Boolean) visibleState.getValue()) {
                        MutableState state = visibleState;
                        Function0 dismiss = onDismiss;
                        // The dismiss callback is remembered with state and dismiss as keys. A new
                        // instance is built only when one of them changes, so AppDialog gets the
                        // same object on unchanged passes. The keys must match what the lambda
                        // captures, or it would call a stale onDismiss.
                        contentComposer.startReplaceableGroup(511388516);
                        boolean dismissChanged = contentComposer.changed(state) | contentComposer.changed(dismiss);
                        Object dismissCallback = contentComposer.rememberedValue();
                        if (dismissChanged || dismissCallback == Composer.Companion.getEmpty()) {
                            dismissCallback = new PoiDialogDismissLambda(state, dismiss);
                            contentComposer.updateRememberedValue(dismissCallback);
                        }
                        contentComposer.endReplaceableGroup();
                        // changed & 0x380 takes the bits at parameter index 2 (bits 7 to 9). That
                        // index is dismissOnBackPress in both this function and AppDialog, so its
                        // change state passes through unchanged.
                        AppDialogKt.AppDialog((Function0) dismissCallback, false, dismissOnBackPress,
                                ComposableLambdaKt.composableLambda(contentComposer, 1376389781, true,
                                        new PoiDialogBodyLambda(windowWide, dialogHeight, viewModel, onTeleport,
                                                onCheckin, onShare, changed, onShowMore)),
                                contentComposer, changed & 0x380 | 0xc00, 2);
                        // Message dialog shown on top of the info panel while the view model asks for it
                        if ((Boolean) viewModel.getMessageVisible().getValue()) {
                            // changed >> 9 & 0x70 moves dialogHeight's bits from index 4 (bits 13
                            // to 15, 0xE000) down to index 1 (bits 4 to 6). Index 1 is where
                            // dialogHeight sits in this call.
                            MessageDialogKt.MessageDialog((String) viewModel.getMessage().getValue(), dialogHeight,
                                    new MessageConfirmLambda(viewModel), new MessageDismissLambda(viewModel),
                                    contentComposer, changed >> 9 & 0x70);
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                content((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        Material3Theme.Theme(false,
                ComposableLambdaKt.composableLambda(startedComposer, -258059666, true, new PoiDialogContent()),
                startedComposer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the body read no state. In that case no restart lambda
        // is registered, and this call is never recomposed on its own.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class PoiDialogUpdate extends Lambda implements Function2 {
                PoiDialogUpdate() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    // Re-runs with the same captured arguments. Setting bit 0 of changed marks the
                    // restarted call as forced, so it is not skipped.
                    FullInfoPanelDialogKt.restartPoiDialog(visibleState, onDismiss, dismissOnBackPress, windowWide,
                            dialogHeight, viewModel, onTeleport, onCheckin, onShowMore, onShare, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PoiDialogUpdate());
        }
    }

    /**
     * Draws an icon and the found text in a clickable row inside a box. A tooltip is attached as a
     * sibling of the row. The tooltip can only open when value is non-null, and its text is found
     * followed by the string resource that value names.
     */
    private static final void TopLabel(long textColor, q1.c_2 icon, String found, MutableState visibleState,
            Integer value, float alpha, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(894992179);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(894992179, changed, -1,
                    "tips.routes.peakvisor.view.popups.infopanel.TopLabel (FullInfoPanelDialog.kt:912)");
        }
        // These four remember groups have no keys. Each state is created on the first composition,
        // then kept across recompositions until TopLabel leaves the composition.
        startedComposer.startReplaceableGroup(-492369756);
        Object tooltipValue = startedComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (tooltipValue == composerCompanion.getEmpty()) {
            tooltipValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            startedComposer.updateRememberedValue(tooltipValue);
        }
        startedComposer.endReplaceableGroup();
        MutableState tooltipVisible = (MutableState) tooltipValue;
        startedComposer.startReplaceableGroup(-492369756);
        Object sizeValue = startedComposer.rememberedValue();
        if (sizeValue == composerCompanion.getEmpty()) {
            sizeValue = SnapshotStateKt.mutableStateOf$default(IntSize.b(IntSize.Companion.a()), null, 2, null);
            startedComposer.updateRememberedValue(sizeValue);
        }
        startedComposer.endReplaceableGroup();
        MutableState sizeState = (MutableState) sizeValue;
        startedComposer.startReplaceableGroup(-492369756);
        Object offsetValue = startedComposer.rememberedValue();
        if (offsetValue == composerCompanion.getEmpty()) {
            offsetValue = SnapshotStateKt.mutableStateOf$default(Offset.d(Offset.Companion.c()), null, 2, null);
            startedComposer.updateRememberedValue(offsetValue);
        }
        startedComposer.endReplaceableGroup();
        MutableState offsetState = (MutableState) offsetValue;
        startedComposer.startReplaceableGroup(-492369756);
        Object anchorValue = startedComposer.rememberedValue();
        if (anchorValue == composerCompanion.getEmpty()) {
            // The anchor stays at (0, 0) until the label has been laid out once.
            anchorValue = SnapshotStateKt.mutableStateOf$default(new PointF(0.0F, 0.0F), null, 2, null);
            startedComposer.updateRememberedValue(anchorValue);
        }
        startedComposer.endReplaceableGroup();
        MutableState anchorPosition = (MutableState) anchorValue;
        startedComposer.startReplaceableGroup(733328855);
        Modifier.Companion modifier = Modifier.Companion;
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 boxFactory = nodeCompanion.getConstructor();
        Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(modifier);
        // This is the standard emit sequence: create the node when inserting, reuse it otherwise,
        // then push the measure policy and locals. The key hash is only re-applied when it differs
        // from the stored one.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(boxFactory);
        } else {
            startedComposer.useNode();
        }
        Composer boxUpdater = Updater.a(startedComposer);
        Updater.c(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Alignment.Vertical verticalAlignment = alignment.i();
        float endPadding = Dp.n(16);
        // gap is used twice, once in labelModifier and once in the text's modifier. Changing it
        // moves both.
        float gap = 8;
        Modifier labelModifier = BackgroundKt.c(SizeKt.i(PaddingKt.m(modifier,
                0.0F, 0.0F, endPadding, Dp.n(gap), 3, null), Dp.n(32)), textColor,
                y1_2.a.b(startedComposer, y1_2.b).g());
        startedComposer.startReplaceableGroup(1618982084);
        // The callback captures the three states, so it is rebuilt whenever one of them changes
        // identity. Because they are remembered, this normally happens only once.
        boolean positionChanged = startedComposer.changed(sizeState) | startedComposer.changed(offsetState)
                | startedComposer.changed(anchorPosition);
        Object positionCallback = startedComposer.rememberedValue();
        if (positionChanged || positionCallback == composerCompanion.getEmpty()) {
            // Stores the label's size and position and anchors the tooltip at its top centre
            final class LabelPositionCallback extends Lambda implements Function1 {
                LabelPositionCallback() {
                    super(1);
                }

                /**
                 * Runs after each placement. Size and offset are written first and read back
                 * after, so the anchor is always computed from this pass's values. Reordering
                 * these lines would anchor to the previous layout.
                 */
                public final void onPositioned(LayoutCoordinates coordinates) {
                    FullInfoPanelDialogKt.writeLabelSize(sizeState, coordinates.a());
                    FullInfoPanelDialogKt.writeLabelOffset(offsetState, LayoutCoordinatesKt.e(coordinates));
                    anchorPosition.setValue(new PointF(
                            Offset.o(FullInfoPanelDialogKt.readLabelOffset(offsetState))
                                    + IntSize.g(FullInfoPanelDialogKt.readLabelSize(sizeState)) / 2,
                            Offset.p(FullInfoPanelDialogKt.readLabelOffset(offsetState))));
                }

                @Override
                public Object invoke(Object o1) {
                    onPositioned((LayoutCoordinates) o1);
                    return Unit.INSTANCE;
                }
            }
            positionCallback = new LabelPositionCallback();
            startedComposer.updateRememberedValue(positionCallback);
        }
        startedComposer.endReplaceableGroup();
        Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(labelModifier,
                (Function1) positionCallback);
        startedComposer.startReplaceableGroup(511388516);
        // value is a key because the click lambda captures it. Switching between null and non-null
        // builds a new callback that sees the current value.
        boolean clickChanged = startedComposer.changed(value) | startedComposer.changed(tooltipVisible);
        Object clickCallback = startedComposer.rememberedValue();
        if (clickChanged || clickCallback == composerCompanion.getEmpty()) {
            // The tooltip only opens when there is a text to show in it
            final class LabelClickCallback extends Lambda implements Function0 {
                LabelClickCallback() {
                    super(0);
                }

                public final void onClick() {
                    if (value != null) {
                        tooltipVisible.setValue(Boolean.TRUE);
                    }
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            clickCallback = new LabelClickCallback();
            startedComposer.updateRememberedValue(clickCallback);
        }
        startedComposer.endReplaceableGroup();
        Modifier clickableModifier = ClickableKt.e(positionedModifier, false, null, null, (Function0) clickCallback,
                7, null);
        startedComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment,
                startedComposer, 48);
        startedComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();
        Function0 rowFactory = nodeCompanion.getConstructor();
        Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(clickableModifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(rowFactory);
        } else {
            startedComposer.useNode();
        }
        Composer rowUpdater = Updater.a(startedComposer);
        Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Color.Companion colors = Color.Companion;
        o1_2.b(icon, null, null, colors.f(), startedComposer, 3128, 4);
        FontWeight fontWeight = FontWeight.Companion.a();
        long labelColor = colors.g();
        // changed >> 6 & 0xe moves found's bits from index 2 (bits 7 to 9, 0x380) down to index 0
        // (bits 1 to 3). Index 0 is where found sits in this call.
        t3_2.b(found, PaddingKt.m(modifier, 0.0F, 0.0F, Dp.n(gap), 0.0F, 11, null), labelColor, 0L,
                null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer,
                changed >> 6 & 0xe | 0x301b0, 0, 131032);
        // Closes the row's content group, node and layout groups, in reverse order of opening. The
        // tooltip below is emitted after the row is closed but before the box is, which makes it a
        // child of the box.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        final class TopLabelTooltipLambda extends Lambda implements Function3 {
            TopLabelTooltipLambda() {
                super(3);
            }

            public final void content(c0.h_2 tooltipScope, Composer tooltipComposer, int tooltipChanged) {
                // This is the same skip test as in PoiDialog, with the mask shifted for the extra
                // scope parameter.
                if ((tooltipChanged & 0x51) == 16 && tooltipComposer.getSkipping()) {
                    tooltipComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1306055400, tooltipChanged, -1,
                                "tips.routes.peakvisor.view.popups.infopanel.TopLabel.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:960)");
                    }
                    String text = found;
                    Integer textRes = value;
                    // The tooltip relies on the click handler having opened it only for a non-null
                    // value. A null here fails the check and throws.
                    Intrinsics.checkNotNull(textRes);
                    // Joins found and the resource text with a spaced en dash. For example, found
                    // "A" and a resource reading "B" give "A – B".
                    t3_2.b(text + " \u2013 " + StringResources_androidKt.stringResource(textRes, tooltipComposer, 0),
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, tooltipComposer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((c0.h_2) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // tooltipVisible is passed in as state, so the tooltip can hide itself. changed >> 15 &
        // 0xe moves alpha's bits from index 5 (bits 16 to 18) to index 0. changed & 0x1c00 keeps
        // visibleState's bits at index 3, the same index it has in Tooltip.
        TooltipKt.Tooltip(alpha, tooltipVisible, anchorPosition, visibleState, null, 0L, colors.g(), 0L, null,
                ComposableLambdaKt.composableLambda(startedComposer, -1306055400, true, new TopLabelTooltipLambda()),
                Dp.n(24), 0L, 0.0F, startedComposer, changed >> 15 & 0xe | 0x301801b0 | changed & 0x1c00, 6, 6576);
        // Closes the box's content group, node and layout groups. They pair with the groups opened
        // before the box node.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class TopLabelUpdate extends Lambda implements Function2 {
                TopLabelUpdate() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    // Forwards the captured arguments unchanged, with bit 0 set so the restart is
                    // forced.
                    FullInfoPanelDialogKt.restartTopLabel(textColor, icon, found, visibleState, value, alpha,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TopLabelUpdate());
        }
    }

    // Measured size of the label, packed as in IntSize
    private static final long getLabelSize(MutableState labelSizeState) {
        // The state must hold an IntSize. Any other value fails this cast.
        return ((IntSize) labelSizeState.getValue()).j();
    }

    /**
     * Writes a new value through setValue, so snapshot readers of the state are notified.
     */
    private static final void setLabelSize(MutableState labelSizeState, long size) {
        labelSizeState.setValue(IntSize.b(size));
    }

    // Position of the label in the root, packed as in Offset
    private static final long getLabelOffset(MutableState labelOffsetState) {
        // The state must hold an Offset. Any other value fails this cast.
        return ((Offset) labelOffsetState.getValue()).x();
    }
}
