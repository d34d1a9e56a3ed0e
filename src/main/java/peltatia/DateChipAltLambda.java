/*
 * Composable body that, unless skipped, calls PeltaTiaKt.showMoreMenuContent with the label "17
 * january", two true flags and the five DateChipAltClick callbacks, One to Five in order. It
 * equals DateChipLambda except for those singletons. PeltaTiaSingletons.dateChipAlt wraps it, and
 * DateRowAltLambda reads that field.
 */
package peltatia;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class DateChipAltLambda extends Lambda implements Function2 {
  public static final DateChipAltLambda INSTANCE = new DateChipAltLambda();

  DateChipAltLambda() {
    super(2);
  }

  public final void invoke(Composer $composer, int $changed) {
    if (($changed & 11) != 2 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(1089372617, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-14.<anonymous> (PeltaTia.kt:988)");
      }
      // Argument position decides which callback showMoreMenuContent receives, so giving any
      // DateChipAltClick class a body means keeping it in its slot.
      PeltaTiaKt.showMoreMenuContent("17 january", true, true, DateChipAltClickOne.INSTANCE, DateChipAltClickTwo.INSTANCE, DateChipAltClickThree.INSTANCE, DateChipAltClickFour.INSTANCE, DateChipAltClickFive.INSTANCE, $composer, 14380470);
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
