/*
 * Renders the cancel label inside a TextButton row. The row receiver is null-checked first. The
 * body is skipped when Compose reports no change and the composer can skip. Otherwise the cancel
 * string resource is resolved and passed to t3_2.b, bracketed by trace markers. The lambda holds
 * no state, so one INSTANCE is shared and wrapped by ComposableSingletons.
 */
package advancedsettings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n2.a0_2;

import s0.t3_2;

import tips.routes.peakvisor.R;

final class CancelButtonLambda8 extends Lambda implements Function3 {
   public static final CancelButtonLambda8 INSTANCE = new CancelButtonLambda8();

   CancelButtonLambda8() {
      super(3);
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
      // The body runs unless the masked change bits equal 16 and the composer can skip. For
      // example, changed 16 while skipping jumps to the group end, but changed 17 gives 17 & 81 =
      // 17 and runs.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1059390794, changed, -1, "tips.routes.peakvisor.view.advancedsettings.ComposableSingletons$ScreenAdvancedSettingsKt.lambda-8.<anonymous> (ScreenAdvancedSettings.kt:267)");
         }

         t3_2.b(StringResources_androidKt.stringResource(R.string.cancel, composer, 6), null, 0L, 0L, null, a0_2.w.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * This untyped bridge casts and unboxes its arguments, so a wrong type or a null third argument
    * throws before anything is composed.
    */
   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
      return Unit.INSTANCE;
   }
}
