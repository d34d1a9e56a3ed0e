/*
 * Composes content with a modifier built by PaddingKt.k from 16 through Dp.n. It hands that
 * modifier to o6.b_2.b together with the content lambda from
 * FullInfoPanelComposables.getCategoryChipsContent(), and holds no state of its own.
 */
package infopanel;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import bc.Lambda;
import nb.Unit;
import ac.Function2;
import u0.Composer;
import u0.ComposerKt;
import v2.Dp;

final class GradientItemContent extends Lambda implements Function2 {
    public static final GradientItemContent INSTANCE = new GradientItemContent();

    GradientItemContent() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // The whole body is skipped when the change mask matches and the composer is skipping.
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-66407240, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-19.<anonymous> (FullInfoPanelDialog.kt:1992)");
            }

            // The nulls and zeros fix the remaining arguments, so the only varying inputs are the
            // padding modifier and the content lambda.
            o6.b_2.b(
                    PaddingKt.k(Modifier.Companion, Dp.n(16), 0.0F, 2, null),
                    null, null, 0.0f, null, 0.0f, null,
                    FullInfoPanelComposables.INSTANCE.getCategoryChipsContent(),
                    $composer,
                    12582918, 126
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
