/*
 * Composable content for an AnimatedFadeVisibility scope that hands thirteen captured values to
 * TopLayersKt.PhotoPreviewLayer. The nine display values pass through unchanged. The four captured
 * int words are folded into one flag int, and 0 is passed as the last argument. traceEventStart
 * and the closing ComposerKt.R() are both guarded by ComposerKt.G().
 */
package app.ar;

import ac.Function0;
import ac.Function1;

import android.graphics.Bitmap;

import ac.Function3;

import t.e_2;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class TopLayerFadeContent extends Lambda implements Function3 {
    final float alpha;
    final Bitmap photoBitmap;
    final Function0 onTap;
    final Bitmap previewBitmap;
    final Function1 onLayerEvent;
    final boolean showLabels;
    final Function0 onClose;
    final ArOverlayMode mode;
    final float zoom;
    final int flags1;
    final int flags2;
    final int flags3;
    final int flags4;

    TopLayerFadeContent(float alpha, Bitmap photoBitmap, Function0 onTap, Bitmap previewBitmap, Function1 onLayerEvent, boolean showLabels, Function0 onClose, ArOverlayMode mode, float zoom, int flags1, int flags2, int flags3, int flags4) {
        super(3);
        this.alpha = alpha;
        this.photoBitmap = photoBitmap;
        this.onTap = onTap;
        this.previewBitmap = previewBitmap;
        this.onLayerEvent = onLayerEvent;
        this.showLabels = showLabels;
        this.onClose = onClose;
        this.mode = mode;
        this.zoom = zoom;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    public final void renderTopLayerFade(e_2 scope, Composer composer, int changed) {
        Intrinsics.i(scope, "$this$AnimatedFadeVisibility");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(1526929604, changed, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:765)");
        }

        float alpha = this.alpha;
        Bitmap photoBitmap = this.photoBitmap;
        Function0 onTap = this.onTap;
        Bitmap previewBitmap = this.previewBitmap;
        Function1 onLayerEvent = this.onLayerEvent;
        boolean showLabels = this.showLabels;
        Function0 onClose = this.onClose;
        ArOverlayMode mode = this.mode;
        float zoom = this.zoom;
        int flags1 = this.flags1;
        int flags2 = this.flags2;
        int flags3 = this.flags3;
        int flags4 = this.flags4;
        // Remap the captured changed-flags onto the callee's parameter slots
        int flags = flags1 & 0xE | 0x1040 | flags2 >> 18 & 896 | flags2 >> 15 & 57344 | flags3 << 12 & 458752 | flags4 << 18 & 3670016 | flags2 << 12 & 29360128 | flags1 << 21 & 234881024;
        // The flag int always contains 0x1040 and takes slices of all four words: flags2 feeds
        // three slots and flags1 feeds two. Example: flags1 = 0x72 with the others 0 gives 0x72 &
        // 0xE = 2, and 0x72 << 21 masked to 0xE000000, so flags = 0xE001042.
        TopLayersKt.PhotoPreviewLayer(alpha, photoBitmap, onTap, previewBitmap, onLayerEvent, showLabels, onClose, mode, zoom, composer, flags, 0);

        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object photoBitmap, Object onTap, Object previewBitmap) {
        // The parameters named photoBitmap, onTap and previewBitmap receive the e_2 scope, the
        // Composer and the boxed changed int, in that order.
        this.renderTopLayerFade((e_2) photoBitmap, (Composer) onTap, ((Number) previewBitmap).intValue());
        return Unit.INSTANCE;
    }
}
