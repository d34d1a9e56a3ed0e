/*
 * Zero-argument callback bound to one MutableState: each invoke writes the string
 * "onCancelClicked" into that state and returns Unit, so composables reading the state see the new
 * value.
 */
package app.ar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelClickAction extends Lambda implements Function0 {
   final MutableState status;

   CancelClickAction(MutableState status) {
      super(0);
      this.status = status;
   }

   public final void onClick() {
      this.status.setValue("onCancelClicked");
   }

   @Override
   public Object invoke() {
      this.onClick();
      return Unit.INSTANCE;
   }
}
