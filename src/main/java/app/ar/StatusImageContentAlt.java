/*
 * Same as StatusImageContent except that it passes 90.0F instead of 0.0F to
 * DialogsKt.NoGeoTagDialog, uses the empty callbacks StatusImageAltNoOp1 to StatusImageAltNoOp3,
 * and reads getLambda16 for SurfaceKt.a. DialogComposables registers it as lambda17 under
 * -1391096143. It remembers a status String starting at "Status..." and a Uri parsed from a fixed
 * address.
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

final class StatusImageContentAlt extends Lambda implements Function2 {
   public static final StatusImageContentAlt INSTANCE = new StatusImageContentAlt();

   StatusImageContentAlt() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // The body is skipped only when changed & 11 is 2 and the composer is skipping; changed 6
      // masks to 2 and may skip, changed 3 masks to 3 and runs.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1391096143, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$DialogsKt.lambda-17.<anonymous> (Dialogs.kt:437)");
         }

         composer.startReplaceableGroup(-492369756);
         Object remembered = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // On first composition the slot holds the Empty marker, so the state is created and
         // stored; afterwards the same object is returned.
         if (remembered == companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default("Status...", null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         MutableState status = (MutableState)remembered;
         // The Uri state sits in a second group with the same key, and the order matters because
         // remembered slots are matched by position.
         composer.startReplaceableGroup(-492369756);
         remembered = composer.rememberedValue();
         if (remembered == companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default(Uri.parse("https://photos.example/photo/Mont-Blanc-Italy-sun-rise.jpeg"), null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         MutableState imageUri = (MutableState)remembered;
         SurfaceKt.a(SizeKt.f(Modifier.Companion, 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F, null, DialogComposables.INSTANCE.getLambda16(), composer, 12582918, 126);
         DialogsKt.NoGeoTagDialog(90.0F, (ac.Function0) (Object) StatusImageAltNoOp1.INSTANCE, (ac.Function0) (Object) StatusImageAltNoOp2.INSTANCE, (ac.Function0) (Object) StatusImageAltNoOp3.INSTANCE, (u0.Composer) composer, 3510);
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
