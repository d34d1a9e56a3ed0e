/*
 * Function2 that composes UserScreenComponents.DeleteAccountConfirmation with two empty callbacks,
 * SimpleAlertDialogConfirm and SimpleAlertDialogDismiss. ComposableSingletons wraps its shared
 * instance as simpleAlertDialog, under the key also passed to traceEventStart.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SimpleAlertDialog extends Lambda implements Function2 {
    public static final SimpleAlertDialog instance = new SimpleAlertDialog();

    SimpleAlertDialog() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skipped only when i & 11 equals 2 and the composer may skip. For i = 2 it skips; for i =
        // 0 the confirmation composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1695164489, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-20.<anonymous> (ScreenUser.kt:598)");
            }
            // The trailing 54 is a constant, not derived from i.
            UserScreenComponents.DeleteAccountConfirmation(SimpleAlertDialogConfirm.instance, SimpleAlertDialogDismiss.instance, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
