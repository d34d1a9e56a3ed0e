/*
 * Zero-argument callback with an empty body: invoke calls noOp and returns Unit.INSTANCE.
 * PreviewActionButtonsContent passes its shared INSTANCE into the dialog content.
 */
package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreviewNoOpActionThree extends Lambda implements ac.Function0 {
    // Singleton instance
    public static final PreviewNoOpActionThree INSTANCE = new PreviewNoOpActionThree();

    PreviewNoOpActionThree() {
        super(0);
    }

    public final void noOp() {}

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
