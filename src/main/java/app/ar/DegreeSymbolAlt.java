/*
 * Identical to DegreeSymbol apart from its key, -1358126595, under which DialogComposables
 * registers it as lambda7. It passes the fixed "°" to TextKt.b without a resource lookup.
 */
package app.ar;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DegreeSymbolAlt extends Lambda implements Function2 {
   public static final DegreeSymbolAlt INSTANCE = new DegreeSymbolAlt();

   DegreeSymbolAlt() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // Skipped only when changed & 11 equals 2 and the composer is skipping; changed 2 may skip,
      // while changed 8 masks to 8 and runs the body.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1358126595, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$DialogsKt.lambda-7.<anonymous> (Dialogs.kt:280)");
         }

         TextKt.b("°", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
