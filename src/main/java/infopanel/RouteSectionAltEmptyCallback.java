/*
 * A shared no-op callback. invoke calls the empty perform and returns Unit, so showRouteInfo
 * receives a handler that does nothing.
 */
package infopanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The class is stateless, so the single INSTANCE can be reused for every call.
 */
final class RouteSectionAltEmptyCallback extends Lambda implements Function0 {
    public static final RouteSectionAltEmptyCallback INSTANCE = new RouteSectionAltEmptyCallback();

    RouteSectionAltEmptyCallback() {
        super(0);
    }

    public final void perform() {

    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
