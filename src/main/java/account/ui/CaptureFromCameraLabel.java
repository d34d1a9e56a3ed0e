/*
 * Function2 that resolves R.string.capture_from_camera and hands the text to t3_2.b, leaving every
 * other argument at null, zero or false. ComposableSingletons exposes it as
 * captureFromCameraLabel, under the key also passed to traceEventStart.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.t3_2;
import tips.routes.peakvisor.R;

final class CaptureFromCameraLabel extends Lambda implements Function2 {
    public static final CaptureFromCameraLabel instance = new CaptureFromCameraLabel();

    CaptureFromCameraLabel() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The body runs unless i & 11 equals 2 and the composer may skip. For i = 2 a skipping
        // composer goes to skipToGroupEnd; for i = 8, 8 & 11 = 8, so the label composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1181150679, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-1.<anonymous> (ScreenUser.kt:157)");
            }
            // The string is resolved through the composer on each composition that is not skipped,
            // so it follows the resources current at that time.
            String stringResource = StringResources_androidKt.stringResource(R.string.capture_from_camera, composer, 6);
            t3_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
