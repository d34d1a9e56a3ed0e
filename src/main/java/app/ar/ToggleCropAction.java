/*
 * Zero-argument callback that flips the shared cropped-bitmap state between null and a fresh crop
 * of the bitmap given at construction.
 */
package app.ar;

import ac.a_2;

import android.graphics.Bitmap;

import u0.k1_2;

final class ToggleCropAction extends bc.q_2 implements a_2 {
    ToggleCropAction(Bitmap b, k1_2 state) {
        super(0);
        bitmap = b;
        this.croppedBitmapState = state;
    }

    // Switches between the cropped preview and no preview
    public final void toggleCrop() {
        Bitmap current = PhotoPreviewContent.getCroppedBitmap(croppedBitmapState);
        // Each switch away from null creates a new Bitmap of width height/4*3 from the left edge,
        // so a 1200-high source gives 900 by 1200.
        if (current == null) {
            PhotoPreviewContent.setCroppedBitmap(croppedBitmapState, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getHeight() / 4 * 3, bitmap.getHeight()));
        } else {
            PhotoPreviewContent.setCroppedBitmap(croppedBitmapState, null);
        }
    }

    @Override
    public Object d() {
        toggleCrop();
        return nb.x_2.a;
    }

    final Bitmap bitmap;
    final k1_2 croppedBitmapState;
}
