/*
 * One static no-op callback. invoke calls the empty perform and yields Unit, so any event sent to
 * it is ignored.
 */
package infopanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The class is stateless, so the single INSTANCE is safe to share across compositions.
 */
final class SaveVideoSectionEmptyCallbackB extends Lambda implements Function0 {
    public static final SaveVideoSectionEmptyCallbackB INSTANCE = new SaveVideoSectionEmptyCallbackB();

    SaveVideoSectionEmptyCallbackB() {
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
