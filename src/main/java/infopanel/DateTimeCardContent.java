/*
 * Body of the check-in dialog's card, built from two Calendars and the shared pickerOpen and
 * displayText states. A DatePickerState is built from selectedDateTime's millis and a
 * PastDateSelectableDates on now, then a scrolling column (title, date picker, time row) sits
 * above a Cancel/OK button row. Tapping the time text sets pickerOpen, so the next composition
 * opens a second RotatableDialog with TimePickerDialogContent; that dialog and ConfirmDateAction
 * share the same DatePickerState. OK merges the picked day with selectedDateTime's hour and minute
 * and passes the millis to dateTimeSelected.
 */
package infopanel;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import app.ar.DialogsKt;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;
import c0.SpacerKt;

import c1.ComposableLambdaKt;

import c2.ComposeUiNode;

import app.bitmap.StringResources_androidKt;

import h1.Alignment;

import i2.TextStyle;

import java.util.Calendar;

import n1.Color;

import n2.FontWeight;

import nb.Unit;

import s0.ButtonKt;
import s0.DatePickerKt;
import s0.DatePickerState;
import s0.MaterialTheme;
import s0.TextKt;

import tips.routes.peakvisor.R;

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

final class DateTimeCardContent extends Lambda implements Function3 {
    /**
     * Source of the date picker's starting millis and of the hour and minute ConfirmDateAction
     * applies.
     */
    final Calendar selectedDateTime;

    /**
     * Upper bound for selectable days and the Calendar ConfirmDateAction writes the result into.
     */
    final Calendar now;

    final float dialogWidth;

    final MutableState pickerOpen;

    /**
     * Changed flags from showDialog; only dialogWidth's bits (0xe) and onDismissRequest's bits
     * (0x70) are reused here.
     */
    final int dirty;

    final MutableState displayText;

    final Function0 onDismissRequest;

    final Function1 dateTimeSelected;

    DateTimeCardContent(Calendar selectedDateTime, Calendar now, float dialogWidth, MutableState pickerOpen, int dirty, MutableState displayText, Function0 onDismissRequest, Function1 dateTimeSelected) {
        super(3);
        this.selectedDateTime = selectedDateTime;
        this.now = now;
        this.dialogWidth = dialogWidth;
        this.pickerOpen = pickerOpen;
        this.dirty = dirty;
        this.displayText = displayText;
        this.onDismissRequest = onDismissRequest;
        this.dateTimeSelected = dateTimeSelected;
    }

    public final void content(ColumnScope $this$Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // Mask 0x51 covers bits 0, 4 and 6; the body is skipped only when bit 4 alone of these is
        // set and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(817210598, changed, -1,
                        "tips.routes.peakvisor.view.popups.infopanel.SelfClaimCheckInDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelfClaimCheckInDialog.kt:74)");
            }

            // Built once per run, above the layout groups, so the date picker, the time dialog and
            // the OK action all receive the same state object.
            DatePickerState datePickerState = DatePickerKt.K(this.selectedDateTime.getTimeInMillis(), null, null, 0, new PastDateSelectableDates(this.now), composer, 0, 14);
            // Opens the outer column; every start call here is closed in reverse order at the end
            // of this method, and a missing or reordered end unbalances the composer.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnConstructor = node.getConstructor();
            Function3 columnContent = LayoutKt.c(modifier);
            // Node emission requires the composer's applier to be an Applier; otherwise
            // invalidApplier is called first.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // First composition creates the node; recomposition reuses the node already in this
            // slot.
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash setter runs only when inserting or when the remembered hash differs, so
            // unchanged recompositions skip it.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            float padding = 16;
            // Weight 1 without fill lets the scrolling section take at most the height left in the
            // outer column, keeping the button row below it on screen; scrolling starts at 0.
            Modifier scrollModifier = ScrollKt.f(columnScope.weight(PaddingKt.m(modifier, 0.0F, Dp.n(padding),
                    0.0F, 0.0F, 13, null), 1.0F, false), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            Alignment.Horizontal contentAlignment = alignment.g();
            // Inner scrolling column with the same node setup; it holds the title, date picker,
            // time row and the conditional time dialog.
            composer.startReplaceableGroup(-483455358);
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
            String title = StringResources_androidKt.stringResource(R.string.choose_the_date_of_your_visit, composer, 6);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = materialTheme.getTypography(composer, themeStable).i();
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // Copy mask 16777211 is 0xFFFFFF minus 4, so only bit 2 is clear: the copy of
            // titleStyle replaces just its third field with fontWeights.a() and keeps the rest.
            TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.c(titleStyle, 0L, 0L, fontWeights.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                    0, 0L, null, null, null, 0, 0, null, 16777211, null), composer, 0, 0, 65534);
            // The selection made here is what ConfirmDateAction and the time dialog later read
            // from datePickerState.
            DatePickerKt.DatePicker(datePickerState, modifier, null, null, null, false, null, composer, 48, 124);
            Alignment.Vertical rowAlignment = alignment.i();
            Modifier rowModifier = PaddingKt.k(modifier, Dp.n(padding), 0.0F, 2, null);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.g(), rowAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 rowConstructor = node.getConstructor();
            Function3 rowContent = LayoutKt.c(rowModifier);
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
            // Same copy mask as the title on a different typography style; default mask 65532
            // clears bits 0 and 1 (text and modifier given), where the title's 65534 clears only
            // bit 0.
            TextKt.b(StringResources_androidKt.stringResource(R.string.time, composer, 6), RowScope.b(rowScope, modifier, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.c(materialTheme.getTypography(composer, themeStable).a(), 0L, 0L, fontWeights.a(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), composer, 0, 0, 65532);
            // Reading displayText during composition ties this text to the state, so a newly
            // written value recomposes it.
            String timeText = DialogContent.getDisplayText(this.displayText);
            Modifier timeModifier = PaddingKt.k(PaddingKt.i(BackgroundKt.c(modifier,
                    Color.p(Color.Companion.a(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null), materialTheme.getShapes(composer, themeStable).f()), Dp.n(4)), Dp.n(8),
                    0.0F, 2, null);
            // Keyed remember: a new OpenPickerAction is built only when changed(pickerOpen)
            // reports a different state object or the slot is empty, so the click handler keeps
            // one instance across recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean openChanged = composer.changed(this.pickerOpen);
            Object openAction = composer.rememberedValue();
            if (openChanged || openAction == Composer.Companion.getEmpty()) {
                openAction = new OpenPickerAction(this.pickerOpen);
                composer.updateRememberedValue(openAction);
            }
            composer.endReplaceableGroup();
            // Tapping sets pickerOpen to true, which shows the time dialog through the branch
            // below on the next composition.
            TextKt.b(timeText, ClickableKt.e(timeModifier, false, null, null, (Function0) openAction, 7, null), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, themeStable).a(), composer, 0, 0, 65532);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // This group wraps the conditional dialog and is opened and closed whether or not the
            // branch runs, so the dialog's slots can appear or vanish as pickerOpen flips without
            // shifting later groups.
            composer.startReplaceableGroup(852583863);
            if (DialogContent.isPickerOpen(this.pickerOpen)) {
                composer.startReplaceableGroup(1157296644);
                boolean closeChanged = composer.changed(this.pickerOpen);
                Object closeAction = composer.rememberedValue();
                // Same keyed remember as the open action, here for the close callback that sets
                // pickerOpen back to false.
                if (closeChanged || closeAction == Composer.Companion.getEmpty()) {
                    closeAction = new ClosePickerAction(this.pickerOpen);
                    composer.updateRememberedValue(closeAction);
                }
                composer.endReplaceableGroup();
                // Dismissing this nested dialog only closes the picker; the outer dialog and the
                // date selection remain.
                DialogsKt.RotatableDialog(this.dialogWidth, (Function0) closeAction,
                        new DialogProperties(false, false, null, false, false, 20, null),
                        ComposableLambdaKt.composableLambda(composer, 857662872, true, new TimePickerDialogContent(this.selectedDateTime, this.pickerOpen, datePickerState, this.now, this.displayText)), composer,
                        this.dirty & 0xe | 0xd80, 0);
            }
            composer.endReplaceableGroup();
            // Closes the scrolling column's content group, node and two start groups, in reverse
            // order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Arrangement.Horizontal buttonArrangement = arrangement.c();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy buttonRowMeasurePolicy = RowKt.rowMeasurePolicy(buttonArrangement, alignment.l(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 buttonRowConstructor = node.getConstructor();
            Function3 buttonRowContent = LayoutKt.c(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonRowConstructor);
            } else {
                composer.useNode();
            }
            Composer buttonRowUpdater = Updater.a(composer);
            Updater.c(buttonRowUpdater, buttonRowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.c(buttonRowUpdater, buttonRowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 buttonRowSetKeyHash = node.getSetCompositeKeyHash();
            if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), buttonRowKeyHash)) {
                buttonRowUpdater.updateRememberedValue(buttonRowKeyHash);
                buttonRowUpdater.apply(buttonRowKeyHash, buttonRowSetKeyHash);
            }
            buttonRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The spacer precedes both buttons and gets the same 1.0F, false row scope call as the
            // time label.
            SpacerKt.Spacer(RowScope.b(rowScope, modifier, 1.0F, false, 2, null), composer, 0);
            SelfClaimCheckInSingletons singletons = SelfClaimCheckInSingletons.INSTANCE;
            // Cancel calls onDismissRequest directly; dirty >> 3 & 0xe moves its bits from 0x70
            // into the first-argument slot (0x20 becomes 0x4), and 0x30000000 sets the tenth
            // argument's slot, the content lambda, to 3; default mask 510 covers arguments two to
            // nine.
            ButtonKt.d(this.onDismissRequest, null, false, null, null, null, null, null, null, singletons.getCancelButtonLambda(), composer, this.dirty >> 3 & 0xe | 0x30000000, 510);
            // A new ConfirmDateAction is built on every composition, not remembered; now is the
            // Calendar it fills, selectedDateTime supplies only hour and minute, and it does not
            // call onDismissRequest. 805306368 equals the same 0x30000000 flag.
            ButtonKt.d(new ConfirmDateAction(this.now, datePickerState, this.selectedDateTime, this.dateTimeSelected), null, false, null, null, null, null, null, null,
                    singletons.getOkButtonLambda(), composer, 805306368, 510);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the outer column opened at the top, again in reverse order.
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
    public Object invoke(Object scope, Object composer, Object changed) {
        // changed arrives boxed as a Number and is unboxed; Unit is always returned.
        this.content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
