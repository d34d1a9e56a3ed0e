/*
 * Switch callback for the hiking trails row. It posts the new boolean to the view model's
 * getNotificationFlag, the LiveData that row observes, so the switch updates once the main thread
 * delivers it. A null getter result drops the change.
 */
package settings;

import androidx.lifecycle.MutableLiveData;

import base.Unit;

import functions.Function1;

import bc.Lambda;

import tallanex.MapsDownloadViewModel;

final class HikingTrailsChangeHandler extends Lambda implements Function1 {
   final MapsDownloadViewModel $model;

   HikingTrailsChangeHandler(MapsDownloadViewModel model) {
      super(1);
      this.$model = model;
   }

   public final void invoke(boolean checked) {
      MutableLiveData flag = this.$model.getNotificationFlag();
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
