/*
 * Empty zero-argument callback. ConfirmDialogVariant passes its one shared instance to
 * BottomSheetContent as the second callback, so invoke only returns Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialogVariantDismiss extends Lambda implements Function0 {
    public static final ConfirmDialogVariantDismiss instance = new ConfirmDialogVariantDismiss();

    ConfirmDialogVariantDismiss() {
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
