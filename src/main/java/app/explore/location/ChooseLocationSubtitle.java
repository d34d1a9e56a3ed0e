/*
 * Composable body that shows the selected-location view with the fixed strings "Title" and
 * "subtitle", skipping itself when no input changed.
 */
package app.explore.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ChooseLocationSubtitle extends Lambda implements Function2 {
  public static final ChooseLocationSubtitle INSTANCE = new ChooseLocationSubtitle();

  ChooseLocationSubtitle() {
    super(2);
  }

  public final void invoke(Composer composer, int changed) {
    // The group is skipped only when the masked change flags equal 2 and the composer allows
    // skipping.
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1508891870, changed, -1, "tips.routes.peakvisor.view.explore.ComposableSingletons$ScreenChooseLocationKt.lambda-4.<anonymous> (ScreenChooseLocation.kt:260)");
      }

      // Makes exactly the same call as ChooseLocationTitle; the two differ only in the key used
      // for wrapping and tracing.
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
