/*
 * Two-argument callback singleton whose content emits nothing: after the skip check, it only
 * brackets an empty body with u0.o_2.S and u0.o_2.R when u0.o_2.G() is true.
 */
package app.ar;

import u0.l_2;

final class PhotoPreviewLambda2 extends bc.q_2 implements ac.p_2 {
    public static final PhotoPreviewLambda2 INSTANCE = new PhotoPreviewLambda2();

    PhotoPreviewLambda2() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return nb.x_2.a;
    }

    public final void content(l_2 composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 0xb) == 2 && composer.u()) {
            // Example: i = 2 gives 2 & 0xb = 2, so composer.u() decides, while i = 3 gives 3 and
            // the empty body runs.
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-2009695708, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-2.<anonymous> (PhotoPreview.kt:420)");
            }
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }
}
