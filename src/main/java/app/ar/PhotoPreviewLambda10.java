/*
 * Preview body that decodes the front drawable, keeps its left third and renders
 * PhotoPreviewContainer with two remembered false flags, a setter for the first flag, five no-op
 * callbacks, the lambda9 overlay and the cropped bitmap as content. Each remembered object is
 * looked up before it is created.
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

// Preview of the photo container with a cropped, unrotated bitmap.
final class PhotoPreviewLambda10 extends bc.q_2 implements ac.p_2 {
    public static final PhotoPreviewLambda10 INSTANCE = new PhotoPreviewLambda10();

    PhotoPreviewLambda10() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(2135969714, changed, -1, "com.example.viewer.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-10.<anonymous> (PhotoPreview.kt:977)");
        }
        Bitmap decodeResource = BitmapFactory.decodeResource(((Context) composer.D(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getResources(), R.drawable.front);
        // The crop keeps the full height and the left third of the width by integer division: a
        // 900 by 600 source gives a 300 by 600 bitmap, and a source under 3 pixels wide gives
        // width 0, which Bitmap.createBitmap rejects.
        Bitmap createBitmap = Bitmap.createBitmap(decodeResource, 0, 0, decodeResource.getWidth() / 3, decodeResource.getHeight());
        bc.p_2.h(createBitmap, "createBitmap(...)");
        composer.e(-492369756);
        Object rememberedFlag = composer.f();
        l_2.a_2 companion = l_2.a;
        // A new false state is made only when composer.f() returns the empty marker from
        // l_2.a.a(); composer.L stores it so a later pass reads it back.
        if (rememberedFlag == companion.a()) {
            rememberedFlag = f3_2.j(Boolean.FALSE, null, 2, null);
            composer.L(rememberedFlag);
        }
        composer.Q();
        k1_2 flag = (k1_2) rememberedFlag;
        composer.e(-492369756);
        Object rememberedSecondFlag = composer.f();
        if (rememberedSecondFlag == companion.a()) {
            rememberedSecondFlag = f3_2.j(Boolean.FALSE, null, 2, null);
            composer.L(rememberedSecondFlag);
        }
        composer.Q();
        composer.e(1157296644);
        boolean flagChanged = composer.U(flag);
        Object setter = composer.f();
        // The setter is rebuilt only when composer.U reports the flag changed or nothing is stored
        // yet, so it writes into the flag passed fourth.
        if (flagChanged || setter == companion.a()) {
            setter = new BooleanStateSetter(flag);
            composer.L(setter);
        }
        composer.Q();
        // The content lambda is wrapped under key 776947029, the same key
        // PhotoPreviewLambda10Content passes to u0.o_2.S.
        PhotoPreviewKt.PhotoPreviewContainer(createBitmap, 0.0f, (k1_2) rememberedSecondFlag, flag, true, false, (ac.l_2) setter, NoOpCallback10a.INSTANCE, NoOpCallback10b.INSTANCE, NoOpCallback10c.INSTANCE, NoOpCallback10d.INSTANCE, NoOpCallback10e.INSTANCE, PhotoPreviewSingletons.INSTANCE.getLambda9$app_release(), c_2.b(composer, 776947029, true, new PhotoPreviewLambda10Content(createBitmap)), composer, 918777272, 3510);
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
