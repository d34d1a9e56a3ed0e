/*
 * Empty zero-argument callback. ConfirmDialog passes its shared instance to BottomSheetContent as
 * the second callback, so invoking it only yields Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialogDismiss extends Lambda implements Function0 {
    public static final ConfirmDialogDismiss instance = new ConfirmDialogDismiss();

    ConfirmDialogDismiss() {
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
