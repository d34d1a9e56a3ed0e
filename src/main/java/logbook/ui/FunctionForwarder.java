/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, so each change notification
 * passes the new value straight to the function. Equality and hashing follow the wrapped function,
 * so two adapters around the same function count as equal observers.
 */
package logbook.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionForwarder implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionForwarder(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other object that is both an Observer and a FunctionAdapter is compared by its
        // delegate. Everything else, including null, is unequal.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, because both use only the delegate.
        return getFunctionDelegate().hashCode();
    }
}
