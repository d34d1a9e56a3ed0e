/*
 * Draws a localized hint string resource as a padded line of text in a theme-derived style. It
 * skips itself when Compose reports that nothing changed.
 */
package app.explore.location;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

import v2.h_2;

final class ChooseLocationHint extends Lambda implements Function2 {
  public static final ChooseLocationHint INSTANCE = new ChooseLocationHint();

  ChooseLocationHint() {
    super(2);
  }

  public final void invoke(Composer composer, int changed) {
    // The text is emitted unless the masked change flags equal 2 while the composer allows
    // skipping; in that case skipToGroupEnd keeps the earlier output.
    if ((changed & 11) != 2 || !composer.getSkipping()) {
      // Tracing runs only while a trace is recording, and the start and end calls must pair up
      // around the body.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1560249821, changed, -1, "tips.routes.peakvisor.view.explore.ComposableSingletons$ScreenChooseLocationKt.lambda-1.<anonymous> (ScreenChooseLocation.kt:203)");
      }

      String text = StringResources_androidKt.stringResource(R.string.or_tap_the_map_to_select_a_destination, composer, 6);
      TextStyle style = y1_2.a.c(composer, y1_2.b).a();
      t3_2.b(text, PaddingKt.k(Modifier.Companion, h_2.n(16), 0.0F, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Untyped entry point that unboxes the change flags and returns Unit, since a Function2 must
    // return an object.
    this.invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
