/*
 * One static no-op callback. invoke runs the empty perform and returns Unit, so the save-video
 * handler it fills has no effect.
 */
package infopanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The class has no state, so every use can share the one INSTANCE.
 */
final class SaveVideoSectionAltEmptyCallbackB extends Lambda implements Function0 {
    public static final SaveVideoSectionAltEmptyCallbackB INSTANCE = new SaveVideoSectionAltEmptyCallbackB();

    SaveVideoSectionAltEmptyCallbackB() {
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
