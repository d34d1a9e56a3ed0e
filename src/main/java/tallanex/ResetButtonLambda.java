/*
 * A three-argument composable lambda whose receiver is a RowScope named for an outlined button.
 * When not skipped, it reads the localized reset string and passes it to TextKt.b.
 * DownloadSettingsLambdas wraps it under 397320760, which is also its trace key, and exposes it
 * through getResetButton.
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

/* compiled from: ScreenDownloadSettings.kt */
final class ResetButtonLambda extends Lambda implements Function3 {
    /**
     * There is no state, so one shared instance serves all callers.
     */
    public static final ResetButtonLambda instance = new ResetButtonLambda();

    ResetButtonLambda() {
        // An arity of 3 covers the RowScope, Composer and changed-flags arguments.
        super(3);
    }

    public final void content(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
        // The receiver is checked for null even though nothing below reads it.
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Compose only when the inputs changed or the composer cannot skip
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            // Trace events are emitted only while ComposerKt reports an active trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(397320760, $changed, -1, "tips.routes.peakvisor.view.tallanex.ComposableSingletons$ScreenDownloadSettingsKt.lambda-1.<anonymous> (ScreenDownloadSettings.kt:356)");
            }
            // Apart from the string resource, this call passes the same arguments as
            // RemoveButtonLambda's.
            TextKt.b(StringResources_androidKt.stringResource(R.string.reset, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // When nothing has changed and skipping is allowed, the earlier output is kept.
        $composer.skipToGroupEnd();
    }

    /**
     * Unboxes the flags, delegates to content and returns Unit.INSTANCE; arguments of the wrong
     * type throw ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
