/*
 * Builds a sample setup for the photo preview container from a bundled drawable. It decodes the
 * image, obtains four k1_2 states and three callbacks from the composer, creating each one only
 * when f() returns the l_2.a.a() object and reusing the returned value otherwise. The
 * cropped-bitmap state is read and written through getCroppedBitmap and setCroppedBitmap.
 * ToggleCropAction and PreviewButtonContent also use those two methods, so all three share one
 * value.
 */
package app.ar;

import ac.a_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import c1.c_2;

import tips.routes.peakvisor.R;

import u0.f3_2;
import u0.k1_2;
import u0.l_2;
import u0.o_2;

final class PhotoPreviewContent extends bc.q_2 implements ac.p_2 {
    PhotoPreviewContent() {
        super(2);
    }

    private static final Bitmap readBitmapValue(k1_2 holder) {
        Object it = holder.getValue();
        return (Bitmap) it;
    }

    private static final void writeBitmapValue(k1_2 holder, Bitmap value) {
        holder.setValue(value);
    }

    @Override
    public Object q(Object p1, Object p2) {
        Content((l_2) p1, ((Number) p2).intValue());
        return nb.x_2.a;
    }

    public final void Content(l_2 $composer, int $changed) {
        // With $changed & 11 equal to 2 and u() true, B() is called and the method returns before
        // any decoding or state lookup.
        if (($changed & 11) == 2 && $composer.u()) {
            $composer.B();
            return;
        }
        if (o_2.G()) {
            o_2.S(478619052, $changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-6.<anonymous> (PhotoPreview.kt:841)");
        }
        // decodeResource returns null if the resource cannot be decoded, and the getHeight calls
        // below would then throw NullPointerException. Decoding happens on every non-skipped pass.
        Bitmap sampleBitmap = BitmapFactory.decodeResource(((Context) $composer.D(androidx.compose.ui.platform.x0_2.g())).getResources(), R.drawable.front);
        $composer.e(-492369756);
        Object it$iv$iv = $composer.f();
        // The initial crop is computed only when no state is stored yet; later passes reuse the
        // stored state even if the decoded image changed. For example, height 800 gives a width of
        // 800/4*3 = 600 from the left edge, and the drawable must be at least that wide.
        if (it$iv$iv == l_2.a.a()) {
            Bitmap icCropBitmap = Bitmap.createBitmap(sampleBitmap, 0, 0, sampleBitmap.getHeight() / 4 * 3, sampleBitmap.getHeight());
            k1_2 croppedState = f3_2.j(icCropBitmap, null, 2, null);
            $composer.L(croppedState);
            it$iv$iv = croppedState;
        }
        $composer.Q();
        k1_2 croppedBitmapState = (k1_2) it$iv$iv;
        $composer.e(-492369756);
        Object it$iv$iv2 = $composer.f();
        if (it$iv$iv2 == l_2.a.a()) {
            // photoPreviewPreloadFlag, checkboxFlag and dragOffsetState each start as
            // Boolean.FALSE in their own group; dragOffsetState holds a boolean despite its name.
            k1_2 preloadState = f3_2.j(Boolean.FALSE, null, 2, null);
            $composer.L(preloadState);
            it$iv$iv2 = preloadState;
        }
        $composer.Q();
        k1_2 photoPreviewPreloadFlag = (k1_2) it$iv$iv2;
        $composer.e(-492369756);
        Object it$iv$iv2Dup = $composer.f();
        if (it$iv$iv2Dup == l_2.a.a()) {
            k1_2 checkboxFlag = f3_2.j(Boolean.FALSE, null, 2, null);
            $composer.L(checkboxFlag);
            it$iv$iv2Dup = checkboxFlag;
        }
        $composer.Q();
        k1_2 checkboxFlag = (k1_2) it$iv$iv2Dup;
        // The current cropped bitmap is read after all states exist and becomes the container's
        // first argument. It is null once ToggleCropAction has cleared it.
        Bitmap index = PhotoPreviewContent.readBitmapValue(croppedBitmapState);
        $composer.e(-492369756);
        Object it$iv$iv3 = $composer.f();
        if (it$iv$iv3 == l_2.a.a()) {
            k1_2 dragState = f3_2.j(Boolean.FALSE, null, 2, null);
            $composer.L(dragState);
            it$iv$iv3 = dragState;
        }
        $composer.Q();
        k1_2 dragOffsetState = (k1_2) it$iv$iv3;
        // Only the Boolean value at this pass is taken, not the state object, so the container
        // sees a snapshot.
        boolean isDragActive = ((Boolean) checkboxFlag.getValue()).booleanValue();
        $composer.e(1157296644);
        // A new ToggleStateSetter is built only when U(photoPreviewPreloadFlag) is true or nothing
        // was stored. Otherwise the object from f() is reused, so the callback stays the same
        // across passes.
        boolean invalid$iv = $composer.U(photoPreviewPreloadFlag);
        Object notificationFlag = $composer.f();
        if (invalid$iv || notificationFlag == l_2.a.a()) {
            notificationFlag = new ToggleStateSetter(photoPreviewPreloadFlag);
            $composer.L(notificationFlag);
        }
        $composer.Q();
        ac.l_2 onToggleCrop = (ac.l_2) notificationFlag;
        $composer.e(1157296644);
        boolean invalid$iv2 = $composer.U(checkboxFlag);
        Object it$iv = $composer.f();
        // ShowTrueAction here and ResetFlagAction below both capture checkboxFlag, each in its own
        // group, and both are rebuilt only when U(checkboxFlag) is true or nothing was stored.
        if (invalid$iv2 || it$iv == l_2.a.a()) {
            it$iv = new ShowTrueAction(checkboxFlag);
            $composer.L(it$iv);
        }
        $composer.Q();
        a_2 onUpdateOffset = (a_2) it$iv;
        $composer.e(1157296644);
        boolean invalid$iv3 = $composer.U(checkboxFlag);
        Object it$iv2 = $composer.f();
        if (invalid$iv3 || it$iv2 == l_2.a.a()) {
            it$iv2 = new ResetFlagAction(checkboxFlag);
            $composer.L(it$iv2);
        }
        $composer.Q();
        a_2 onResetOffset = (a_2) it$iv2;
        NoOpLambdaC2 onCropChange = NoOpLambdaC2.INSTANCE;
        k1_2 preloadFlag = photoPreviewPreloadFlag;
        // The cropped bitmap, dragOffsetState and preload flag fill the leading slots.
        // sampleBitmap and croppedBitmapState are captured in PhotoPreviewContainerContent for the
        // content slot, so the crop action there works on the uncropped decoded image.
        PhotoPreviewKt.PhotoPreviewContainer(index, 0.0f, dragOffsetState, preloadFlag, true, isDragActive, onToggleCrop, onUpdateOffset, onCropChange, onResetOffset, NoOpActionThree.INSTANCE, NoOpActionFour.INSTANCE, PhotoPreviewSingletons.INSTANCE.getLambda5$app_release(), c_2.b($composer, -1577283121, true, new PhotoPreviewContainerContent(sampleBitmap, croppedBitmapState)), $composer, 100691384, 3510);
        if (o_2.G()) {
            o_2.R();
        }
    }

    /**
     * These static accessors let ToggleCropAction and PreviewButtonContent share the state. The
     * cast in readBitmapValue throws ClassCastException if the state holds anything other than a
     * Bitmap or null.
     */
    public static final Bitmap getCroppedBitmap(k1_2 $croppedBitmapState) {
        return readBitmapValue($croppedBitmapState);
    }

    public static final void setCroppedBitmap(k1_2 $croppedBitmapState, Bitmap value) {
        writeBitmapValue($croppedBitmapState, value);
    }

    public static final PhotoPreviewContent INSTANCE = new PhotoPreviewContent();
}
