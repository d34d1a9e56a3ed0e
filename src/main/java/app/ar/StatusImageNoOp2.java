/*
 * Zero-argument callback, shared through INSTANCE, with an empty body; StatusImageContent passes
 * it as the second callback of NoGeoTagDialog.
 */
package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusImageNoOp2 extends Lambda implements Function0 {
   public static final StatusImageNoOp2 INSTANCE = new StatusImageNoOp2();

   StatusImageNoOp2() {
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
