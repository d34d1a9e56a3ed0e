/*
 * Supplies the shared INSTANCE that InputPlaceNameSample passes to InputPlaceNameDialog as the
 * second callback, after NoOp1; invoke runs the empty noOp and returns Unit.INSTANCE.
 */
package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Do-nothing callback for InputPlaceNameDialog. Triggering it changes no state.
 */
final class InputPlaceNameSampleNoOp2 extends Lambda implements Function0 {
   public static final InputPlaceNameSampleNoOp2 INSTANCE = new InputPlaceNameSampleNoOp2();

   InputPlaceNameSampleNoOp2() {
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
