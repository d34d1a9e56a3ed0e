/*
 * Adapts a one-argument function into a LiveData Observer by forwarding each changed value to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * compare equal. To match, the other object must implement both Observer and FunctionAdapter.
 */
package tips.routes.peakvisor.view.imports;

import ac.Function1;

import androidx.lifecycle.Observer;

import bc.FunctionAdapter;
import bc.Intrinsics;

import nb.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   FunctionObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void onChanged(Object p1) {
      this.function.invoke(p1);
   }

   @Override
   public final Function getFunctionDelegate() {
      return (Function1)this.function;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
