/*
 * Zero-argument callback, shared through INSTANCE, whose body is empty; StatusImageContentAlt
 * passes it as the third callback of NoGeoTagDialog, and invoke only returns Unit.
 */
package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusImageAltNoOp3 extends Lambda implements Function0 {
   public static final StatusImageAltNoOp3 INSTANCE = new StatusImageAltNoOp3();

   StatusImageAltNoOp3() {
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
