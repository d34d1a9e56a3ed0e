/*
 * Empty zero-argument callback. ConfirmDialog passes its shared instance to BottomSheetContent as
 * the third callback, so invoking it only yields Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialogNeutral extends Lambda implements Function0 {
    public static final ConfirmDialogNeutral instance = new ConfirmDialogNeutral();

    ConfirmDialogNeutral() {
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
