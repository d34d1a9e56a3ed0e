/*
 * Function3 for TextButton RowScope content that shows the localized R.string.sign_out text
 * through t3_2.b. ComposableSingletons wraps the shared instance as signOutButton, under the same
 * key passed to traceEventStart.
 */
package account.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s0.t3_2;
import tips.routes.peakvisor.R;

final class SignOutButton extends Lambda implements Function3 {
    public static final SignOutButton instance = new SignOutButton();

    SignOutButton() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope TextButton, Composer composer, int i) {
        // A null RowScope receiver throws here, before any composition work. The receiver is not
        // read afterwards.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The body runs unless i & 81 equals 16 and the composer may skip. For i = 16 it skips;
        // for i = 1, 1 & 81 = 1, so it composes.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-862977329, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-11.<anonymous> (ScreenUser.kt:486)");
            }
            // The sign-out string goes first to t3_2.b; the remaining arguments stay null, zero or
            // false, with 131070 last.
            t3_2.b(StringResources_androidKt.stringResource(R.string.sign_out, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
