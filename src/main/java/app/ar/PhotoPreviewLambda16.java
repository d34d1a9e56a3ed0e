/*
 * Preview content singleton that hands a horizontal band of the bundled front image to
 * PhotoPreviewKt.photoPreviewContainer. content decodes the resource with the Context read from
 * the composer and cuts out the middle third. It remembers two Boolean states that start false and
 * a PhotoToggleSetter that writes the first state. The container receives the states, the setter,
 * the empty NoOpLambdaB, C, D2, E2 and F2 callbacks, and an image slot from
 * PhotoPreviewRotatedImage.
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

final class PhotoPreviewLambda16 extends bc.q_2 implements ac.p_2 {
    public static final PhotoPreviewLambda16 INSTANCE = new PhotoPreviewLambda16();

    PhotoPreviewLambda16() {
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
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(675775383, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-16.<anonymous> (PhotoPreview.kt:1124)");
            }
            // Decoding and cropping happen on every pass that is not skipped; neither bitmap is
            // remembered.
            Bitmap decodeResource = BitmapFactory.decodeResource(((Context) composer.D(androidx.compose.ui.platform.x0_2.g())).getResources(), R.drawable.front);
            // Middle third of the sample image
            Bitmap createBitmap = Bitmap.createBitmap(decodeResource, 0, decodeResource.getHeight() / 3, decodeResource.getWidth(), decodeResource.getHeight() / 3);
            composer.e(-492369756);
            Object rememberedValue = composer.f();
            l_2.a_2 composerCompanion = l_2.a;
            // A new false state is created and saved with L only when composer.f() returns the
            // l_2.a.a() marker, so both states keep their identity across passes.
            if (rememberedValue == composerCompanion.a()) {
                rememberedValue = f3_2.j(Boolean.FALSE, null, 2, null);
                composer.L(rememberedValue);
            }
            composer.Q();
            k1_2 mutableState = (k1_2) rememberedValue;
            composer.e(-492369756);
            Object rememberedValue2 = composer.f();
            if (rememberedValue2 == composerCompanion.a()) {
                rememberedValue2 = f3_2.j(Boolean.FALSE, null, 2, null);
                composer.L(rememberedValue2);
            }
            composer.Q();
            k1_2 mutableState2 = (k1_2) rememberedValue2;
            composer.e(1157296644);
            boolean changed = composer.U(mutableState);
            Object rememberedValue3 = composer.f();
            // PhotoToggleSetter is recreated when composer.U reports that mutableState changed or
            // when nothing is stored yet, keeping it bound to the current state.
            if (changed || rememberedValue3 == composerCompanion.a()) {
                rememberedValue3 = new PhotoToggleSetter(mutableState);
                composer.L(rememberedValue3);
            }
            composer.Q();
            // The slot built by c_2.b uses key -472219500, which PhotoPreviewRotatedImage also
            // passes to u0.o_2.S, and wraps the same band bitmap given as the first argument.
            PhotoPreviewKt.photoPreviewContainer(createBitmap, -90.0F, mutableState2, mutableState, true, false, (ac.l_2) rememberedValue3, NoOpLambdaB.INSTANCE, NoOpLambdaC.INSTANCE, NoOpLambdaD2.INSTANCE, NoOpLambdaE2.INSTANCE, NoOpLambdaF2.INSTANCE, PhotoPreviewSingletons.INSTANCE.getLambda15$app_release(), c_2.b(composer, -472219500, true, new PhotoPreviewRotatedImage(createBitmap)), composer, 918777272, 3510);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }
}
