/*
 * Renders the localized R.string.details text as a Material3 Text inside an OutlinedButton's row
 * scope. The class is a stateless singleton lambda, and PhotoPreviewPanelSingletons wraps it with
 * composableLambdaInstance under key 131615598, the same key given to the trace start. invoke
 * unboxes its three arguments and forwards them to content. content then either emits the text or
 * tells the composer to skip the whole group.
 */
package infopanel;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tips.routes.peakvisor.R;

final class PhotoPreviewDetailsLambda extends Lambda implements Function3 {
    public static final PhotoPreviewDetailsLambda INSTANCE = new PhotoPreviewDetailsLambda();

    PhotoPreviewDetailsLambda() {
        super(3);
    }

    public final void content(RowScope OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // The group is skipped only when the masked flags equal exactly 16 and the composer allows
        // skipping. For example, $changed 16 gives 16 & 81 = 16, then XOR 16 = 0, so the else
        // branch may run. $changed 17 gives 1, which forces the text to be emitted.
        if (((($changed & 81) ^ 16) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(131615598, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$PhotoPreviewEntryInfoPanelKt.lambda-1.<anonymous> (PhotoPreviewEntryInfoPanel.kt:162)");
            }
            TextKt.Text(
                StringResources_androidKt.stringResource(
                    R.string.details,
                    ($composer), 6
                ),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer,
                0,
                0,
                131070
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
