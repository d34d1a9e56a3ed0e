/*
 * Builds the content of a Button: it resolves the subscription_status_bar___pro_needed string,
 * turns it into an AnnotatedString with ProScreensKt.annotatedString, and passes that and a theme
 * typography style to TextKt.c. ProSubscriptionComposables wraps the shared INSTANCE as
 * buttonLabelLambda under the key -1910299030, which is also the key reported to tracing here.
 */
package app.billing;

import ac.Function3;
import bc.Intrinsics;
import bc.Lambda;
import c0.m0_2;
import app.bitmap.StringResources_androidKt;
import i2.AnnotatedString;
import i2.TextStyle;
import nb.Unit;
import s0.MaterialTheme;
import s0.TextKt;
import t2.TextAlign;
import tips.routes.peakvisor.R;
import u0.Composer;
import u0.ComposerKt;

final class ProSubscriptionComposables$ButtonLabelLambda extends Lambda implements Function3 {
    public static final ProSubscriptionComposables$ButtonLabelLambda INSTANCE = new ProSubscriptionComposables$ButtonLabelLambda();

    ProSubscriptionComposables$ButtonLabelLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((m0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m0_2 buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The mask 81 covers bits 1, 16 and 64 but none of the bits a receiver would use, so
        // buttonScope never affects skipping; i = 16 gives 16 & 81 = 16 and a skipping composer
        // jumps to the group end, while i = 17 gives 17 and the label is built.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1910299030, i, -1, "tips.routes.peakvisor.view.pro.ComposableSingletons$ScreenPROSubscriptionsKt.lambda-5.<anonymous> (ScreenPROSubscriptions.kt:452)");
        }
        AnnotatedString label = ProScreensKt.annotatedString(StringResources_androidKt.stringResource(R.string.subscription_status_bar___pro_needed, composer, 6), composer, 0);
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).h();
        TextKt.c(label, null, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 130558);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
