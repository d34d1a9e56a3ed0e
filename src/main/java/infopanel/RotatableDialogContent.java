/*
 * Body placed inside the outer RotatableDialog: a Box holding a Card whose contents are a
 * DateTimeCardContent. It passes the eight captured values on unchanged, so the date, time and
 * button logic all live in that class. The Box node is emitted with explicit group and node calls,
 * which makes the start and end pairing below order-sensitive.
 */
package infopanel;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.theme.ThemeSizes;

import bc.Intrinsics;
import bc.Lambda;

import c0.c_2;

import c1.ComposableLambdaKt;

import c2.ComposeUiNode;

import h1.Alignment;

import java.util.Calendar;

import nb.Unit;

import s0.CardKt;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.MutableState;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;

final class RotatableDialogContent extends Lambda implements Function3 {
    final Calendar selectedDateTime;

    final Calendar now;

    final float dialogWidth;

    final MutableState pickerOpen;

    /**
     * Changed flags from showDialog, passed through to DateTimeCardContent, where the dialogWidth
     * and onDismissRequest bits are reused.
     */
    final int dirty;

    final MutableState displayText;

    final Function0 onDismissRequest;

    final Function1 dateTimeSelected;

    RotatableDialogContent(Calendar selectedDateTime, Calendar now, float dialogWidth, MutableState pickerOpen, int dirty, MutableState displayText, Function0 onDismissRequest, Function1 dateTimeSelected) {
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

    public final void content(c_2 $this$RotatableDialog, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$RotatableDialog, "$this$RotatableDialog");
        // (changed & 0x51) == 16 needs bit 4 set with bits 0 and 6 clear; only then, if the
        // composer may skip, is the card left as is. Example: 16 can skip, 17 cannot because bit 0
        // forces a run.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace id -969538850 matches the composableLambda key DialogContent uses for
                // this content.
                ComposerKt.traceEventStart(-969538850, changed, -1,
                        "tips.routes.peakvisor.view.popups.infopanel.SelfClaimCheckInDialog.<anonymous>.<anonymous> (SelfClaimCheckInDialog.kt:72)");
            }

            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = PaddingKt.i(modifier, Dp.n(16));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.g(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxConstructor = node.getConstructor();
            Function3 boxContent = LayoutKt.c(boxModifier);
            // Node emission requires the composer's applier to be an Applier; otherwise
            // invalidApplier is called first.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // First composition creates the Box node; recomposition reuses the node already in
            // this slot.
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.c(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            Updater.c(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash setter runs only when inserting or when the remembered hash differs, so
            // an unchanged node skips it.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Changed flags 196614 = 0x30006 put 3 in the slots of the first and sixth arguments
            // (modifier and content); default mask 30 = 0b11110 leaves the second to fifth
            // parameters at their defaults. Lambda key 817210598 matches DateTimeCardContent's
            // trace id.
            CardKt.Card(SizeKt.v(modifier, 0.0F, ThemeSizes.dialogMaxWidth(), 1, null), null, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, 817210598, true, new DateTimeCardContent(this.selectedDateTime, this.now, this.dialogWidth, this.pickerOpen, this.dirty, this.displayText, this.onDismissRequest, this.dateTimeSelected)), composer,
                    196614, 30);
            // These four calls close, in reverse, the content group, the node, and the groups
            // keyed -1323940314 and 733328855.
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
        // The scope is cast to c_2 and changed is unboxed from a Number; Unit is always returned.
        this.content((c_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
