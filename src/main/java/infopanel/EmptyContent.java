/*
 * A composable body that emits nothing: when it is not skipped, it only opens and closes a trace
 * section. DividerContent reaches it through getEmptyContentLambda and uses it as the Surface
 * content.
 */
package infopanel;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class EmptyContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final EmptyContent INSTANCE = new EmptyContent();

    EmptyContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // With i=2, 2&11=2, so a skipping composer jumps to the group end. Any other masked value
        // runs the empty body.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117546851, i, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SelfClaimCheckInDialogKt.lambda-5.<anonymous> (SelfClaimCheckInDialog.kt:229)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
