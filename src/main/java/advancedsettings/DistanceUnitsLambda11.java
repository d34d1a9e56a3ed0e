/*
 * Shows a list preference for distance units. A remembered String state starting at "auto" holds
 * the selection, and three key/label pairs offer "auto", "Kilometers" and "Miles". ListPreference
 * receives the title resource, the list and the state, so a value written to the state survives
 * recomposition.
 */
package advancedsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ob.r_2;

import tips.routes.peakvisor.R;

final class DistanceUnitsLambda11 extends Lambda implements Function2 {
   public static final DistanceUnitsLambda11 INSTANCE = new DistanceUnitsLambda11();

   DistanceUnitsLambda11() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // The body runs unless changed & 11 equals 2 and the composer can skip. Changed 2 while
      // skipping jumps to the group end; changed 3 runs the body.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2012792874, changed, -1, "tips.routes.peakvisor.view.advancedsettings.ComposableSingletons$ScreenAdvancedSettingsKt.lambda-11.<anonymous> (ScreenAdvancedSettings.kt:352)");
         }

         composer.startReplaceableGroup(-492369756);
         Object remembered = composer.rememberedValue();
         // Only on first composition is the slot empty, so the state is created once and the same
         // object is returned on every later pass.
         if (remembered == Composer.Companion.getEmpty()) {
            // The initial value "auto" is the same String as the first pair's key, so the starting
            // selection is one of the listed options.
            remembered = SnapshotStateKt.mutableStateOf$default("auto", null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         MutableState unitState = (MutableState)remembered;
         // The list is rebuilt on every pass that runs the body; only the selection state is
         // remembered. Each pair's Int is a string resource id.
         List dropDownList = r_2.p(new Pair[]{new Pair("auto", R.string.settings_units_of_length_auto), new Pair("Kilometers", R.string.settings_kilometers), new Pair("Miles", R.string.settings_miles)});
         AdvancedSettingsScreenKt.ListPreference(R.string.settings_distance_units_title, dropDownList, unitState, composer, 390);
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
