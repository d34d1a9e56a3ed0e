/*
 * Switch callback for the terrain types row. It posts the new boolean to the view model's
 * getAutoUpdateFlag, the LiveData that row reads for its checked state. When that getter returns
 * null, the change is dropped.
 */
package settings;

import androidx.lifecycle.MutableLiveData;

import base.Unit;

import functions.Function1;

import bc.Lambda;

import tallanex.MapsDownloadViewModel;

final class TerrainChangeHandler extends Lambda implements Function1 {
   final MapsDownloadViewModel $model;

   TerrainChangeHandler(MapsDownloadViewModel model) {
      super(1);
      this.$model = model;
   }

   public final void invoke(boolean checked) {
      MutableLiveData flag = this.$model.getAutoUpdateFlag();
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
