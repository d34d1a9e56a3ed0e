/*
 * Hands one bitmap, fixed at construction, to a drawing call each time its content is composed
 * inside the container scope it receives. Callers reach Content either directly or through h,
 * which casts the untyped scope, composer and change mask and forwards them unchanged.
 */
package app.ar;

import a2.f_2;

import ac.q_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import c0.c_2;

import u0.l_2;
import u0.o_2;

final class BitmapImageContent extends bc.q_2 implements q_2 {
    BitmapImageContent(Bitmap b) {
        super(3);
        this.bitmap = b;
    }

    public final void Content(c_2 $this$PhotoPreviewContainer, l_2 $composer, int $changed) {
        bc.p_2.i($this$PhotoPreviewContainer, "$this$PhotoPreviewContainer");
        // When the change mask ANDed with 0x51 equals 16 and $composer.u() is true, the body calls
        // B() and returns, so the bitmap is not passed on again on that pass.
        if (($changed & 0x51) == 16 && $composer.u()) {
            $composer.B();
            return;
        }
        if (o_2.G()) {
            o_2.S(1052674237, $changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-8.<anonymous>.<anonymous> (PhotoPreview.kt:962)");
        }
        // The bitmap is wrapped by n1.l0_2.c before it is passed on. Because the field is final,
        // showing a different bitmap takes a new instance.
        y.x_2.b(n1.l0_2.c(bitmap), null, s_2.f(e_2.a_5, 0.0f, 1, null), null, f_2.a.b(), 0.0f, null, 0, $composer, 25016, 232);
        if (o_2.G()) {
            o_2.R();
        }
    }

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        Content((c_2) scope, (l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final Bitmap bitmap;
}
