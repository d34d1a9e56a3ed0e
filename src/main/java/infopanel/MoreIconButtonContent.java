/*
 * Supplies the icon of an outlined button. This three-argument composable lambda loads
 * R.drawable.ic_more with painterResource and passes it to IconKt.b.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function3;
import c0.RowScope;
import app.bitmap.PainterResources_androidKt;
import s0.IconKt;
import u0.Composer;
import u0.ComposerKt;
import tips.routes.peakvisor.R;

final class MoreIconButtonContent extends Lambda implements Function3 {
    public static final MoreIconButtonContent INSTANCE = new MoreIconButtonContent();

    MoreIconButtonContent() {
        super(3);
    }

    public final void render(RowScope OutlinedButton, Composer $composer, int $changed) {
        // A null receiver scope throws before any composition work begins.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Under the skip test, the previous icon is kept and the resource lookup is not repeated.
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(982507744, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-7.<anonymous> (FullInfoPanelDialog.kt:1165)");
            }
            // (0 << 3) + 6 evaluates to 6 and (7 << 3) + 0 to 56, so these arguments are fixed
            // constants.
            IconKt.b(PainterResources_androidKt.painterResource(R.drawable.ic_more, $composer, (0 << 3) + 6), null, null, 0L, $composer, (7 << 3) + 0, 12);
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
