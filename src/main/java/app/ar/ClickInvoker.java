/*
 * Adapts a stored callback to the no-argument interface: d() runs invoke, which calls the
 * callback's d() and then returns nb.x_2.a.
 */
package app.ar;

import ac.a_2;

final class ClickInvoker extends bc.q_2 implements a_2 {
    final a_2 val$callback;

    ClickInvoker(a_2 function0) {
        super(0);
        this.val$callback = function0;
    }

    public final void invoke() {
        this.val$callback.d();
    }

    @Override
    public Object d() {
        invoke();
        return nb.x_2.a;
    }
}
