/*
 * Composable body that, unless skipped, passes three nulls and the lambda from
 * PeltaTiaSingletons.dateChip, which wraps DateChipLambda, to SurfacesKt.SurfaceOnPlaneBackground.
 * PeltaTiaSingletons.dateRow wraps it, and that class has no getter for it.
 */
package peltatia;

import ac.Function2;

import app.search.SurfacesKt;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class DateRowLambda extends Lambda implements Function2 {
  public static final DateRowLambda INSTANCE = new DateRowLambda();

  DateRowLambda() {
    super(2);
  }

  public final void invoke(Composer $composer, int $changed) {
    if (($changed & 11) != 2 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(-1768973575, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-13.<anonymous> (PeltaTia.kt:970)");
      }
      // The getter is called on each run, so this body uses whatever lambda dateChip holds at that
      // moment.
      SurfacesKt.SurfaceOnPlaneBackground(null, null, null, PeltaTiaSingletons.INSTANCE.getDateChip(), $composer, 3072, 7);
      if (ComposerKt.G()) {
          ComposerKt.R();
      }
    } else {
      $composer.B();
    } 
  }

  @Override
  public Object q(Object o, Object o1) {
    invoke((Composer) o, ((Number) o1).intValue());
    return Unit.a;
  }
}
