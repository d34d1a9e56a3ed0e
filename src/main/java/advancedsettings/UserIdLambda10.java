/*
 * Composes the whole advanced settings screen with a freshly built view model and a fixed user id
 * string. All three callbacks are no-op singletons, so interacting with the screen changes nothing
 * outside it. The skip check and trace markers match the other lambdas.
 */
package advancedsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.view.advancedsettings.AdvancedSettingsViewModel;

final class UserIdLambda10 extends Lambda implements Function2 {
   public static final UserIdLambda10 INSTANCE = new UserIdLambda10();

   UserIdLambda10() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // The body runs unless changed & 11 equals 2 and the composer can skip.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1889510636, changed, -1, "tips.routes.peakvisor.view.advancedsettings.ComposableSingletons$ScreenAdvancedSettingsKt.lambda-10.<anonymous> (ScreenAdvancedSettings.kt:343)");
         }

         // The view model is created with new rather than remembered, so each pass that runs the
         // body builds another one.
         AdvancedSettingsScreenKt.AdvancedSettingsScreen(new AdvancedSettingsViewModel(null, null, null, 7, null), "UserId: 1234567890", UserIdLambda10NoOp1.INSTANCE, UserIdLambda10NoOp2.INSTANCE, UserIdLambda10NoOp3.INSTANCE, composer, 28088);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      invoke((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }
}
