/*
 * Zero-argument callback, shared through INSTANCE, with an empty body; StatusImageContent passes
 * it as the first callback of NoGeoTagDialog.
 */
package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusImageNoOp1 extends Lambda implements Function0 {
   public static final StatusImageNoOp1 INSTANCE = new StatusImageNoOp1();

   StatusImageNoOp1() {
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
