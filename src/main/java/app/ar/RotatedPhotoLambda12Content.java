/*
 * Content slot that PhotoPreviewLambda12 wraps under key -1104210214; it keeps the cropped bitmap
 * unrotated in its field and applies ResourceBitmaps.rotateBitmap only when drawing.
 */
package app.ar;

import a2.f_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.media.ResourceBitmaps;

import c0.c_2;

import u0.l_2;

// Shows the bitmap rotated by 90 degrees, filling the preview container.
final class RotatedPhotoLambda12Content extends bc.q_2 implements ac.q_2 {
    final Bitmap bitmap;

    RotatedPhotoLambda12Content(Bitmap bitmap) {
        super(3);
        this.bitmap = bitmap;
    }

    public final void invoke(c_2 photoPreviewContainer, l_2 composer, int changed) {
        bc.p_2.i(photoPreviewContainer, "$this$PhotoPreviewContainer");
        // With changed = 18 the masked value is 16, so if composer.u() agrees the draw is skipped.
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-1104210214, changed, -1, "com.example.viewer.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-12.<anonymous>.<anonymous> (PhotoPreview.kt:1060)");
        }
        // Rotation runs inside invoke, so it repeats on every pass that is not skipped instead of
        // happening once in the constructor.
        y.x_2.b(n1.l0_2.c(ResourceBitmaps.rotateBitmap(this.bitmap, 90.0f)), null, SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, f_2.a.b(), 0.0f, null, 0, composer, 25016, 232);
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
