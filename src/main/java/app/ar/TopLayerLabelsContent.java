/*
 * Composable content for an AnimatedFadeVisibility scope that passes an alpha, four captured
 * MutableState objects and a dismiss function to TopLayersKt.MapsLayer. The four captured int
 * words are folded into the single flag int that MapsLayer receives. traceEventStart and
 * ComposerKt.R() are each guarded by ComposerKt.G().
 */
package app.ar;

import ac.Function0;

import t.e_2;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;

import bc.Intrinsics;
import bc.Lambda;

import ac.Function3;

import nb.Unit;

final class TopLayerLabelsContent extends Lambda implements Function3 {
    final float alpha;
    final MutableState state1;
    final MutableState state2;
    final MutableState state3;
    final Function0 onDismiss;
    final MutableState state4;
    final int flags1;
    final int flags2;
    final int flags3;
    final int flags4;

    TopLayerLabelsContent(float alpha, MutableState state1, MutableState state2, MutableState state3, Function0 onDismiss, MutableState state4, int flags1, int flags2, int flags3, int flags4) {
        super(3);
        this.alpha = alpha;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.onDismiss = onDismiss;
        this.state4 = state4;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    public final void renderTopLayerLabels(e_2 scope, Composer composer, int changed) {
        Intrinsics.i(scope, "$this$AnimatedFadeVisibility");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(1836636141, changed, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:782)");
        }

        float alpha = this.alpha;
        MutableState state1 = this.state1;
        MutableState state2 = this.state2;
        MutableState state3 = this.state3;
        Function0 onDismiss = this.onDismiss;
        MutableState state4 = this.state4;
        int flags1 = this.flags1;
        int flags2 = this.flags2;
        int flags3 = this.flags3;
        int flags4 = this.flags4;
        // Remap the captured changed-flags onto the callee's parameter slots
        int flags = (flags1 >> 3 & 14) | (flags2 >> 15 & 112) | (flags2 >> 15 & 896) | (flags2 >> 15 & 7168) | (flags3 << 9 & 0xE000) | (flags4 << 12 & 458752);
        // Unlike the photo preview layer, no constant bits are added, and the three flags2 terms
        // together equal flags2 >> 15 & 0x1FF0. Example: flags1 = 0x70 gives 14 and flags2 = 1 <<
        // 19 gives 16, so flags = 30.
        TopLayersKt.MapsLayer(alpha, state1, state2, state3, onDismiss, state4, composer, flags);

        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object photoBitmap, Object onDism, Object onInfo) {
        // The parameters named photoBitmap, onDism and onInfo carry the scope, the Composer and
        // the boxed changed int, in that order.
        this.renderTopLayerLabels((e_2) photoBitmap, (Composer) onDism, ((Number) onInfo).intValue());
        return Unit.INSTANCE;
    }
}
