/*
 * Supplies the label of an outlined button. It looks up the R.string.customize text and passes it
 * to TextKt.b with 18 through TextUnitKt.h, a weight from FontWeight.Companion.a() and an
 * alignment from TextAlign.Companion.a().
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function3;
import c0.RowScope;
import app.bitmap.StringResources_androidKt;
import n2.FontWeight;
import s0.TextKt;
import t2.TextAlign;
import u0.Composer;
import u0.ComposerKt;
import v2.TextUnitKt;
import tips.routes.peakvisor.R;

final class CustomizeButtonContent extends Lambda implements Function3 {
    public static final CustomizeButtonContent INSTANCE = new CustomizeButtonContent();

    CustomizeButtonContent() {
        super(3);
    }

    public final void render(RowScope OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // When the skip mask matches and skipping is allowed, the label call is not repeated.
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2074225151, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-5.<anonymous> (FullInfoPanelDialog.kt:1045)");
            }

            // stringResource runs inside composition, so the text is resolved from the resources
            // visible to this composer.
            String customizeText = StringResources_androidKt.stringResource(R.string.customize, $composer, 6);
            int textAlign = TextAlign.Companion.a();
            FontWeight fontWeight = FontWeight.Companion.a();
            // The alignment value goes through TextAlign.h before it is passed. Every other
            // argument is fixed, so the output changes only with the string resource.
            TextKt.b(
                    customizeText, null, 0L,
                    TextUnitKt.h(18), null, fontWeight, null, 0L,
                    null, TextAlign.h(textAlign), 0L, 0, false, 0, 0,
                    null, null, $composer, 199680, 0, 130518
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
