/*
 * A do-nothing callback: d() runs the empty a() and returns Unit.a; CounterDialogWithImageLambda
 * passes INSTANCE as the fourth of its five dialog actions.
 */
package app.congrats;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/* compiled from: CongratulationsDialog.kt */
final class CounterImageAction4 extends Lambda implements Function0 {
    public static final CounterImageAction4 INSTANCE = new CounterImageAction4();

    CounterImageAction4() {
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
