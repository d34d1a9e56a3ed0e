/*
 * Content slot for the preview built by PhotoPreviewLambda10: it keeps the already cropped bitmap
 * and, unless the changed bits let it skip, converts it with n1.l0_2.c and draws it through
 * y.x_2.b with a fill-max-size modifier.
 */
package app.ar;

import a2.f_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import c0.c_2;

import u0.l_2;

// Shows the bitmap filling the preview container.
final class PhotoPreviewLambda10Content extends bc.q_2 implements ac.q_2 {
    final Bitmap bitmap;

    PhotoPreviewLambda10Content(Bitmap bitmap) {
        super(3);
        this.bitmap = bitmap;
    }

    public final void invoke(c_2 photoPreviewContainer, l_2 composer, int changed) {
        bc.p_2.i(photoPreviewContainer, "$this$PhotoPreviewContainer");
        // 81 keeps bits 0, 4 and 6 of changed; a masked result of 16, as with changed = 18, plus
        // composer.u() skips drawing and returns before u0.o_2.S.
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(776947029, changed, -1, "com.example.viewer.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-10.<anonymous>.<anonymous> (PhotoPreview.kt:1011)");
        }
        y.x_2.b(n1.l0_2.c(this.bitmap), null, SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, f_2.a.b(), 0.0f, null, 0, composer, 25016, 232);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((c_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }
}
