/*
 * After the skip test, draws g3_2.a using the s_2.f modifier and getEmptyLambda7 as content. It
 * then calls PolygonInfo.suggestEditDialog with the fixed text "Poi name", the value 90.0f and the
 * rotated no-op callbacks. SuggestEditComposables.poiNameRotatedLambda8 wraps this instance under
 * key -1587031552.
 */
package infopanel;

import nb.x_2;
import s0.g3_2;

final class PoiNameRotatedLambda8 extends bc.q_2 implements ac.p_2 {
    public static final PoiNameRotatedLambda8 INSTANCE = new PoiNameRotatedLambda8();

    PoiNameRotatedLambda8() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        drawPoiName8((u0.l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    public final void drawPoiName8(u0.l_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-1587031552, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SuggestEditDialogKt.lambda-8.<anonymous> (SuggestEditDialog.kt:276)");
        }
        // g3_2.a is emitted before the dialog in the same composer, so the two appear in that
        // order.
        g3_2.a(androidx.compose.foundation.layout.s_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, SuggestEditComposables.INSTANCE.getEmptyLambda7(), composer, 12582918, 126);
        // Apart from the callbacks and the keys, the 90.0f here is the only difference from
        // PoiNameLambda6.
        PolygonInfo.suggestEditDialog("Poi name", 90.0f, NoOpRotatedClickAction.INSTANCE, NoOpRotatedUriCallback.INSTANCE, composer, 3510);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
