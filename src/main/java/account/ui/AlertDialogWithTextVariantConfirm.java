/*
 * Empty zero-argument callback. AlertDialogWithTextVariant passes its one shared instance to
 * SignOutConfirmation as the first callback, so calling invoke has no effect beyond returning
 * Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlertDialogWithTextVariantConfirm extends Lambda implements Function0 {
    public static final AlertDialogWithTextVariantConfirm instance = new AlertDialogWithTextVariantConfirm();

    AlertDialogWithTextVariantConfirm() {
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
