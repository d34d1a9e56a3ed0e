/*
 * Composes a full-width Surface filled with whatever getIndicatorLambda returns, which is the
 * empty EmptyContentAlt wrapper. It then calls SelfClaimCheckInDialog.showDialog with 90.0f, the
 * no-op EmptyActionAlt and the no-op EmptyLongActionAlt. The two calls run in order inside one
 * traced group that is skipped as a whole when the flags permit.
 */
package infopanel;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import s0.SurfaceKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import u0.Composer;
import u0.ComposerKt;

final class IndicatorContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final IndicatorContent INSTANCE = new IndicatorContent();

    IndicatorContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1203399934, i, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SelfClaimCheckInDialogKt.lambda-8.<anonymous> (SelfClaimCheckInDialog.kt:238)");
            }
            // Surface receives only the full-width modifier and the content lambda, and its other
            // arguments are passed as null or zero.
            SurfaceKt.Surface(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, SelfClaimCheckInSingletons.INSTANCE.getIndicatorLambda(), composer, 12582918, 126);
            SelfClaimCheckInDialog.showDialog(90.0f, EmptyActionAlt.INSTANCE, EmptyLongActionAlt.INSTANCE, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
