/*
 * Composable body that renders the selected-location view with the fixed strings "Title" and
 * "subtitle", or skips when nothing changed.
 */
package app.explore.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ChooseLocationTitle extends Lambda implements Function2 {
  public static final ChooseLocationTitle INSTANCE = new ChooseLocationTitle();

  ChooseLocationTitle() {
    super(2);
  }

  public final void invoke(Composer composer, int changed) {
    // When the masked change flags equal 2 and the composer allows skipping, the earlier output is
    // kept via skipToGroupEnd.
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1482430264, changed, -1, "tips.routes.peakvisor.view.explore.ComposableSingletons$ScreenChooseLocationKt.lambda-3.<anonymous> (ScreenChooseLocation.kt:252)");
      }

      // Produces the same output as ChooseLocationSubtitle; only the key passed to tracing
      // differs.
      ChooseLocationScreenKt.SelectedLocation("Title", "subtitle", composer, 54);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Untyped entry point that unboxes the flags and returns Unit.
    this.invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
