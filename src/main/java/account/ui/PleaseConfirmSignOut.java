/*
 * Function2 that resolves R.string.please_confirm_sign_out and passes it to t3_2.b with a
 * TextStyle from y1_2. ComposableSingletons wraps its shared instance as pleaseConfirmSignOut.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.t3_2;
import s0.y1_2;
import tips.routes.peakvisor.R;

final class PleaseConfirmSignOut extends Lambda implements Function2 {
    public static final PleaseConfirmSignOut instance = new PleaseConfirmSignOut();

    PleaseConfirmSignOut() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The body runs unless i & 11 equals 2 and the composer may skip. For i = 2 skipToGroupEnd
        // runs; for i = 0 the text composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1900517160, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-13.<anonymous> (ScreenUser.kt:470)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.please_confirm_sign_out, composer, 6);
            // As in DeleteAccountTitle, the style fills the seventeenth argument and 65534 is
            // passed last. The style is read afresh on each composition that is not skipped.
            t3_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, y1_2.a.c(composer, y1_2.b).a(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
