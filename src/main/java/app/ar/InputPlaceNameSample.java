/*
 * Composable that remembers a String state starting at "Status...", passes
 * DialogComposables.getLambda22 to SurfaceKt.a, then calls DialogsKt.InputPlaceNameDialog with
 * that state, 90.0F and the singletons InputPlaceNameSampleNoOp1 and InputPlaceNameSampleNoOp2 as
 * its two callbacks. DialogComposables registers it as lambda23 under 1314050657.
 */
package app.ar;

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

final class InputPlaceNameSample extends Lambda implements Function2 {
   public static final InputPlaceNameSample INSTANCE = new InputPlaceNameSample();

   InputPlaceNameSample() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1314050657, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$DialogsKt.lambda-23.<anonymous> (Dialogs.kt:527)");
         }

         // Remember pattern: the first composition finds Composer.Companion.getEmpty() in the
         // slot, builds the state and stores it; later runs get the same object back, so any value
         // written into it is kept.
         composer.startReplaceableGroup(-492369756);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            // The 2 leaves mutableStateOf's policy argument at its default.
            remembered = SnapshotStateKt.mutableStateOf$default("Status...", null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         MutableState status = (MutableState)remembered;
         SurfaceKt.a(SizeKt.f(Modifier.Companion, 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F, null, DialogComposables.INSTANCE.getLambda22(), composer, 12582918, 126);
         // The dialog receives the state object itself rather than its current String value.
         DialogsKt.InputPlaceNameDialog((u0.MutableState) (Object) status, 90.0F, (ac.Function0) (Object) InputPlaceNameSampleNoOp1.INSTANCE, (ac.Function0) (Object) InputPlaceNameSampleNoOp2.INSTANCE, (u0.Composer) composer, 3510);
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
