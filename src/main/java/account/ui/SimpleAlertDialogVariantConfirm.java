/*
 * Empty zero-argument callback. SimpleAlertDialogVariant passes its shared instance to
 * DeleteAccountConfirmation as the first callback, so invoke only returns Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SimpleAlertDialogVariantConfirm extends Lambda implements Function0 {
    public static final SimpleAlertDialogVariantConfirm instance = new SimpleAlertDialogVariantConfirm();

    SimpleAlertDialogVariantConfirm() {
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
