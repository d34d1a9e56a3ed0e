/*
 * Composes UserScreenComponents.BottomSheetContent just as ConfirmDialog does, but with its own
 * three empty callbacks and its own key. ComposableSingletons reuses that key when it wraps the
 * shared instance as confirmDialogVariant.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialogVariant extends Lambda implements Function2 {
    public static final ConfirmDialogVariant instance = new ConfirmDialogVariant();

    ConfirmDialogVariant() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The body composes unless i & 11 equals 2 and the composer may skip. For i = 10, 10 & 11
        // = 10, so it composes; for i = 2 on a skipping composer, skipToGroupEnd runs.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(715545455, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-19.<anonymous> (ScreenUser.kt:586)");
            }
            // 438 is passed unchanged, as ConfirmDialog also does, rather than derived from i.
            UserScreenComponents.BottomSheetContent(ConfirmDialogVariantConfirm.instance, ConfirmDialogVariantDismiss.instance, ConfirmDialogVariantNeutral.instance, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
