/*
 * Composable content for a TextButton row that shows the button_ok string. MainActivityComposables
 * wraps its single INSTANCE as a composable lambda under the same key, 1525503861, that its trace
 * event uses.
 */
package app.screens;

import base.Unit;

import functions.Function3;

import bc.Intrinsics;
import bc.Lambda;

import layout.RowScope;

import material.TextKt;

import res.StringResources_androidKt;

import runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import tips.routes.peakvisor.R;

final class ButtonOkLambda extends Lambda implements Function3 {
    public static final ButtonOkLambda INSTANCE = new ButtonOkLambda();

    ButtonOkLambda() {
        super(3);
    }

    public final void content(RowScope TextButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The body runs unless the composer may skip. With $changed of 16, 16 & 81 is 16, so when
        // getSkipping() is true the group is skipped instead.
        if ((($changed & 81) != 16) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1525503861, $changed, -1, "tips.routes.peakvisor.view.ComposableSingletons$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:786)");
            }
            TextKt.b(StringResources_androidKt.stringResource(R.string.button_ok, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the generic arguments for content; changed must arrive as a boxed Number.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
