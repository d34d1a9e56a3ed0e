/*
 * Supplies the icon of an outlined button. This three-argument composable lambda loads
 * R.drawable.peak_info_icon_favorite_popup_hover and the R.color.checkIn_button color resource and
 * passes both to IconKt.b.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function3;
import c0.RowScope;
import app.bitmap.ColorResources_androidKt;
import app.bitmap.PainterResources_androidKt;
import s0.IconKt;
import u0.Composer;
import u0.ComposerKt;
import tips.routes.peakvisor.R;

final class FavoriteIconButtonContent extends Lambda implements Function3 {
    public static final FavoriteIconButtonContent INSTANCE = new FavoriteIconButtonContent();

    FavoriteIconButtonContent() {
        super(3);
    }

    public final void render(RowScope OutlinedButton, Composer $composer, int $changed) {
        // A null receiver scope throws at once.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // When the mask test matches and the composer is skipping, the previous icon stays and
        // neither resource is looked up.
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1766301819, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-4.<anonymous> (FullInfoPanelDialog.kt:1024)");
            }
            // Expressions such as (0 << 3) + 6 and (7 << 3) + 0 evaluate to the constants 6 and
            // 56, so they add nothing at run time.
            IconKt.b(
                    PainterResources_androidKt.painterResource(R.drawable.peak_info_icon_favorite_popup_hover,
                            $composer, (0 << 3) + 6
                    ), null, null,
                    ColorResources_androidKt.colorResource(
                            R.color.checkIn_button, $composer, (0 << 3) + 6
                    ), $composer, (7 << 3) + 0, 4
            );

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
