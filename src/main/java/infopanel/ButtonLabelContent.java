/*
 * Supplies the label for a row-scoped button. It is a shared three-argument composable lambda that
 * passes the fixed string "Button" to TextKt.b, unless the composer reports that this group may be
 * skipped.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function3;
import c0.RowScope;
import s0.TextKt;
import u0.Composer;
import u0.ComposerKt;

final class ButtonLabelContent extends Lambda implements Function3 {
    public static final ButtonLabelContent INSTANCE = new ButtonLabelContent();

    ButtonLabelContent() {
        super(3);
    }

    public final void render(RowScope Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // When the change mask matches the skip pattern and the composer is skipping,
        // skipToGroupEnd keeps the earlier output, so the text call is not issued again.
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1145306105, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-14.<anonymous> (FullInfoPanelDialog.kt:1917)");
            }
            // Every argument except the composer is a constant, so each pass produces the same
            // label.
            TextKt.b("Button", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the generic arguments before rendering; a third argument that is not a Number
        // fails the cast.
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

}
