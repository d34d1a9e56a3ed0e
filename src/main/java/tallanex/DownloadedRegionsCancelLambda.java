/*
 * A three-argument composable lambda for a row-scoped button on the downloaded regions screen.
 * When not skipped, it reads the localized cancel string and passes it to TextKt.b, along with a
 * value from MaterialTheme. It mirrors CancelButtonLambda, but its trace key, 2073235838, is the
 * key under which DownloadedRegionsLambdas wraps it.
 */
package tallanex;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.StringResources_androidKt;

import nb.Unit;

import s0.MaterialTheme;
import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: ScreenDownloadedRegions.kt */
final class DownloadedRegionsCancelLambda extends Lambda implements Function3 {
    /**
     * Holds no state, so one instance is reused by every caller.
     */
    public static final DownloadedRegionsCancelLambda instance = new DownloadedRegionsCancelLambda();

    DownloadedRegionsCancelLambda() {
        // An arity of 3 covers the RowScope, Composer and changed-flags arguments.
        super(3);
    }

    public final void content(RowScope $this$TextButton, Composer $composer, int $changed) {
        // The row scope must be non-null, although nothing below uses it.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Compose only when the inputs changed or the composer cannot skip
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            // Each trace event is emitted only while ComposerKt reports an active trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2073235838, $changed, -1, "tips.routes.peakvisor.view.tallanex.ComposableSingletons$ScreenDownloadedRegionsKt.lambda-2.<anonymous> (ScreenDownloadedRegions.kt:172)");
            }
            // Unlike DownloadedRegionsRemoveLambda, which passes 0L here, this call supplies the
            // third argument from MaterialTheme.
            TextKt.b(StringResources_androidKt.stringResource(R.string.cancel, $composer, 6), null, MaterialTheme.INSTANCE.a($composer, MaterialTheme.$stable).x(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // The inputs are unchanged and the composer can skip, so the earlier output is kept.
        $composer.skipToGroupEnd();
    }

    /**
     * Unboxes the flags through Number, delegates to content and returns Unit.INSTANCE; an
     * argument of the wrong type throws ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
