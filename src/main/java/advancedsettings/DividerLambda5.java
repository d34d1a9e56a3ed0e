/*
 * Emits f1_2.a as a lazy list item, after null-checking the item-scope receiver. The body is
 * skipped when nothing changed and the composer can skip, and trace markers wrap it while tracing
 * is on. The stateless lambda is shared through one INSTANCE.
 */
package advancedsettings;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.f1_2;

final class DividerLambda5 extends Lambda implements Function3 {
   public static final DividerLambda5 INSTANCE = new DividerLambda5();

   DividerLambda5() {
      super(3);
   }

   public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // The body runs unless changed & 81 equals 16 and the composer can skip. For example,
      // changed 80 gives 80 & 81 = 80, so it runs.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(251290022, changed, -1, "tips.routes.peakvisor.view.advancedsettings.ComposableSingletons$ScreenAdvancedSettingsKt.lambda-5.<anonymous> (ScreenAdvancedSettings.kt:150)");
         }

         f1_2.a(null, 0.0F, 0L, composer, 0, 7);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * The bridge casts and unboxes its arguments, so a wrong type or a null third argument throws.
    */
   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
      return Unit.INSTANCE;
   }
}
