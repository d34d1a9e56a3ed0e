/*
 * A three-argument composable lambda for a row-scoped button on the downloaded regions screen.
 * When not skipped, it reads the localized remove string and passes it to TextKt.b, with 0L as the
 * third argument. Its body matches RemoveButtonLambda's apart from the key.
 * DownloadedRegionsLambdas wraps the instance under -269181504, which is also its trace key.
 */
package tallanex;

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

/* compiled from: ScreenDownloadedRegions.kt */
final class DownloadedRegionsRemoveLambda extends Lambda implements Function3 {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final DownloadedRegionsRemoveLambda instance = new DownloadedRegionsRemoveLambda();

    DownloadedRegionsRemoveLambda() {
        // An arity of 3 matches the RowScope, Composer and changed-flags arguments.
        super(3);
    }

    public final void content(RowScope $this$TextButton, Composer $composer, int $changed) {
        // The row scope is checked for null but never read afterwards.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Compose only when the inputs changed or the composer cannot skip
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-269181504, $changed, -1, "tips.routes.peakvisor.view.tallanex.ComposableSingletons$ScreenDownloadedRegionsKt.lambda-1.<anonymous> (ScreenDownloadedRegions.kt:163)");
            }
            // Unlike DownloadedRegionsCancelLambda, which reads its third argument from
            // MaterialTheme, this call leaves it at 0L.
            TextKt.b(StringResources_androidKt.stringResource(R.string.downloaded_removal___remove, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // The inputs are unchanged and the composer may skip, so the group's earlier output stays.
        $composer.skipToGroupEnd();
    }

    /**
     * Unboxes the flags via Number.intValue, delegates to content and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
