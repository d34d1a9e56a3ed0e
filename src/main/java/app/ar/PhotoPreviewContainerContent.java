/*
 * Draws a left-side crop of a bitmap inside the container scope, together with a control wired to
 * the shared cropped-bitmap state. The bitmap and the k1_2 state come from the constructor. The
 * state goes both to ToggleCropAction, which writes it, and to PreviewButtonContent, which reads
 * it to choose its label. The layout node is opened, set up, filled and closed in the same order
 * of composer calls as in CornerLabelsContent.
 */
package app.ar;

import ac.a_2;
import ac.q_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import c0.c_2;

import c2.g_2;

import u0.i_2;
import u0.k1_2;
import u0.l_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;

final class PhotoPreviewContainerContent extends bc.q_2 implements q_2 {
    PhotoPreviewContainerContent(Bitmap b, k1_2 state) {
        super(3);
        bitmap = b;
        this.croppedBitmapState = state;
    }

    public final void Content(c_2 $this$PhotoPreviewContainer, l_2 $composer, int $changed) {
        bc.p_2.i($this$PhotoPreviewContainer, "$this$PhotoPreviewContainer");
        // When the masked change bits equal 16 and u() is true, B() is called and no crop, node or
        // action object is created on that pass.
        if (($changed & 0x51) == 16 && $composer.u()) {
            $composer.B();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1577283121, $changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-6.<anonymous>.<anonymous> (PhotoPreview.kt:889)");
        }
        e_2 modifier = s_2.f(e_2.a_5, 0.0f, 1, null);
        // Copying the fields to locals before the node is opened makes them the exact values
        // handed to the new ToggleCropAction and PreviewButtonContent below.
        Bitmap bitmap = this.bitmap;
        k1_2 croppedBitmapState = this.croppedBitmapState;
        // Inlined Box layout: measure policy, layout node creation and composite key hash
        $composer.e(733328855);
        h1.c_2.a_2 contentAlignment = h1.c_2.a;
        a2.d0_2 maybeCache$iv = f_2.g(contentAlignment.o(), false, $composer, 0);
        $composer.e(-1323940314);
        int compositeKeyHash = i_2.a($composer, 0);
        u0.w_2 localMap$iv = $composer.G();
        g_2.a_2 composeUiNode$iv = g_2.c_4;
        a_2 factory$iv$iv = composeUiNode$iv.a();
        q_2 materializerOf$iv = a2.v_2.c(modifier);
        if (!($composer.w() instanceof u0.e_2)) {
            i_2.c();
        }
        $composer.t();
        if ($composer.o()) {
            $composer.A(factory$iv$iv);
        } else {
            $composer.K();
        }
        l_2 composer$iv$iv = u3_2.a($composer);
        u3_2.c(composer$iv$iv, maybeCache$iv, composeUiNode$iv.e());
        u3_2.c(composer$iv$iv, localMap$iv, composeUiNode$iv.g());
        ac.p_2 setKeyHash = composeUiNode$iv.b();
        // The key hash is written only when o() is true or it differs from f(), so unchanged
        // passes skip L and l.
        if ((composer$iv$iv.o()) || !bc.p_2.d(composer$iv$iv.f(), compositeKeyHash)) {
            composer$iv$iv.L(compositeKeyHash);
            composer$iv$iv.l(compositeKeyHash, setKeyHash);
        }
        q_2 materializer = materializerOf$iv;
        materializer.h(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.e(2058660585);
        c_2 boxScope = h_2.a;
        // The crop keeps the full height and a width of height/4*3 taken from the left edge. A
        // 1200-pixel-high bitmap gives 1200/4*3 = 900 columns, and 1203 also gives 900 because the
        // division truncates before the multiply. The source must be at least that wide or
        // createBitmap throws IllegalArgumentException. This crop is redone on every non-skipped
        // pass and does not depend on croppedBitmapState.
        Bitmap icCropBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getHeight() / 4 * 3, bitmap.getHeight());
        bc.p_2.h(icCropBitmap, "createBitmap(...)");
        y.x_2.b(n1.l0_2.c(icCropBitmap), null, s_2.f(e_2.a_5, 0.0f, 1, null), null, a2.f_2.a.a(), 0.0f, null, 0, $composer, 25016, 232);
        // The action and the label content share croppedBitmapState, so each time s0.u_2.a invokes
        // ToggleCropAction, the text PreviewButtonContent picks changes on its next pass. The
        // alignment comes from contentAlignment.e().
        s0.u_2.a(new ToggleCropAction(bitmap, croppedBitmapState), boxScope.c(e_2.a_5, contentAlignment.e()), false, null, null, null, null, null, null, c1.c_2.b($composer, -1730539067, true, new PreviewButtonContent(croppedBitmapState)), $composer, 0x30000000, 508);
        // These four calls close the four groups opened above in reverse order and must stay
        // paired with them.
        $composer.Q();
        $composer.R();
        $composer.Q();
        $composer.Q();
        if (o_2.G()) {
            o_2.R();
        }
    }

    final Bitmap bitmap;
    final k1_2 croppedBitmapState;

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        Content((c_2) scope, (l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }
}
