/*
 * Wraps a function object so it can be used as a c0_2: a forwards every received value to the
 * function's i method, and b exposes the function itself. Two wrappers count as equal through
 * p_2.d on their b results, and hashCode is the wrapped function's hash, so equality follows the
 * function.
 */
package tips.routes.peakvisor.view.arscreen;

import ac.l_2;

import androidx.lifecycle.c0_2;

import bc.j_2;
import bc.p_2;

import nb.c_2;

final class ArScreenFunctionObserver implements c0_2, j_2 {
    private final l_2 function;

    ArScreenFunctionObserver(l_2 function) {
        p_2.i(function, "function");
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        function.i(obj);
    }

    @Override
    public final c_2 b() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof c0_2) && (obj instanceof j_2)) {
            return p_2.d(b(), ((j_2) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
