/*
 * Supplies the icon shown inside an outlined button. This three-argument composable lambda loads
 * R.drawable.ic_button_close through painterResource and passes it to IconKt.b, together with a
 * modifier built by SizeKt.p from 24 through Dp.n.
 */
package infopanel;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function3;
import c0.RowScope;
import app.bitmap.PainterResources_androidKt;
import s0.IconKt;
import u0.Composer;
import u0.ComposerKt;
import v2.Dp;
import tips.routes.peakvisor.R;

final class CloseIconContent extends Lambda implements Function3 {
    
    public static final CloseIconContent INSTANCE = new CloseIconContent();
    
    CloseIconContent() {
        super(3);
    }
    
    public final void render(RowScope OutlinedButton, Composer $composer, int $changed) {
        // A null receiver scope throws here before any composition work.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // When the mask test matches and the composer allows skipping, the earlier icon stays in
        // place and the resource is not looked up again.
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1877868939, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-1.<anonymous> (FullInfoPanelDialog.kt:260)");
            }
            IconKt.b(PainterResources_androidKt.painterResource(R.drawable.ic_button_close, $composer, 6), null, SizeKt.p(Modifier.Companion, Dp.n(24)), 0L, $composer, 440, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
