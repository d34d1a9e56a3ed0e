/*
 * Callback with an empty body. AlertDialogWithText passes its one shared instance to
 * SignOutConfirmation as the first callback, so invoking it only returns Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlertDialogWithTextConfirm extends Lambda implements Function0 {
    public static final AlertDialogWithTextConfirm instance = new AlertDialogWithTextConfirm();

    AlertDialogWithTextConfirm() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
