/*
 * Sets up a simpler sample of the photo preview container from the same bundled drawable: a top
 * crop of the image, two Boolean states that start false, one setter callback and five no-op
 * actions. The states and callback are created only when f() returns the l_2.a.a() object and are
 * reused otherwise. BitmapImageContent receives the cropped bitmap for the container's content
 * slot.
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
import u0.o_2;

final class PhotoPreviewSimpleContent extends bc.q_2 implements ac.p_2 {
    PhotoPreviewSimpleContent() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        Content((l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final void Content(l_2 $composer, int $changed) {
        // With $changed & 11 equal to 2 and u() true, B() is called and nothing is decoded or
        // created.
        if (($changed & 11) == 2 && $composer.u()) {
            $composer.B();
            return;
        }
        if (o_2.G()) {
            o_2.S(1089706330, $changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-8.<anonymous> (PhotoPreview.kt:928)");
        }
        Bitmap sampleBitmap = BitmapFactory.decodeResource(((Context) $composer.D(androidx.compose.ui.platform.x0_2.g())).getResources(), R.drawable.front);
        // Unlike PhotoPreviewContent, this crop keeps the full width and a height of width/4*3
        // from the top edge. Width 1000 gives 750 rows, and 1003 also gives 750. The source must
        // be at least that tall or createBitmap throws. The crop is redone on every non-skipped
        // pass rather than stored in a state.
        Bitmap previewBitmap = Bitmap.createBitmap(sampleBitmap, 0, 0, sampleBitmap.getWidth(), sampleBitmap.getWidth() / 4 * 3);
        bc.p_2.h(previewBitmap, "createBitmap(...)");
        $composer.e(-492369756);
        Object it$iv$iv = $composer.f();
        if (it$iv$iv == l_2.a.a()) {
            k1_2 newFlagState = f3_2.j(Boolean.FALSE, null, 2, null);
            $composer.L(newFlagState);
            it$iv$iv = newFlagState;
        }
        $composer.Q();
        k1_2 flagState = (k1_2) it$iv$iv;
        $composer.e(-492369756);
        Object it$iv$iv2 = $composer.f();
        if (it$iv$iv2 == l_2.a.a()) {
            k1_2 newCheckboxState = f3_2.j(Boolean.FALSE, null, 2, null);
            $composer.L(newCheckboxState);
            it$iv$iv2 = newCheckboxState;
        }
        $composer.Q();
        k1_2 checkboxFlag = (k1_2) it$iv$iv2;
        $composer.e(1157296644);
        // A new FlagStateSetter is built only when U(flagState) is true or nothing was stored, so
        // the callback object stays the same while flagState does.
        boolean invalid$iv = $composer.U(flagState);
        Object flagSetterLambda = $composer.f();
        if (invalid$iv || flagSetterLambda == l_2.a.a()) {
            flagSetterLambda = new FlagStateSetter(flagState);
            $composer.L(flagSetterLambda);
        }
        $composer.Q();
        ac.l_2 togglePreview = (ac.l_2) flagSetterLambda;
        k1_2 previewFlag = flagState;
        // The five no-op singletons fill the slots where PhotoPreviewContent passes state-changing
        // callbacks, so invoking them here changes nothing.
        NoOpActionFive noOpContentClick = NoOpActionFive.INSTANCE;
        NoOpActionSix noOpLoadClick = NoOpActionSix.INSTANCE;
        NoOpActionSeven noOpMaskingTap = NoOpActionSeven.INSTANCE;
        NoOpActionEight noOpButtonExpand = NoOpActionEight.INSTANCE;
        NoOpActionNine noOpButtonCollapse = NoOpActionNine.INSTANCE;
        // checkboxFlag takes the slot that PhotoPreviewContent fills with dragOffsetState, and the
        // literal false takes the place of a checkbox read.
        PhotoPreviewKt.PhotoPreviewContainer(previewBitmap, 0.0f, checkboxFlag, previewFlag, true, false, togglePreview, noOpContentClick, noOpLoadClick, noOpMaskingTap, noOpButtonExpand, noOpButtonCollapse, PhotoPreviewSingletons.INSTANCE.getLambda7$app_release(), c_2.b($composer, 1052674237, true, new BitmapImageContent(previewBitmap)), $composer, 918777272, 3510);
        if (o_2.G()) {
            o_2.R();
        }
    }

    public static final PhotoPreviewSimpleContent INSTANCE = new PhotoPreviewSimpleContent();

}
