/*
 * Three-argument callback, shared through INSTANCE, with an empty body; CoordinatesContent passes
 * it as the three-argument callback of InputCoordinatesDialog.
 */
package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class CoordinatesChangeNoOp extends Lambda implements Function3 {
   public static final CoordinatesChangeNoOp INSTANCE = new CoordinatesChangeNoOp();

   CoordinatesChangeNoOp() {
      super(3);
   }

   public final void invoke(double latitude, double longitude, double elevation) {
   }

   @Override
   public Object invoke(Object latitude, Object longitude, Object elevation) {
      // Arguments are unboxed with Number.doubleValue first, so a null or non-Number argument
      // throws before the empty body runs.
      this.invoke(((Number)latitude).doubleValue(), ((Number)longitude).doubleValue(), ((Number)elevation).doubleValue());
      return Unit.INSTANCE;
   }
}
