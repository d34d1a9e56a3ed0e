package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that does nothing when invoked. Its shared instance is passed to the dialog content.
 * Zero-argument callback that does nothing; the one shared INSTANCE serves every caller.
 */
final class NoOpActionFour extends Lambda implements ac.Function0 {
    // Singleton instance
    public static final NoOpActionFour INSTANCE = new NoOpActionFour();

    NoOpActionFour() {
        super(0);
    }

    public final void noOp() {}

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
