/*
 * Draws the card inside the time picker dialog as an outer column whose weighted, scrollable child
 * holds the time picker and a Cancel/Confirm row. The picker's hour and minute stay in
 * timePickerState until Confirm runs ConfirmTimeAction, which writes them into the shared
 * selectedDateTime, refreshes displayText and sets pickerOpen to false. Cancel hands pickerOpen to
 * a remembered CloseTimePickerAction. Each layout level opens groups and a node that must be
 * closed in reverse order before the method returns.
 */
package infopanel;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;
import c0.RowKt;
import c0.RowScopeInstance;

import c2.ComposeUiNode;

import h1.Alignment;

import java.util.Calendar;

import nb.Unit;

import s0.ButtonKt;
import s0.DatePickerState;
import s0.TimePickerKt;
import s0.TimePickerState;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.MutableState;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;

import y.ScrollKt;

/**
 * Time picker card: a scrolling column holding the time picker and a Cancel/Confirm row.
 */
final class TimePickerCardContent extends Lambda implements Function3 {
    /**
     * Holds the picker's live hour and minute; nothing outside this card sees them until Confirm
     * copies them out.
     */
    final TimePickerState timePickerState;

    /**
     * Shared with the date card. Its identity keys the remembered cancel handler, and writing
     * false to it removes this dialog.
     */
    final MutableState pickerOpen;

    /**
     * Read only on Confirm, to learn which day was picked; ConfirmTimeAction fails in checkNotNull
     * if the date picker has no selection.
     */
    final DatePickerState datePickerState;

    /**
     * Compared with the picked day on Confirm. On the same day a later time is clamped, for
     * example now 14:30 and a picked 15:10 give 14:30.
     */
    final Calendar now;

    /**
     * Changed in place by Confirm; the date card's ConfirmDateAction later reads its hour and
     * minute from this same calendar object.
     */
    final Calendar selectedDateTime;

    /**
     * Receives the formatted confirmed time, so the date card's time label changes only after
     * Confirm.
     */
    final MutableState displayText;

    /**
     * Arity 3 matches invoke, which takes the scope, the composer and the changed flags.
     */
    TimePickerCardContent(TimePickerState timePickerState, MutableState pickerOpen, DatePickerState datePickerState, Calendar now, Calendar selectedDateTime, MutableState displayText) {
        super(3);
        this.timePickerState = timePickerState;
        this.pickerOpen = pickerOpen;
        this.datePickerState = datePickerState;
        this.now = now;
        this.selectedDateTime = selectedDateTime;
        this.displayText = displayText;
    }

    /**
     * Runs on every composition of the card; the handlers it builds read the shared state only
     * when a button is pressed.
     */
    public final void content(ColumnScope $this$Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // The body is skipped only when nothing has changed and the composer is skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // Skipping leaves the slots and nodes from the last composition in place, so the
            // picker and buttons stay as they were.
            composer.skipToGroupEnd();
        } else {
            // The trace start is paired with the traceEventEnd at the bottom, and both run only
            // while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1558334566, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.SelfClaimCheckInDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelfClaimCheckInDialog.kt:137)");
            }

            // This is the outer column, closed by the last four end calls of the method.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Top arrangement and start alignment for the outer column, which only holds the
            // scroll area.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Stored on the node below only when inserting or when it differs from the remembered
            // hash, which avoids a redundant update.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnConstructor = node.getConstructor();
            Function3 columnContent = LayoutKt.c(modifier);
            // The node is created through this applier, so any other applier type is reported
            // before a node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new layout node is created on first insertion; on later compositions the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            // Measure policy and composition locals are applied on every pass; the updater writes
            // them only when they differ.
            Updater.c(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            // Materializes the column's modifier onto the node before its children are emitted.
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            // Group around the column's children, closed just before its endNode.
            composer.startReplaceableGroup(2058660585);
            // weight(1f) gives the scroll area the remaining height of the card.
            Modifier scrollModifier = ScrollKt.f(ColumnScopeInstance.INSTANCE.weight(PaddingKt.m(modifier, 0.0F,
                    Dp.n(16), 0.0F, 0.0F, 13, null), 1.0F, false), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14,
                    null);
            // Horizontal alignment for every child of the scroll column, the picker and the button
            // row alike.
            Alignment.Horizontal contentAlignment = alignment.j();
            composer.startReplaceableGroup(-483455358);
            // Same node setup as the outer column, now with the weighted and scrollable modifier.
            MeasurePolicy scrollMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), contentAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int scrollKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 scrollConstructor = node.getConstructor();
            Function3 scrollContent = LayoutKt.c(scrollModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(scrollConstructor);
            } else {
                composer.useNode();
            }
            Composer scrollUpdater = Updater.a(composer);
            Updater.c(scrollUpdater, scrollMeasurePolicy, node.getSetMeasurePolicy());
            Updater.c(scrollUpdater, scrollLocalMap, node.getSetResolvedCompositionLocals());
            Function2 scrollSetKeyHash = node.getSetCompositeKeyHash();
            if (scrollUpdater.getInserting() || !Intrinsics.areEqual(scrollUpdater.rememberedValue(), scrollKeyHash)) {
                scrollUpdater.updateRememberedValue(scrollKeyHash);
                scrollUpdater.apply(scrollKeyHash, scrollSetKeyHash);
            }
            scrollContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The picker is inset 32 dp on both sides, inside the 16 dp top padding of the scroll
            // area.
            TimePickerKt.l(this.timePickerState, PaddingKt.k(modifier, Dp.n(32), 0.0F, 2, null), null, 0, composer, 48, 12);
            // Unlike in the date card, this button row is opened inside the scroll column, so it
            // scrolls together with the picker.
            Arrangement.Horizontal buttonArrangement = arrangement.c();
            composer.startReplaceableGroup(693286680);
            // Row node for the two buttons, built with the same steps as the columns above.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(buttonArrangement, alignment.l(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 rowConstructor = node.getConstructor();
            Function3 rowContent = LayoutKt.c(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Cancel closes only the time picker. Its remembered handler is rebuilt only if
            // pickerOpen is another state object.
            composer.startReplaceableGroup(1157296644);
            // True when pickerOpen is a different object from the one recorded at this slot on the
            // last composition.
            boolean changedState = composer.changed(this.pickerOpen);
            Object closeAction = composer.rememberedValue();
            // The empty marker means first composition, so a handler is created and stored for
            // later passes.
            if (changedState || closeAction == Composer.Companion.getEmpty()) {
                closeAction = new CloseTimePickerAction(this.pickerOpen);
                composer.updateRememberedValue(closeAction);
            }
            composer.endReplaceableGroup();
            Function0 closeFunction = (Function0) closeAction;
            SelfClaimCheckInSingletons singletons = SelfClaimCheckInSingletons.INSTANCE;
            // Cancel leaves selectedDateTime and displayText untouched; only the open flag is
            // involved.
            ButtonKt.d(closeFunction, null, false, null, null, null, null, null, null, singletons.getDialogCancelButtonLambda(), composer, 805306368, 510);
            // Confirm writes the time into selectedDateTime, refreshes the label and closes the
            // picker. A new handler is built on each composition.
            ButtonKt.d(new ConfirmTimeAction(this.datePickerState, this.now, this.selectedDateTime, this.timePickerState, this.displayText, this.pickerOpen), null, false, null, null, null, null,
                    null, null, singletons.getDialogOkButtonLambda(), composer, 805306368, 510);
            // These calls close, in order, the button row, the scroll column and the outer column,
            // each as scope group, node, then two groups.
            composer.endReplaceableGroup();
            // Ends the button row node; the groups that follow belong to the row's setup.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the scroll column node, matching the second startReusableNode.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the outer column node; the two groups after it were opened first and so close
            // last.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Checked again rather than stored, matching the check at the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Untyped entry point that casts its arguments; arguments of another type make a cast fail
     * before content runs.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The changed flags arrive boxed as a Number and are unboxed to int here.
        this.content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        // Returns the Unit singleton because the card content yields no value.
        return Unit.INSTANCE;
    }
}
