/*
 * Emits one text label chosen from the shared cropped-bitmap state: "to preview" when the state
 * holds null and "back" otherwise. The state comes from the constructor and is read through
 * PhotoPreviewContent.getCroppedBitmap; ToggleCropAction writes that same state.
 */
package app.ar;

import ac.q_2;

import s0.t3_2;

import c0.m0_2;

import u0.k1_2;
import u0.l_2;
import u0.o_2;

final class PreviewButtonContent extends bc.q_2 implements q_2 {
    PreviewButtonContent(k1_2 state) {
        super(3);
        this.croppedBitmapState = state;
    }

    public final void Content(m0_2 $this$Button, l_2 $composer, int $changed) {
        bc.p_2.i($this$Button, "$this$Button");
        // When the masked change bits equal 16 and u() is true, B() is called and no label is
        // emitted on that pass.
        if (($changed & 0x51) == 16 && $composer.u()) {
            $composer.B();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1730539067, $changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-6.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoPreview.kt:916)");
        }
        // The label is chosen again on every non-skipped pass, so it follows the latest value in
        // the state.
        String label = PhotoPreviewContent.getCroppedBitmap(croppedBitmapState) == null ? "to preview" : "back";
        t3_2.b(label, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (o_2.G()) {
            o_2.R();
        }
    }

    final k1_2 croppedBitmapState;

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        Content((m0_2) scope, (l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }
}
