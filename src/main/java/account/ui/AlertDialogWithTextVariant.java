/*
 * Composes UserScreenComponents.SignOutConfirmation just as AlertDialogWithText does, but with its
 * own empty callbacks, AlertDialogWithTextVariantConfirm and AlertDialogWithTextVariantDismiss,
 * and its own key. ComposableSingletons reuses that key when it wraps the shared instance as
 * alertDialogWithTextVariant.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AlertDialogWithTextVariant extends Lambda implements Function2 {
    public static final AlertDialogWithTextVariant instance = new AlertDialogWithTextVariant();

    AlertDialogWithTextVariant() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skips only when i & 11 equals 2 and composer.getSkipping() is true. For i = 6, 6 & 11 =
        // 2, so a skipping composer goes straight to skipToGroupEnd; for i = 1, the result is 1
        // and the body composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(739994672, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-23.<anonymous> (ScreenUser.kt:622)");
            }
            UserScreenComponents.SignOutConfirmation(AlertDialogWithTextVariantConfirm.instance, AlertDialogWithTextVariantDismiss.instance, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
