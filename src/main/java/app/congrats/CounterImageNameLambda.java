/*
 * A two-argument callback that ignores its values: q casts the first to Number and the second to
 * String, and invoke only hands str to Intrinsics.i; CounterDialogWithImageLambda passes it as its
 * last callback.
 */
package app.congrats;

import ac.Function2;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

/* compiled from: CongratulationsDialog.kt */
final class CounterImageNameLambda extends Lambda implements Function2 {
    public static final CounterImageNameLambda INSTANCE = new CounterImageNameLambda();

    CounterImageNameLambda() {
        super(2);
    }

    @Override
    public Object q(Object num, Object str) {
        invoke(((Number) num).intValue(), (String) str);
        return Unit.a;
    }

    public final void invoke(int i, String str) {
        Intrinsics.i(str, "<anonymous parameter 1>");
    }
}
