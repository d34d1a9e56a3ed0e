/*
 * A no-op zero-argument callback shared through INSTANCE. d calls the empty perform and returns
 * Unit, so using it as a handler changes nothing.
 */
package infopanel;

import kotlin.Unit;
import ac.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotoPreviewPoiEmptyCallbackA extends Lambda implements Function0 {
    public static final PhotoPreviewPoiEmptyCallbackA INSTANCE = new PhotoPreviewPoiEmptyCallbackA();

    PhotoPreviewPoiEmptyCallbackA() {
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
