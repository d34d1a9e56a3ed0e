/*
 * Composable content that shows the congratulations_peakvisor_pro_is_active_now string as
 * center-aligned annotated text. The resource string is first turned into an annotated string by
 * ProScreensKt.annotatedString and is then passed to Texts.AnnotatedText. MainActivityComposables
 * wraps INSTANCE under key -1285994308.
 */
package app.screens;

import base.Unit;

import app.billing.ProScreensKt;

import functions.Function2;

import bc.Lambda;

import material.Texts;

import res.StringResources_androidKt;

import runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import text.TextAlign;

import tips.routes.peakvisor.R;

final class CongratulationsLambda extends Lambda implements Function2 {
    public static final CongratulationsLambda INSTANCE = new CongratulationsLambda();

    CongratulationsLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // The group is skipped only when the masked bits equal 2 and the composer can skip.
        // $changed of 2 gives 2 & 11 = 2, so a skipping composer jumps to the group end.
        if ((($changed & 11) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same one that is given to composableLambdaInstance for
                // this lambda.
                ComposerKt.traceEventStart(-1285994308, $changed, -1, "tips.routes.peakvisor.view.ComposableSingletons$MainActivityKt.lambda-2.<anonymous> (MainActivity.kt:790)");
            }
            Texts.AnnotatedText(ProScreensKt.annotatedString(StringResources_androidKt.stringResource(R.string.congratulations_peakvisor_pro_is_active_now, composer, 6), composer, 0), null, 0L, 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 261630);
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
