/*
 * A no-op callback kept as one static instance. d invokes the empty perform and returns Unit, so
 * the slot it fills does nothing when called.
 */
package infopanel;

import kotlin.Unit;
import ac.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotoPreviewPoiAltEmptyCallbackC extends Lambda implements Function0 {
    public static final PhotoPreviewPoiAltEmptyCallbackC INSTANCE = new PhotoPreviewPoiAltEmptyCallbackC();

    PhotoPreviewPoiAltEmptyCallbackC() {
        super(0);
    }

    public final void perform() {

    }

    @Override
    public Object d() {
        perform();
        return Unit.INSTANCE;
    }
}
