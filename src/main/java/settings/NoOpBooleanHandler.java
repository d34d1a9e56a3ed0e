/*
 * Shared do-nothing switch callback; the general data row passes it because SettingItem takes a
 * callback even though that row's switch is disabled.
 */
package settings;

import base.Unit;

import functions.Function1;

import bc.Lambda;

final class NoOpBooleanHandler extends Lambda implements Function1 {
   public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

   NoOpBooleanHandler() {
      super(1);
   }

   public final void invoke(boolean checked) {
   }

   @Override
   public Object invoke(Object checked) {
      invoke(((Boolean) checked).booleanValue());
      return Unit.INSTANCE;
   }
}
