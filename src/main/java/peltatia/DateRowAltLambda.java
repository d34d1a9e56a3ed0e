/*
 * Composable body that, unless skipped, calls SurfacesKt.SurfaceOnPlaneBackground with three
 * nulls, the lambda from PeltaTiaSingletons.dateChipAlt (which wraps DateChipAltLambda),
 * $composer, 3072 and 7. PeltaTiaSingletons.dateRowAlt wraps it, and that class has no getter for
 * it.
 */
package peltatia;

import ac.Function2;

import app.search.SurfacesKt;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class DateRowAltLambda extends Lambda implements Function2 {
  public static final DateRowAltLambda INSTANCE = new DateRowAltLambda();

  DateRowAltLambda() {
    super(2);
  }

  public final void invoke(Composer $composer, int $changed) {
    // For $changed 2, 2 & 11 = 2, so the result of $composer.u() decides between the call and
    // $composer.B().
    if (($changed & 11) != 2 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(1196366071, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-15.<anonymous> (PeltaTia.kt:987)");
      }
      SurfacesKt.SurfaceOnPlaneBackground(null, null, null, PeltaTiaSingletons.INSTANCE.getDateChipAlt(), $composer, 3072, 7);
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
