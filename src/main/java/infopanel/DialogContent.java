/*
 * Top-level body of the check-in dialog: builds two Calendars, remembers the pickerOpen and
 * displayText states, and opens a RotatableDialog whose content is a RotatableDialogContent
 * carrying all of them. The static helpers are how the shown action and content classes read and
 * write those two states.
 */
package infopanel;

import ac.Function0;
import ac.Function1;
import ac.Function2;

import androidx.compose.ui.window.DialogProperties;

import app.ar.DialogsKt;
import app.media.DateUtils;

import bc.Intrinsics;
import bc.Lambda;

import c1.ComposableLambda;
import c1.ComposableLambdaKt;

import java.util.Calendar;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;
import u0.SnapshotStateKt;

final class DialogContent extends Lambda implements Function2 {
    final float dialogWidth;

    final Function1 dateTimeSelected;

    /**
     * Changed flags computed in showDialog: bits 0xe for dialogWidth, 0x70 for onDismissRequest,
     * 0x380 for dateTimeSelected.
     */
    final int dirty;

    final Function0 onDismissRequest;

    DialogContent(float dialogWidth, Function1 dateTimeSelected, int dirty, Function0 onDismissRequest) {
        super(2);
        this.dialogWidth = dialogWidth;
        this.dateTimeSelected = dateTimeSelected;
        this.dirty = dirty;
        this.onDismissRequest = onDismissRequest;
    }

    static boolean isPickerOpen(MutableState pickerOpen) {
        // Casts and unboxes the stored value, so it must hold a non-null Boolean or this throws.
        return (Boolean) pickerOpen.getValue();
    }

    static void setPickerOpen(MutableState pickerOpen, boolean open) {
        pickerOpen.setValue(open);
    }

    static String getDisplayText(MutableState displayText) {
        return (String) displayText.getValue();
    }

    static void setDisplayText(MutableState displayText, String text) {
        displayText.setValue(text);
    }

    public final void content(Composer composer, int changed) {
        // Mask 0xb tests bits 0, 1 and 3; the body is skipped only when bit 1 alone of these is
        // set and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1328992955, changed, -1,
                        "tips.routes.peakvisor.view.popups.infopanel.SelfClaimCheckInDialog.<anonymous> (SelfClaimCheckInDialog.kt:57)");
            }
            // Both Calendars are rebuilt on every run of this body, unlike the two remembered
            // states below, so each composition reads the current time again.
            Calendar selectedDateTime = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(selectedDateTime, "getInstance(...)");
            Calendar now = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(now, "getInstance(...)");
            composer.startReplaceableGroup(-492369756);
            Object pickerOpenValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Created only while the slot is empty, on first composition; later runs reuse the
            // state, so pickerOpen keeps its value across recompositions.
            if (pickerOpenValue == companion.getEmpty()) {
                pickerOpenValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(pickerOpenValue);
            }
            composer.endReplaceableGroup();
            MutableState pickerOpen = (MutableState) pickerOpenValue;
            composer.startReplaceableGroup(-492369756);
            Object displayTextValue = composer.rememberedValue();
            if (displayTextValue == companion.getEmpty()) {
                // Starts as the formatted current time with millis / 1000 as seconds; computed
                // once, so later recompositions keep whatever value was written afterwards.
                displayTextValue = SnapshotStateKt.mutableStateOf$default(DateUtils.instance.formatDate(selectedDateTime.getTimeInMillis() / 1000), null, 2, null);
                composer.updateRememberedValue(displayTextValue);
            }
            composer.endReplaceableGroup();
            MutableState displayText = (MutableState) displayTextValue;
            DialogProperties properties = new DialogProperties(false, false, null, false, false, 20, null);
            ComposableLambda dialogContent = ComposableLambdaKt.composableLambda(composer, -969538850, true,
                    new RotatableDialogContent(selectedDateTime, now, this.dialogWidth, pickerOpen, this.dirty, displayText, this.onDismissRequest, this.dateTimeSelected));
            // dirty & 0x70 and dirty & 0xe forward the bits of dialogWidth and onDismissRequest,
            // which hold the same first two argument slots as in showDialog; 0xd80 fills the third
            // and fourth slots with 3.
            DialogsKt.RotatableDialog(this.dialogWidth, this.onDismissRequest, properties, dialogContent, composer, this.dirty & 0x70 | (this.dirty & 0xe | 0xd80), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
