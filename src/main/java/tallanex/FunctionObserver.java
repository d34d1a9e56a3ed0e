/*
 * Adapts a Function1 to the androidx.lifecycle Observer interface: onChanged passes each new value
 * straight to the wrapped function. Equality and hashing are both based on that function, so two
 * adapters around equal functions compare equal.
 */
package tallanex;

import ac.Function1;

import androidx.lifecycle.Observer;

import bc.FunctionAdapter;
import bc.Intrinsics;

import nb.Function;

/** Observer that forwards every change to a Kotlin function. */
final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Set once in the constructor and checked for null there, so onChanged and hashCode can rely
     * on it.
     */
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        // The value is forwarded unchanged, and whatever the function returns is discarded.
        this.function.invoke(p0);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // This also matches adapters of other classes that hold an equal delegate, which keeps
        // equals consistent with hashCode below.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
