/*
 * Composable label that fetches the latitude string resource on each run and emits it through
 * TextKt.b after TextUtils.capitalize. DialogComposables registers it as lambda4 under -793374167,
 * the key passed to traceEventStart. Unlike the button contents it takes no scope argument, so no
 * null check comes before the skip test.
 */
package app.ar;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.media.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.R;

final class LatitudeLabel extends Lambda implements Function2 {
   public static final LatitudeLabel INSTANCE = new LatitudeLabel();

   LatitudeLabel() {
      super(2);
   }

   public final void invoke(Composer composer, int changed) {
      // Skipped only when changed & 11 equals 2 while the composer is skipping; changed 2 may
      // skip, while changed 3 masks to 3 and runs.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-793374167, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$DialogsKt.lambda-4.<anonymous> (Dialogs.kt:250)");
         }

         // The localized string passes through TextUtils.capitalize first. Mask 131070 leaves
         // only bit 0 clear, and unlike the buttons no FontWeight is passed.
         TextKt.b(TextUtils.capitalize(StringResources_androidKt.stringResource(R.string.latitude, composer, 6)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
