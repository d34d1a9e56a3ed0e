/*
 * Bitmap callback that passes the loaded Bitmap to the captured listener, then sets the view
 * model's expanded state to true. Because the listener runs first, expanded is left unchanged if
 * the listener throws.
 */
package app.map;

import ac.Function1;

import android.graphics.Bitmap;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

final class BitmapLoadCallback extends Lambda implements Function1 {

    final Function1 capturedListener;
    final AchievementViewModel capturedViewModel;

    BitmapLoadCallback(
            Function1 listener,
            AchievementViewModel viewModel
    ) {
        super(1);
        this.capturedListener = listener;
        this.capturedViewModel = viewModel;
    }

    public final void onBitmapLoaded(Bitmap it) {
        Intrinsics.i(it, "it");
        this.capturedListener.i(it);
        this.capturedViewModel.getExpanded().setValue(true);
    }

    @Override
    public Object i(Object p0) {
        onBitmapLoaded((Bitmap) p0);
        return Unit.a;
    }
}
