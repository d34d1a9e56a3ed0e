/*
 * Passes a Uri on to controller.onImageSelected. The Object overload casts its argument to Uri,
 * calls the typed invoke and returns Unit.
 */
package app.ar;

import ac.Function1;

import android.net.Uri;

import bc.Lambda;

import nb.Unit;

final class PhotoUriCallback extends Lambda implements Function1 {
    final ArScreenController controller;

    PhotoUriCallback(ArScreenController controller) {
        super(1);
        this.controller = controller;
    }

    public final void invoke(Uri it) {
        this.controller.onImageSelected(it);
    }

    @Override
    public Object invoke(Object uri) {
        // A null argument passes through the cast unchanged and reaches onImageSelected as null.
        this.invoke((Uri) uri);
        return Unit.INSTANCE;
    }
}
