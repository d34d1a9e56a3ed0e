/*
 * Empty zero-argument callback. SimpleAlertDialogVariant passes its shared instance to
 * DeleteAccountConfirmation as the second callback, so invoke only returns Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SimpleAlertDialogVariantDismiss extends Lambda implements Function0 {
    public static final SimpleAlertDialogVariantDismiss instance = new SimpleAlertDialogVariantDismiss();

    SimpleAlertDialogVariantDismiss() {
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
