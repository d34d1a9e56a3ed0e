/*
 * A shared callback that does nothing. d calls the empty perform and yields Unit, so wherever it
 * is passed, triggering it has no effect.
 */
package infopanel;

import kotlin.Unit;
import ac.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotoPreviewPoiEmptyCallbackC extends Lambda implements Function0 {
    public static final PhotoPreviewPoiEmptyCallbackC INSTANCE = new PhotoPreviewPoiEmptyCallbackC();

    PhotoPreviewPoiEmptyCallbackC() {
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
