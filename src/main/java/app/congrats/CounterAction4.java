/*
 * A do-nothing callback: d() runs the empty a() and returns Unit.a; CounterDialogLambda passes
 * INSTANCE as the fourth of five dialog actions.
 */
package app.congrats;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/* compiled from: CongratulationsDialog.kt */
final class CounterAction4 extends Lambda implements Function0 {
    public static final CounterAction4 INSTANCE = new CounterAction4();

    CounterAction4() {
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
