/*
 * Draws the ic_button_close drawable as a 24 dp Material3 Icon with a null content description
 * inside an OutlinedButton's row scope for the save-video panel. invoke unboxes the scope,
 * composer and flag, then calls content. content skips the group when unchanged.
 * SaveVideoPanelSingletons wraps the singleton under key 1505373924, which the trace start also
 * uses.
 */
package infopanel;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.material3.IconKt;
import tips.routes.peakvisor.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

final class SaveVideoCloseIconLambda extends Lambda implements Function3 {
    public static final SaveVideoCloseIconLambda INSTANCE = new SaveVideoCloseIconLambda();

    SaveVideoCloseIconLambda() {
        super(3);
    }

    public final void content(RowScope OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // With $changed 16, (16 & 81) ^ 16 = 0, so the group may be skipped. Any bit set in 81
        // other than 16, for example 17, makes the value nonzero and the icon is emitted.
        if (((($changed & 81) ^ 16) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1505373924, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SaveVideoInfoPanelKt.lambda-1.<anonymous> (SaveVideoInfoPanel.kt:51)");
            }
            // The painter comes from a resource and is sized by the 24 dp modifier. 440 and 8 are
            // Icon's change and default flag words and must match the argument list.
            IconKt.Icon(
                PainterResources_androidKt.painterResource(
                    R.drawable.ic_button_close,
                    $composer, 6
                ),
                null,
                SizeKt.size(Modifier.Companion, Dp.constructor(24)),
                0L,
                $composer, 440, 8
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
