/*
 * Resolves the send_log string resource and passes it to t3_2.b. It takes no receiver, so it is a
 * two-argument Function2. The body is skipped when nothing changed and the composer can skip, with
 * trace markers around it while tracing is on.
 */
package advancedsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import s0.t3_2;

import tips.routes.peakvisor.R;

final class SendLogLambda1 extends Lambda implements Function2 {
   public static final SendLogLambda1 INSTANCE = new SendLogLambda1();

   SendLogLambda1() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // The body runs unless changed & 11 equals 2 and the composer can skip. For example, changed
      // 2 while skipping skips, and changed 3 gives 3 & 11 = 3 and runs.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1471706488, changed, -1, "tips.routes.peakvisor.view.advancedsettings.ComposableSingletons$ScreenAdvancedSettingsKt.lambda-1.<anonymous> (ScreenAdvancedSettings.kt:64)");
         }

         t3_2.b(StringResources_androidKt.stringResource(R.string.send_log, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * The bridge casts the composer and unboxes the change bits, so a null or non-Number second
    * argument throws.
    */
   @Override
   public Object invoke(Object p1, Object p2) {
      invoke((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }
}
