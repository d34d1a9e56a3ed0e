/*
 * Remembers the selected unit key, starting at "auto", and a separate Boolean state starting at
 * false. It then passes both states, with the three unit pairs, to ShowListDialogContent. This
 * lets that function read and write both values across recompositions. It is identical to
 * DistanceUnitsLambda12 apart from its key.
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

final class DistanceUnitsLambda13 extends Lambda implements Function2 {
   public static final DistanceUnitsLambda13 INSTANCE = new DistanceUnitsLambda13();

   DistanceUnitsLambda13() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // The body runs unless changed & 11 equals 2 and the composer can skip. For example, changed
      // 2 while skipping skips, while changed 3 gives 3 & 11 = 3 and runs.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(99054244, changed, -1, "tips.routes.peakvisor.view.advancedsettings.ComposableSingletons$ScreenAdvancedSettingsKt.lambda-13.<anonymous> (ScreenAdvancedSettings.kt:393)");
         }

         composer.startReplaceableGroup(-492369756);
         Object remembered = composer.rememberedValue();
         // The companion is held once because both remember blocks compare against its empty
         // marker.
         Composer.Companion composerCompanion = Composer.Companion;
         if (remembered == composerCompanion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default("auto", null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         MutableState unitState = (MutableState)remembered;
         // The list is rebuilt each time the body runs. Its first keys match the Strings the unit
         // state can start with.
         List dropDownList = r_2.p(new Pair[]{new Pair("auto", R.string.settings_units_of_length_auto), new Pair("Kilometers", R.string.settings_kilometers), new Pair("Miles", R.string.settings_miles)});
         // The second remember block reuses the same group key. The composer tells the two slots
         // apart by call order, so swapping the blocks would give each saved state to the other on
         // recomposition.
         composer.startReplaceableGroup(-492369756);
         remembered = composer.rememberedValue();
         if (remembered == composerCompanion.getEmpty()) {
            // The Boolean starts as false and is passed to ShowListDialogContent as its fourth
            // argument.
            remembered = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         // Both states are passed in; the remembered variable now holds the Boolean state, not the
         // unit state.
         AdvancedSettingsScreenKt.ShowListDialogContent(R.string.settings_distance_units_title, dropDownList, unitState, (MutableState)remembered, composer, 3462);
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
