/*
 * Matches CoordinatesContent except for its key, 1255705888, under which DialogComposables
 * registers it as lambda19, and its callbacks CoordinatesAltNoOp and CoordinatesAltChangeNoOp,
 * which are also empty. Each run passes the same fixed literals to
 * DialogsKt.InputCoordinatesDialog.
 */
package app.ar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CoordinatesContentAlt extends Lambda implements Function2 {
   public static final CoordinatesContentAlt INSTANCE = new CoordinatesContentAlt();

   CoordinatesContentAlt() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // The body is skipped only if changed & 11 is 2 and the composer is skipping: changed 2 may
      // skip, while changed 0 masks to 0 and runs.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1255705888, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$DialogsKt.lambda-19.<anonymous> (Dialogs.kt:470)");
         }

         DialogsKt.InputCoordinatesDialog(0, 1.233, 2.33, 123.0, false, (ac.Function0) (Object) CoordinatesAltNoOp.INSTANCE, (ac.Function3) (Object) CoordinatesAltChangeNoOp.INSTANCE, (u0.Composer) composer, 1772976, 17);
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
