/*
 * Preview body following the same order as PhotoPreviewLambda10, but it crops a strip from the
 * left edge whose width is three quarters of its height, passes 90.0f where that one passes 0.0f,
 * uses PhotoCornerLabelsLambda11 (lambda11) as the overlay and RotatedPhotoLambda12Content as
 * content.
 */
package app.ar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import c1.c_2;

import tips.routes.peakvisor.R;

import u0.f3_2;
import u0.k1_2;
import u0.l_2;

// Preview of the photo container with a cropped bitmap rotated by 90 degrees.
final class PhotoPreviewLambda12 extends bc.q_2 implements ac.p_2 {
    public static final PhotoPreviewLambda12 INSTANCE = new PhotoPreviewLambda12();

    PhotoPreviewLambda12() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(780984413, changed, -1, "com.example.viewer.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-12.<anonymous> (PhotoPreview.kt:1026)");
        }
        Bitmap decodeResource = BitmapFactory.decodeResource(((Context) composer.D(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getResources(), R.drawable.front);
        // Width is height / 4 * 3 with the division done first: a height of 601 gives 150 * 3 =
        // 450; the drawable must be at least that wide, or Bitmap.createBitmap throws.
        Bitmap createBitmap = Bitmap.createBitmap(decodeResource, 0, 0, (decodeResource.getHeight() / 4) * 3, decodeResource.getHeight());
        bc.p_2.h(createBitmap, "createBitmap(...)");
        composer.e(-492369756);
        Object rememberedFlag = composer.f();
        l_2.a_2 companion = l_2.a;
        if (rememberedFlag == companion.a()) {
            rememberedFlag = f3_2.j(Boolean.FALSE, null, 2, null);
            composer.L(rememberedFlag);
        }
        composer.Q();
        k1_2 flag = (k1_2) rememberedFlag;
        composer.e(-492369756);
        Object rememberedSecondFlag = composer.f();
        // The second flag is remembered in its own slot and passed as the third argument, but no
        // setter here writes it.
        if (rememberedSecondFlag == companion.a()) {
            rememberedSecondFlag = f3_2.j(Boolean.FALSE, null, 2, null);
            composer.L(rememberedSecondFlag);
        }
        composer.Q();
        composer.e(1157296644);
        boolean flagChanged = composer.U(flag);
        Object setter = composer.f();
        // A fresh BooleanStateSetter12 is made when composer.U(flag) is true or the slot is empty;
        // otherwise the stored one is passed on.
        if (flagChanged || setter == companion.a()) {
            setter = new BooleanStateSetter12(flag);
            composer.L(setter);
        }
        composer.Q();
        // Key -1104210214 matches the one RotatedPhotoLambda12Content passes to u0.o_2.S.
        PhotoPreviewKt.PhotoPreviewContainer(createBitmap, 90.0f, (k1_2) rememberedSecondFlag, flag, true, false, (ac.l_2) setter, NoOpCallback12a.INSTANCE, NoOpCallback12b.INSTANCE, NoOpCallback12c.INSTANCE, NoOpCallback12d.INSTANCE, NoOpCallback12e.INSTANCE, PhotoPreviewSingletons.INSTANCE.getLambda11$app_release(), c_2.b(composer, -1104210214, true, new RotatedPhotoLambda12Content(createBitmap)), composer, 918777272, 3510);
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
