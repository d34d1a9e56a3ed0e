/*
 * Confirm action of the SwitchPreferenceWithDialog dialog. It first passes false to the captured
 * callback, then sets the captured state, which there is the dialog-visible flag, to false, so the
 * switch turns off and the dialog closes.
 */
package settings;

import base.Unit;

import functions.Function0;
import functions.Function1;

import bc.Lambda;

import runtime.MutableState;

final class ResetSwitchAction extends Lambda implements Function0 {
   final Function1 $onChange;
   final MutableState $checkedState;

   ResetSwitchAction(Function1 onChange, MutableState checkedState) {
      super(0);
      this.$onChange = onChange;
      this.$checkedState = checkedState;
   }

   public final void reset() {
      Function1 onChange = this.$onChange;
      Boolean unchecked = Boolean.FALSE;
      onChange.invoke(unchecked);
      this.$checkedState.setValue(unchecked);
   }

   @Override
   public Object invoke() {
      reset();
      return Unit.INSTANCE;
   }
}
