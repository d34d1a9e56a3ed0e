/*
 * Composable body with nothing to draw: it only checks whether it may skip and, while u0.o_2.G()
 * is true, pairs an S call with an R call. PhotoPreviewSingletons wraps it as lambda1 under the
 * same key, -1666811899.
 */
package app.ar;

import u0.l_2;

// Empty composable content.
final class PhotoPreviewLambda1 extends bc.q_2 implements ac.p_2 {
    public static final PhotoPreviewLambda1 INSTANCE = new PhotoPreviewLambda1();

    PhotoPreviewLambda1() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-1666811899, changed, -1, "com.example.viewer.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-1.<anonymous> (PhotoPreview.kt:412)");
        }
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }

    @Override
    public Object q(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return nb.x_2.a;
    }
}
