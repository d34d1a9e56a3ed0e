/*
 * A no-op callback kept as one instance. invoke runs perform, which is empty, and returns Unit, so
 * the handler slot it fills does nothing.
 */
package infopanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The class holds no state, so every use can share INSTANCE.
 */
final class SaveVideoSectionEmptyCallbackC extends Lambda implements Function0 {
    public static final SaveVideoSectionEmptyCallbackC INSTANCE = new SaveVideoSectionEmptyCallbackC();

    SaveVideoSectionEmptyCallbackC() {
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
