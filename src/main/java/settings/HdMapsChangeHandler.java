/*
 * Switch callback for the HD maps row. It posts the new boolean to getWifiOnlyFlag, which delivers
 * it on the main thread later, and drops it when that getter returns null. Terrain and satellite
 * rows read that flag for their enabled state.
 */
package settings;

import androidx.lifecycle.MutableLiveData;

import base.Unit;

import functions.Function1;

import bc.Lambda;

import tallanex.MapsDownloadViewModel;

final class HdMapsChangeHandler extends Lambda implements Function1 {
   final MapsDownloadViewModel $model;

   HdMapsChangeHandler(MapsDownloadViewModel model) {
      super(1);
      this.$model = model;
   }

   public final void invoke(boolean checked) {
      MutableLiveData flag = this.$model.getWifiOnlyFlag();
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
