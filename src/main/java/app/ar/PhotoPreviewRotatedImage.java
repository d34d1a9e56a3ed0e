/*
 * Three-argument callback that draws one captured bitmap. Each pass that is not skipped sends the
 * bitmap and -90.0F to ResourceBitmaps.rotateBitmap, wraps the result with n1.l0_2.c and draws it
 * through y.x_2.b over an s_2.f modifier. The bitmap is rotated again on every such pass.
 */
package app.ar;

import a2.f_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import app.media.ResourceBitmaps;

import c0.c_2;

import u0.l_2;

final class PhotoPreviewRotatedImage extends bc.q_2 implements ac.q_2 {
    /**
     * PhotoPreviewLambda16 assigns this once to the middle band it cut, building the slot with key
     * -472219500, the value this class passes to u0.o_2.S.
     */
    final Bitmap bitmap;

    PhotoPreviewRotatedImage(Bitmap bitmap) {
        super(3);
        this.bitmap = bitmap;
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        content((c_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }

    public final void content(c_2 containerScope, l_2 composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 0x51) == 16 && composer.u()) {
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-472219500, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-16.<anonymous>.<anonymous> (PhotoPreview.kt:1159)");
            }
            y.x_2.b(n1.l0_2.c(ResourceBitmaps.rotateBitmap(this.bitmap, -90.0F)), null, s_2.f(e_2.a_5, 0.0F, 1, null), null, f_2.a.b(), 0.0F, null, 0, composer, 25016, 232);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }
}
