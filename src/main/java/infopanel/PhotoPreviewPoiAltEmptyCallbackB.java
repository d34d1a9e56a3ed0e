/*
 * A single shared callback with no behaviour. d runs the empty perform and hands back Unit, so
 * triggering it has no effect.
 */
package infopanel;

import kotlin.Unit;
import ac.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotoPreviewPoiAltEmptyCallbackB extends Lambda implements Function0 {
    public static final PhotoPreviewPoiAltEmptyCallbackB INSTANCE = new PhotoPreviewPoiAltEmptyCallbackB();

    PhotoPreviewPoiAltEmptyCallbackB() {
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
