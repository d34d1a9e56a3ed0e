/*
 * Composable body that, unless skipped, calls SurfaceKt.a with a SizeKt.f modifier and the lambda
 * in PeltaTiaSingletons.sampleTrailAlt, which wraps SampleTrailAltLambda. It matches
 * BitmapImageLambda's call but names the alternate sample field and creates no bitmaps.
 */
package peltatia;

import ac.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Lambda;

import nb.Unit;

import s0.SurfaceKt;

import u0.Composer;
import u0.ComposerKt;

final class CanvasLambda extends Lambda implements Function2 {
  public static final CanvasLambda INSTANCE = new CanvasLambda();

  CanvasLambda() {
    super(2);
  }

  public final void invoke(Composer $composer, int $changed) {
    if (($changed & 11) != 2 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(-874065180, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-9.<anonymous> (PeltaTia.kt:847)");
      }
      // The field is read through its getter on every run, so a value reassigned to sampleTrailAlt
      // is used on the next run of this body.
      SurfaceKt.a(SizeKt.f(Modifier.a_5, 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F, null, PeltaTiaSingletons.INSTANCE.getSampleTrailAlt(), $composer, 12582918, 126);
      if (ComposerKt.G()) {
          ComposerKt.R();
      }
    } else {
      $composer.B();
    } 
  }

  @Override
  public Object q(Object o1, Object o2) {
    invoke((Composer) o1, ((Number) o2).intValue());
    return Unit.a;
  }
}
