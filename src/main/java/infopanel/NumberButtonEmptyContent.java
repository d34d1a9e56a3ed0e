/*
 * Supplies empty content for a column-scoped button. This three-argument composable lambda checks
 * its receiver and honours the skip test. When tracing is active, it opens and closes a trace
 * event with nothing emitted in between.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function3;
import c0.ColumnScope;
import u0.Composer;
import u0.ComposerKt;

final class NumberButtonEmptyContent extends Lambda implements Function3 {
    public static final NumberButtonEmptyContent INSTANCE = new NumberButtonEmptyContent();

    NumberButtonEmptyContent() {
        super(3);
    }

    public final void render(ColumnScope NumberWithBottomTextOutlinedButton, Composer $composer, int $changed) {
        // A null receiver still throws here, even though the body emits nothing.
        Intrinsics.checkNotNullParameter(NumberWithBottomTextOutlinedButton, "$this$NumberWithBottomTextOutlinedButton");
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1821954686, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-2.<anonymous> (FullInfoPanelDialog.kt:290)");
            }
            // Trace start and end are each guarded by isTraceInProgress, so with tracing off the
            // body does no work.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
