/*
 * Passes the ic_close drawable painter, with a null description, to IconKt.b inside a two-argument
 * composable body that ProSubscriptionComposables wraps as closeIconLambda under key -2046445218.
 */
package app.billing;

import ac.Function2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import bc.Lambda;
import app.bitmap.PainterResources_androidKt;
import nb.Unit;
import s0.IconKt;
import tips.routes.peakvisor.R;
import u0.Composer;
import u0.ComposerKt;
import v2.Dp;

final class ProSubscriptionComposables$CloseIconLambda extends Lambda implements Function2 {
    public static final ProSubscriptionComposables$CloseIconLambda INSTANCE = new ProSubscriptionComposables$CloseIconLambda();

    ProSubscriptionComposables$CloseIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // 11 masks bits 1, 2 and 8, so only an i whose masked value is exactly 2, such as 2 or 6,
        // lets a skipping composer jump past the icon; i = 3 gives 3 and the icon is emitted.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2046445218, i, -1, "tips.routes.peakvisor.view.pro.ComposableSingletons$ScreenPROSubscriptionsKt.lambda-1.<anonymous> (ScreenPROSubscriptions.kt:118)");
        }
        // The modifier chain for the icon is built with the values 4 and 24 dp.
        IconKt.b(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 6), null, SizeKt.p(PaddingKt.i(Modifier.Companion, Dp.n(4)), Dp.n(24)), 0L, composer, 440, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
