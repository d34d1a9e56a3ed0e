/*
 * Composable body, called as a function of a Composer and a change mask, that emits one ButtonKt.d
 * call. Its callback is an ExitDialogConfirmAction kept in the composition. Its inner content is
 * the lambda from MenuComposables.getExitButtonLambda. invoke unboxes the mask and delegates to
 * content.
 */
package sidemenu;

import ac.Function0;
import ac.Function2;

import bc.Lambda;

import nb.Unit;

import s0.ButtonKt;

import u0.Composer;
import u0.ComposerKt;

final class ExitDialogConfirmContent extends Lambda implements Function2 {
    final Function0<Unit> action;
    final int flags;

    ExitDialogConfirmContent(Function0<Unit> action, int flags) {
        super(2);
        this.action = action;
        this.flags = flags;
    }

    public final void content(Composer composer, int changed) {
        // Skipped only when changed & 11 equals 2 and the composer is skipping; changed = 2 or 6
        // gives 2 and may skip, while changed = 3 gives 3 and always runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(41722903, changed, -1, "tips.routes.peakvisor.view.sidemenu.ExitAppAlertDialog.<anonymous>.<anonymous> (Menu.kt:283)");
            }
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(action);
            Object value = composer.rememberedValue();
            // A new wrapper is stored on first composition, when the slot is Empty, or when action
            // differs from last time; otherwise the same instance is reused.
            if (changed2 || value == Composer.Companion.getEmpty()) {
                value = new ExitDialogConfirmAction(action);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceableGroup();
            ButtonKt.d((Function0) value, null, false, null, null, null, null, null, null, MenuComposables.INSTANCE.getExitButtonLambda(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
