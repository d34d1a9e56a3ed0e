/*
 * Composable content for the in-app updates screen that emits no UI. Between its trace start and
 * end there is no drawing call, so composing it only records the group.
 * ComposableSingletonsInAppUpdates wraps INSTANCE under key -1548456603.
 */
package app.screens;

import base.Unit;

import functions.Function2;

import bc.Lambda;

import runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class InAppUpdatesLambda1 extends Lambda implements Function2 {
    public static final InAppUpdatesLambda1 INSTANCE = new InAppUpdatesLambda1();

    InAppUpdatesLambda1() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // This is the same skip test the other lambdas use: $changed of 2 with a skipping composer
        // goes to skipToGroupEnd.
        if ((($changed & 11) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1548456603, $changed, -1, "tips.routes.peakvisor.view.ComposableSingletons$InAppUpdatesActivityKt.lambda-1.<anonymous> (InAppUpdatesActivity.kt:30)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
