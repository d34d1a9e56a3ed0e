/*
 * Function2 that resolves R.string.delete_accout_message_title and passes it to t3_2.b with a
 * TextStyle taken from y1_2. ComposableSingletons wraps its shared instance as deleteAccountTitle.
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

final class DeleteAccountTitle extends Lambda implements Function2 {
    public static final DeleteAccountTitle instance = new DeleteAccountTitle();

    DeleteAccountTitle() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The body runs unless i & 11 equals 2 and the composer may skip. For i = 2 skipToGroupEnd
        // is called; for i = 1 the title composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1952755673, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-9.<anonymous> (ScreenUser.kt:432)");
            }
            // The style from y1_2.a.c(composer, y1_2.b).a() is read on each composition and goes
            // in the seventeenth argument, the same slot EditNameLabel and PleaseConfirmSignOut
            // fill. 65534 replaces the 131070 that the unstyled labels pass.
            t3_2.b(StringResources_androidKt.stringResource(R.string.delete_accout_message_title, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, y1_2.a.c(composer, y1_2.b).a(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
