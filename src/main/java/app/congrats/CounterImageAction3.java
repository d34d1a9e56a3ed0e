/*
 * A do-nothing callback: d() runs the empty a() and returns Unit.a; CounterDialogWithImageLambda
 * passes INSTANCE as the third of its five dialog actions.
 */
package app.congrats;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/* compiled from: CongratulationsDialog.kt */
final class CounterImageAction3 extends Lambda implements Function0 {
    public static final CounterImageAction3 INSTANCE = new CounterImageAction3();

    CounterImageAction3() {
        super(0);
    }

    @Override
    public Object d() {
        a();
        return Unit.a;
    }

    public final void a() {
    }
}
