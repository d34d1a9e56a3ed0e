/*
 * One static no-op callback instance. d runs perform, which is empty, and returns Unit, so any
 * event routed here is ignored.
 */
package infopanel;

import kotlin.Unit;
import ac.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotoPreviewPoiEmptyCallbackB extends Lambda implements Function0 {
    public static final PhotoPreviewPoiEmptyCallbackB INSTANCE = new PhotoPreviewPoiEmptyCallbackB();

    PhotoPreviewPoiEmptyCallbackB() {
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
