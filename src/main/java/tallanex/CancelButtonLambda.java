/*
 * Builds the content of a row-scoped button as a three-argument composable lambda. Unless the
 * composer skips, it reads the localized cancel string and passes it to TextKt.b, together with a
 * value taken from MaterialTheme. DownloadSettingsLambdas wraps the shared instance under the same
 * key that this class uses for tracing.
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

/* compiled from: ScreenDownloadSettings.kt */
final class CancelButtonLambda extends Lambda implements Function3 {
    /**
     * The lambda holds no state, so this one shared instance serves every caller.
     */
    public static final CancelButtonLambda instance = new CancelButtonLambda();

    CancelButtonLambda() {
        // An arity of 3 matches the RowScope, Composer and changed-flags arguments that invoke
        // unpacks.
        super(3);
    }

    public final void content(RowScope $this$TextButton, Composer $composer, int $changed) {
        // The row scope is checked against null even though the body never reads it.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Compose only when the inputs changed or the composer cannot skip
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            // The start and end trace events are each emitted only while ComposerKt reports a
            // trace in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-556341819, $changed, -1, "tips.routes.peakvisor.view.tallanex.ComposableSingletons$ScreenDownloadSettingsKt.lambda-3.<anonymous> (ScreenDownloadSettings.kt:491)");
            }
            // The third argument comes from MaterialTheme, where RemoveButtonLambda passes 0L in
            // the same position.
            TextKt.b(StringResources_androidKt.stringResource(R.string.cancel, $composer, 6), null, MaterialTheme.INSTANCE.a($composer, MaterialTheme.$stable).x(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Nothing needs recomposing, so the composer jumps past this group and keeps its earlier
        // output.
        $composer.skipToGroupEnd();
    }

    /**
     * Unboxes the changed flags through Number.intValue, delegates to content and returns
     * Unit.INSTANCE; a non-Number argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
