/*
 * Click action for one thumbnail. PhotoThumbnail creates it with the select callback and its own
 * photo, and invoking it hands that photo to the callback, then returns Unit.
 */
package app.imports;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PhotoClickAction extends Lambda implements Function0 {
    final Function1 onPhotoSelect;
    final ImportedItem photo;

    PhotoClickAction(Function1 onPhotoSelect, ImportedItem photo) {
        super(0);
        this.onPhotoSelect = onPhotoSelect;
        this.photo = photo;
    }

    public final void select() {
        onPhotoSelect.invoke(photo);
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }
}
