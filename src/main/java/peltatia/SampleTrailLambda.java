/*
 * Composable body that, unless skipped, calls PeltaTiaKt.showPeltaTiaContent with sample literals:
 * "Sample trail", Boolean.TRUE, "12323", a TrailStats of fixed strings and numbers, nulls, zeros,
 * a new PointF and the SampleTrail no-op callbacks. PeltaTiaSingletons.sampleTrail wraps its
 * INSTANCE, and BitmapImageLambda passes that field on.
 */
package peltatia;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.TrailStats;

import u0.Composer;
import u0.ComposerKt;

import android.graphics.PointF;

final class SampleTrailLambda extends Lambda implements Function2 {
  public static final SampleTrailLambda INSTANCE = new SampleTrailLambda();

  SampleTrailLambda() {
    super(2);
  }

  public final void invoke(Composer $composer, int $changed) {
    if (($changed & 11) != 2 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(400176945, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-10.<anonymous> (PeltaTia.kt:911)");
      }
      // Each callback is bound by position, not by name. Four, Five, Six and Seven go 7th, 8th,
      // 11th and 12th, and Eight, One, Two and Three 25th to 28th, so any callback given real
      // behaviour must keep its slot. TrailStats and PointF are rebuilt on each run.
      PeltaTiaKt.showPeltaTiaContent("Sample trail", Boolean.TRUE, "12323", false, SampleTrailTitleChanged.INSTANCE, false, SampleTrailClickFour.INSTANCE, SampleTrailClickFive.INSTANCE, SampleTrailTagChanged.INSTANCE, SampleTrailNoteChanged.INSTANCE, SampleTrailClickSix.INSTANCE, SampleTrailClickSeven.INSTANCE, null, null, null, new TrailStats("1000m", "600m", "12m", "13m", "12km/h", "15km/h", "123m", "1223km", "12h", 15888.0D, 13213445454656L, 2123.0D, 1212.0D), SampleTrailRangeChanged.INSTANCE, null, null, 0, null, null, true, true, SampleTrailClickEight.INSTANCE, SampleTrailClickOne.INSTANCE, SampleTrailClickTwo.INSTANCE, SampleTrailClickThree.INSTANCE, null, 0.0F, 0.0F, new PointF(), 0, $composer, 920350134, 920153526, 920350134, 454);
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
