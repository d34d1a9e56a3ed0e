/*
 * Button-row content for the positive answer: renderContent emits, in order, an o1_2.b call given
 * the painter loaded from R.drawable.ask_for_rate_positive_image, a Spacer whose modifier is built
 * from the value 8, and a t3_2.b call given the resolved R.string.yes text. Inside the RowScope
 * the Spacer separates the other two calls, so reordering the calls changes what sits next to
 * what. AskForRateComposables wraps INSTANCE as positiveButtonComposable under key -1899778818.
 */
package app.ar;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.o1_2;
import s0.t3_2;

import tips.routes.peakvisor.R;

import v2.h_2;

final class PositiveButtonContent extends Lambda implements Function3 {
    public static final PositiveButtonContent INSTANCE = new PositiveButtonContent();

    PositiveButtonContent() {
        super(3);
    }

    public final void renderContent(RowScope buttonScope, Composer composer, int changed) {
        // Throws right away when the RowScope receiver is null.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The masked flags must equal 16 to allow skipping: changed 18 gives 18 & 0x51 = 16 and
        // may skip, while changed 17 gives 17 and renders.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1899778818, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$AskForRateDialogKt.lambda-1.<anonymous> (AskForRateDialog.kt:105)");
            }
            o1_2.b(PainterResources_androidKt.painterResource(R.drawable.ask_for_rate_positive_image, composer, 6), null, null, 0L, composer, 56, 12);
            SpacerKt.Spacer(s_2.p(Modifier.Companion, h_2.n(8)), composer, 6);
            t3_2.b(StringResources_androidKt.stringResource(R.string.yes, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
