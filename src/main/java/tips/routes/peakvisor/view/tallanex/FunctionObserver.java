/*
 * Same adapter as the one in the imports package: each LiveData change is forwarded to the wrapped
 * one-argument function. equals and hashCode delegate to that function, so wrappers of one
 * function match. Because it is package-private, this copy is reachable only from the tallanex
 * view package.
 */
package tips.routes.peakvisor.view.tallanex;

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
