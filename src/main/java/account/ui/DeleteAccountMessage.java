/*
 * Function2 that resolves R.string.delete_accout_message_message, reads a TextStyle from y1_2, and
 * passes both to t3_2.b along with ThemeColors.getShadowColor() and FontWeight.Companion.a().
 * ComposableSingletons wraps its shared instance as deleteAccountMessage.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.t3_2;
import s0.y1_2;
import app.theme.ThemeColors;
import tips.routes.peakvisor.R;

final class DeleteAccountMessage extends Lambda implements Function2 {
    public static final DeleteAccountMessage instance = new DeleteAccountMessage();

    DeleteAccountMessage() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skipped only when i & 11 equals 2 and the composer may skip. For i = 2 it skips; for i =
        // 0 the message composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(14216376, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-10.<anonymous> (ScreenUser.kt:438)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.delete_accout_message_message, composer, 6);
            // Read on every composition that is not skipped, so the style follows whatever
            // y1_2.a.c returns for the current composer.
            TextStyle bodyStyle = y1_2.a.c(composer, y1_2.b).b();
            // Unlike the plain labels, this call fills the third and sixth arguments with the
            // shadow color and the font weight, and passes 196992 and 65498 where those labels
            // pass 0 and 131070.
            t3_2.b(stringResource, null, ThemeColors.getShadowColor(), 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 196992, 0, 65498);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
