/*
 * Shows a switch preference titled by the device-sensors string. It is backed by a Boolean state
 * that starts as TRUE and is remembered across recompositions, so a toggle persists while the
 * composition lives. The skip check and trace markers follow the same pattern as the other lambdas
 * in this package.
 */
package advancedsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.R;

final class DeviceSensorsLambda14 extends Lambda implements Function2 {
   public static final DeviceSensorsLambda14 INSTANCE = new DeviceSensorsLambda14();

   DeviceSensorsLambda14() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // The body runs unless changed & 11 equals 2 and the composer can skip. For example, changed
      // 2 while skipping jumps to the group end, while changed 3 runs.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1879502400, changed, -1, "tips.routes.peakvisor.view.advancedsettings.ComposableSingletons$ScreenAdvancedSettingsKt.lambda-14.<anonymous> (ScreenAdvancedSettings.kt:416)");
         }

         // The replaceable group must be closed before SwitchPreference is called. On first
         // composition the slot holds the empty marker, so a new state holding TRUE is stored;
         // later passes reuse that same state.
         composer.startReplaceableGroup(-492369756);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         AdvancedSettingsScreenKt.SwitchPreference(R.string.settings_use_device_sensors_title, (MutableState)remembered, false, null, composer, 54, 12);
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
