/*
 * Composable text-button content that fetches the localized input_coordinates_manually string on
 * every run and passes it, with FontWeight.Companion.a(), to TextKt.b. DialogComposables registers
 * it as lambda11 under 2088252838, the key it also traces with.
 */
package app.ar;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import c0.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.R;

final class ManualCoordinatesButton extends Lambda implements Function3 {
   public static final ManualCoordinatesButton INSTANCE = new ManualCoordinatesButton();

   ManualCoordinatesButton() {
      super(3);
   }

   public final void invoke(m0_2 scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      // Runs unless changed & 81 equals 16 while the composer is skipping; e.g. changed 18 masks
      // to 16 and may skip, changed 64 masks to 64 and runs.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2088252838, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$DialogsKt.lambda-11.<anonymous> (Dialogs.kt:385)");
         }

         // Mask 131038 is 131070 minus 32, which also clears bit 5, the slot of the weight
         // argument.
         TextKt.b(StringResources_androidKt.stringResource(R.string.input_coordinates_manually, composer, 6), null, 0L, 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((m0_2)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
