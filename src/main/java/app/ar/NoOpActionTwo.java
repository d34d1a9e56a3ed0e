/*
 * Zero-argument callback with an empty body; invoke runs noOp and returns Unit.INSTANCE, and
 * ActionButtonsContent passes the shared INSTANCE to the dialog.
 */
package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpActionTwo extends Lambda implements ac.Function0 {
    // Singleton instance
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    NoOpActionTwo() {
        super(0);
    }

    public final void noOp() {}

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
