/*
 * Composable that remembers two states, a status String starting at "Status..." and a Uri parsed
 * from a fixed address. It passes DialogComposables.getLambda14 to SurfaceKt.a, then calls
 * DialogsKt.NoGeoTagDialog with 0.0F and the empty callbacks StatusImageNoOp1, StatusImageNoOp2
 * and StatusImageNoOp3. DialogComposables registers it as lambda15 under -1124800835.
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class StatusImageContent extends Lambda implements Function2 {
   public static final StatusImageContent INSTANCE = new StatusImageContent();

   StatusImageContent() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1124800835, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$DialogsKt.lambda-15.<anonymous> (Dialogs.kt:418)");
         }

         // In each remember block, the first composition sees Composer.Companion.getEmpty(),
         // creates the state and stores it; later runs get that same object.
         composer.startReplaceableGroup(-492369756);
         Object remembered = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (remembered == companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default("Status...", null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         MutableState status = (MutableState)remembered;
         // This second group uses the same key; remembered slots are matched by position, so the
         // two blocks must keep this order for each cast to receive its own object.
         composer.startReplaceableGroup(-492369756);
         remembered = composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default(Uri.parse("https://photos.example/photo/Mont-Blanc-Italy-sun-rise.jpeg"), null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         MutableState imageUri = (MutableState)remembered;
         SurfaceKt.a(SizeKt.f(Modifier.Companion, 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F, null, DialogComposables.INSTANCE.getLambda14(), composer, 12582918, 126);
         // The three empty singletons fill the dialog's three callback positions, so invoking any
         // of them does nothing.
         DialogsKt.NoGeoTagDialog(0.0F, (ac.Function0) (Object) StatusImageNoOp1.INSTANCE, (ac.Function0) (Object) StatusImageNoOp2.INSTANCE, (ac.Function0) (Object) StatusImageNoOp3.INSTANCE, (u0.Composer) composer, 3510);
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
