/*
 * Zero-argument callback, shared through INSTANCE, whose body is empty; CoordinatesContent passes
 * it to InputCoordinatesDialog, and invoke only returns Unit.
 */
package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CoordinatesNoOp extends Lambda implements Function0 {
   public static final CoordinatesNoOp INSTANCE = new CoordinatesNoOp();

   CoordinatesNoOp() {
      super(0);
   }

   public final void noOp() {
   }

   @Override
   public Object invoke() {
      this.noOp();
      return Unit.INSTANCE;
   }
}
