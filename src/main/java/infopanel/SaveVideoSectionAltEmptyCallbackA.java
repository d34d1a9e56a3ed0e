/*
 * A shared no-op callback. invoke calls the empty perform and returns Unit, so this argument to
 * showSaveVideoInfo does nothing when fired.
 */
package infopanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The class is stateless, so its single INSTANCE is reused each time the alternate section
 * composes.
 */
final class SaveVideoSectionAltEmptyCallbackA extends Lambda implements Function0 {
    public static final SaveVideoSectionAltEmptyCallbackA INSTANCE = new SaveVideoSectionAltEmptyCallbackA();

    SaveVideoSectionAltEmptyCallbackA() {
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
