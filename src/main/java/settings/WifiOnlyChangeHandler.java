/*
 * Switch callback for the wifi_only_downloads row. It posts the new boolean to the view model's
 * getLowBatteryFlag, the LiveData that row reads for its checked state, or drops it when that
 * getter returns null.
 */
package settings;

import androidx.lifecycle.MutableLiveData;

import base.Unit;

import functions.Function1;

import bc.Lambda;

import tallanex.MapsDownloadViewModel;

final class WifiOnlyChangeHandler extends Lambda implements Function1 {
   final MapsDownloadViewModel $model;

   WifiOnlyChangeHandler(MapsDownloadViewModel model) {
      super(1);
      this.$model = model;
   }

   public final void invoke(boolean checked) {
      MutableLiveData flag = this.$model.getLowBatteryFlag();
      if (flag != null) {
         flag.postValue(checked);
      }

   }

   @Override
   public Object invoke(Object checked) {
      invoke(((Boolean) checked).booleanValue());
      return Unit.INSTANCE;
   }
}
