/*
 * Composable body that, unless skipped, calls PeltaTiaKt.showPeltaTiaContent with fixed sample
 * data. That data is the title "Sample trail", Boolean.TRUE, "12323", a TrailStats of literal
 * strings and numbers, nulls, zeros, a new PointF and the SampleTrailAlt no-op callbacks. Its
 * literal values equal SampleTrailLambda's; only the callback singletons differ.
 * PeltaTiaSingletons.sampleTrailAlt wraps it, and CanvasLambda passes that field on.
 */
package peltatia;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.TrailStats;

import u0.Composer;
import u0.ComposerKt;

import android.graphics.PointF;

final class SampleTrailAltLambda extends Lambda implements Function2 {
  public static final SampleTrailAltLambda INSTANCE = new SampleTrailAltLambda();

  SampleTrailAltLambda() {
    super(2);
  }

  public final void invoke(Composer $composer, int $changed) {
    if (($changed & 11) != 2 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(-681032705, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-8.<anonymous> (PeltaTia.kt:848)");
      }
      // The numbered names don't follow argument order: Four and Five go 7th and 8th, Six and
      // Seven 11th and 12th, then Eight, One, Two and Three 25th to 28th. The title, tag, note and
      // range callbacks sit 5th, 9th, 10th and 17th. A new TrailStats and a PointF at (0, 0) are
      // allocated on every run of this branch.
      PeltaTiaKt.showPeltaTiaContent("Sample trail", Boolean.TRUE, "12323", false, SampleTrailAltTitleChanged.INSTANCE, false, SampleTrailAltClickFour.INSTANCE, SampleTrailAltClickFive.INSTANCE, SampleTrailAltTagChanged.INSTANCE, SampleTrailAltNoteChanged.INSTANCE, SampleTrailAltClickSix.INSTANCE, SampleTrailAltClickSeven.INSTANCE, null, null, null, new TrailStats("1000m", "600m", "12m", "13m", "12km/h", "15km/h", "123m", "1223km", "12h", 15888.0D, 13213445454656L, 2123.0D, 1212.0D), SampleTrailAltRangeChanged.INSTANCE, null, null, 0, null, null, true, true, SampleTrailAltClickEight.INSTANCE, SampleTrailAltClickOne.INSTANCE, SampleTrailAltClickTwo.INSTANCE, SampleTrailAltClickThree.INSTANCE, null, 0.0F, 0.0F, new PointF(), 0, $composer, 920350134, 920153526, 920350134, 454);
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
