/*
 * Function2 that composes UserScreenComponents.BottomSheetContent with three empty callbacks,
 * passed in the order ConfirmDialogConfirm, ConfirmDialogDismiss and ConfirmDialogNeutral.
 * ComposableSingletons wraps the shared instance as confirmDialog.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialog extends Lambda implements Function2 {
    public static final ConfirmDialog instance = new ConfirmDialog();

    ConfirmDialog() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skips only when i & 11 equals 2 and the composer may skip. For i = 2 it skips; for i =
        // 3, 3 & 11 = 3, so it composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1571588037, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-18.<anonymous> (ScreenUser.kt:574)");
            }
            // The trailing 438 is a constant, not computed from i, so BottomSheetContent receives
            // the same value on every call.
            UserScreenComponents.BottomSheetContent(ConfirmDialogConfirm.instance, ConfirmDialogDismiss.instance, ConfirmDialogNeutral.instance, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
