/*
 * Supplies the body of a row-scoped text button: a single Text showing the localized cancel
 * string, with recomposition skipped when the composer allows it. SelfClaimCheckInSingletons wraps
 * INSTANCE in a composable lambda under the same key this class passes to its trace call.
 */
package infopanel;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.StringResources_androidKt;

import nb.Unit;

import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class CancelButtonContent extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {
    public static final CancelButtonContent INSTANCE = new CancelButtonContent();

    CancelButtonContent() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        render(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope textButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Redraws unless the masked flags equal 16 and the composer may skip. For example, i=16
        // gives 16&81=16 and allows skipping, while i=17 gives 17 and forces a redraw.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(8447481, i, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SelfClaimCheckInDialogKt.lambda-1.<anonymous> (SelfClaimCheckInDialog.kt:153)");
            }
            TextKt.Text(StringResources_androidKt.stringResource(R.string.button_cancel, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
