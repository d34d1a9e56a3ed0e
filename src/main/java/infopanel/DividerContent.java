/*
 * Composes a full-width Surface whose body is the EmptyContent wrapper, so nothing is drawn inside
 * it. It then calls SelfClaimCheckInDialog.showDialog with 0.0f, EmptyAction and the do-nothing
 * EmptyLongAction. Both calls share the composer and run in order within one traced group, and the
 * whole group is skipped when the flags allow.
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

final class DividerContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final DividerContent INSTANCE = new DividerContent();

    DividerContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // Masking with 11 keeps the low flag bits, so i=2 passes the test and may skip, while i=3
        // does not.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1713906520, i, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SelfClaimCheckInDialogKt.lambda-6.<anonymous> (SelfClaimCheckInDialog.kt:229)");
            }
            SurfaceKt.Surface(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, SelfClaimCheckInSingletons.INSTANCE.getEmptyContentLambda(), composer, 12582918, 126);
            SelfClaimCheckInDialog.showDialog(0.0f, EmptyAction.INSTANCE, EmptyLongAction.INSTANCE, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
