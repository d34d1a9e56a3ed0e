/*
 * Emits a Spacer as a lazy list item. Its modifier comes from s_2.p applied to Modifier.Companion
 * and h_2.n(64). The item-scope receiver is null-checked first, and the body is skipped when
 * nothing changed and the composer can skip.
 */
package advancedsettings;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v2.h_2;

final class SpacerLambda6 extends Lambda implements Function3 {
   public static final SpacerLambda6 INSTANCE = new SpacerLambda6();

   SpacerLambda6() {
      super(3);
   }

   public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // The body runs unless changed & 81 equals 16 and the composer can skip. For example,
      // changed 16 while skipping skips, while changed 17 runs.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1788945276, changed, -1, "tips.routes.peakvisor.view.advancedsettings.ComposableSingletons$ScreenAdvancedSettingsKt.lambda-6.<anonymous> (ScreenAdvancedSettings.kt:160)");
         }

         // The modifier is rebuilt each time the body runs from the same constant 64, so its value
         // does not vary between passes.
         SpacerKt.Spacer(s_2.p(Modifier.Companion, h_2.n(64)), composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * The bridge casts each argument and returns Unit; a wrong type or a null third argument
    * throws.
    */
   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
      return Unit.INSTANCE;
   }
}
