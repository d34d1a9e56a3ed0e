/*
 * A no-op callback kept as one instance. invoke runs the empty perform and returns Unit, so the
 * route panel's handler does nothing.
 */
package infopanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No fields, so one shared INSTANCE serves every composition.
 */
final class RouteSectionEmptyCallback extends Lambda implements Function0 {
    public static final RouteSectionEmptyCallback INSTANCE = new RouteSectionEmptyCallback();

    RouteSectionEmptyCallback() {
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
