/*
 * Zero-argument callback that sets its captured MutableState to false; the dismiss button in
 * SwitchPreferenceWithDialog uses it to hide the confirmation dialog.
 */
package settings;

import base.Unit;

import functions.Function0;

import bc.Lambda;

import runtime.MutableState;

final class ClearFlagAction extends Lambda implements Function0 {
   final MutableState $checkedState;

   ClearFlagAction(MutableState checkedState) {
      super(0);
      this.$checkedState = checkedState;
   }

   public final void clear() {
      this.$checkedState.setValue(Boolean.FALSE);
   }

   @Override
   public Object invoke() {
      clear();
      return Unit.INSTANCE;
   }
}
