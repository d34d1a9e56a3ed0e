/*
 * Typed form of the function-to-Observer adapter: onChanged hands each value of type T to the
 * wrapped function and ignores its result. Equality and hash code come only from the wrapped
 * function, so two instances around the same function compare equal.
 */
package logbook.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1<T, ?> function;

    FunctionObserver(Function1<T, ?> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(T obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Both interfaces are checked before the cast. After that, only the two delegates are
        // compared.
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
