/*
 * Composable that calls DialogsKt.InputCoordinatesDialog with the fixed literals 0, 1.233, 2.33,
 * 123.0 and false, and with the empty callbacks CoordinatesNoOp and CoordinatesChangeNoOp, so
 * invoking either callback does nothing. DialogComposables registers it as lambda18 under
 * 551620746. It remembers nothing, so every run passes identical values.
 */
package app.ar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CoordinatesContent extends Lambda implements Function2 {
   public static final CoordinatesContent INSTANCE = new CoordinatesContent();

   CoordinatesContent() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // Runs unless changed & 11 equals 2 while the composer is skipping; e.g. changed 6 masks to
      // 2 and may skip, changed 3 masks to 3 and runs.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(551620746, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$DialogsKt.lambda-18.<anonymous> (Dialogs.kt:456)");
         }

         DialogsKt.InputCoordinatesDialog(0, 1.233, 2.33, 123.0, false, (ac.Function0) (Object) CoordinatesNoOp.INSTANCE, (ac.Function3) (Object) CoordinatesChangeNoOp.INSTANCE, (u0.Composer) composer, 1772976, 17);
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
