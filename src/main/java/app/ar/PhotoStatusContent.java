/*
 * Composable that remembers a status String state starting at "Status..." and a state holding a
 * Uri parsed from a fixed address. It passes DialogComposables.getLambda20 to SurfaceKt.a, then
 * calls DialogsKt.ImageWithStatusDialog with both states, 90.0F and a cancel callback. The
 * callback is a remembered CancelClickAction bound to the status state, so invoking it sets that
 * same state to "onCancelClicked". DialogComposables registers this composable as lambda21 under
 * 2137180588.
 */
package app.ar;

import android.net.Uri;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PhotoStatusContent extends Lambda implements Function2 {
   public static final PhotoStatusContent INSTANCE = new PhotoStatusContent();

   PhotoStatusContent() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2137180588, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$DialogsKt.lambda-21.<anonymous> (Dialogs.kt:495)");
         }

         // The first composition finds Composer.Companion.getEmpty() and stores a new state; later
         // runs get the same object back.
         composer.startReplaceableGroup(-492369756);
         Object remembered = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (remembered == companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default("Status...", null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         MutableState status = (MutableState)remembered;
         // The Uri state sits in a second group with the same key; slots are matched by position,
         // so swapping the two blocks would hand each cast the other's object.
         composer.startReplaceableGroup(-492369756);
         remembered = composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default(Uri.parse("https://photos.example/photo/Mont-Blanc-Italy-sun-rise.jpeg"), null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         MutableState imageUri = (MutableState)remembered;
         SurfaceKt.a(SizeKt.f(Modifier.Companion, 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F, null, DialogComposables.INSTANCE.getLambda20(), composer, 12582918, 126);
         composer.startReplaceableGroup(1157296644);
         // A new CancelClickAction is built when composer.changed reports a status object
         // different from the one stored last time, or when nothing is stored yet; since status is
         // itself remembered it normally stays the same object, so one action is reused.
         boolean statusChanged = composer.changed(status);
         Object onCancel = composer.rememberedValue();
         if (statusChanged || onCancel == companion.getEmpty()) {
            onCancel = new CancelClickAction(status);
            composer.updateRememberedValue(onCancel);
         }

         composer.endReplaceableGroup();
         Function0 onCancelClicked = (Function0)onCancel;
         DialogsKt.ImageWithStatusDialog((u0.MutableState) (Object) status, (u0.MutableState) (Object) imageUri, 90.0F, (ac.Function0) (Object) onCancelClicked, (u0.Composer) composer, 438);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
