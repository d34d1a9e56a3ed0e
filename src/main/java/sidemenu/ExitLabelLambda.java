/*
 * Composable body that shows R.string.exit text in a style made by TextStyle.c from
 * MaterialTheme.INSTANCE.c(...).i(), with FontWeight.Companion.a() as the weight argument.
 * MenuComposables holds it as exitLabelLambda, apart from ExitButtonLambda, which uses the same
 * string.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import app.bitmap.StringResources_androidKt;

import i2.TextStyle;

import n2.FontWeight;

import nb.Unit;

import s0.MaterialTheme;
import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class ExitLabelLambda extends Lambda implements Function2 {

    public static final ExitLabelLambda INSTANCE = new ExitLabelLambda();

    ExitLabelLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1590371557, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-3.<anonymous> (Menu.kt:269)");
        }
        // In the TextStyle.c call, every argument other than the base style,
        // FontWeight.Companion.a() and 16777211 is 0, 0L or null.
        TextKt.b(StringResources_androidKt.a(R.string.exit, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(MaterialTheme.INSTANCE.c(composer, MaterialTheme.$stable).i(), 0L, 0L, FontWeight.Companion.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), composer, 0, 0, 65534);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
