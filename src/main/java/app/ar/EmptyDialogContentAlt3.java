/*
 * Registered in DialogComposables as lambda22 under -650117914, the same key passed to
 * traceEventStart here, so its trace events line up with that registration.
 */
package app.ar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable whose body holds only tracing. InputPlaceNameSample passes it to SurfaceKt.a
 * through getLambda22.
 */
final class EmptyDialogContentAlt3 extends Lambda implements Function2 {
   public static final EmptyDialogContentAlt3 INSTANCE = new EmptyDialogContentAlt3();

   EmptyDialogContentAlt3() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // Skip test: changed & 11 equal to 2, together with a skipping composer, calls
      // skipToGroupEnd; e.g. changed 2 or 6 may skip, while changed 0 runs the trace-only body.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-650117914, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$DialogsKt.lambda-22.<anonymous> (Dialogs.kt:533)");
         }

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
