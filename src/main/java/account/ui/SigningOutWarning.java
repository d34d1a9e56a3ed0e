/*
 * Function2 that resolves R.string.signing_out_will_clear_your_local_check_in_history and passes
 * it to t3_2.b with a TextStyle and a color. Both are read from y1_2.a using the same y1_2.b
 * value. ComposableSingletons wraps its shared instance as signingOutWarning.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.t3_2;
import s0.y1_2;
import tips.routes.peakvisor.R;

final class SigningOutWarning extends Lambda implements Function2 {
    public static final SigningOutWarning instance = new SigningOutWarning();

    SigningOutWarning() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The body runs unless i & 11 equals 2 and the composer may skip. For i = 2 it skips; for
        // i = 1 the warning composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(90613575, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-14.<anonymous> (ScreenUser.kt:476)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.signing_out_will_clear_your_local_check_in_history, composer, 6);
            // y1_2.a and y1_2.b are read once into locals, so the style lookup through c and the
            // color lookup through a use the same two values.
            y1_2 materialTheme = y1_2.a;
            int i2 = y1_2.b;
            TextStyle bodyStyle = materialTheme.c(composer, i2).b();
            // The color from materialTheme.a(composer, i2).x() fills the third argument and 65530
            // is passed last; both values are read on every composition that is not skipped.
            t3_2.b(stringResource, null, materialTheme.a(composer, i2).x(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
