/*
 * Empty zero-argument callback. SimpleAlertDialog passes its shared instance to
 * DeleteAccountConfirmation as the second callback, so invoking it only returns Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SimpleAlertDialogDismiss extends Lambda implements Function0 {
    public static final SimpleAlertDialogDismiss instance = new SimpleAlertDialogDismiss();

    SimpleAlertDialogDismiss() {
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
