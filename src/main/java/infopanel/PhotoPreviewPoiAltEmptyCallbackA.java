/*
 * A shared no-op zero-argument callback. d calls the empty perform and returns Unit, so any
 * handler slot given this instance does nothing.
 */
package infopanel;

import kotlin.Unit;
import ac.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotoPreviewPoiAltEmptyCallbackA extends Lambda implements Function0 {
    public static final PhotoPreviewPoiAltEmptyCallbackA INSTANCE = new PhotoPreviewPoiAltEmptyCallbackA();

    PhotoPreviewPoiAltEmptyCallbackA() {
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
