/*
 * Adapts a Function1 to an androidx Observer. onChanged passes each emitted value to the wrapped
 * function's invoke, and getFunctionDelegate exposes that function. Region wraps each of its
 * volume observers in one of these before adding it to totalVolume.
 */
package tips.routes.peakvisor.model;

import androidx.lifecycle.Observer;

import gb.Function;

import sb.Function1;

import tb.FunctionAdapter;
import tb.Intrinsics;

final class ObserverAdapter implements Observer, FunctionAdapter {

    private final Function1 function;

    ObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Two adapters count as equal when the other object is both an Observer and a FunctionAdapter
     * with an equal delegate; hashCode uses the same delegate, so equal adapters hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
