/*
 * Composable body that, unless skipped, calls PeltaTiaKt.showMoreMenuContent with "17 january",
 * true, true and DateChipClickOne to Five in order. PeltaTiaSingletons.dateChip wraps its
 * INSTANCE, and DateRowLambda passes that field's value on.
 */
package peltatia;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class DateChipLambda extends Lambda implements Function2 {
  public static final DateChipLambda INSTANCE = new DateChipLambda();

  DateChipLambda() {
    super(2);
  }

  public final void invoke(Composer $composer, int $changed) {
    // Skipped only when ($changed & 11) equals 2 and $composer.u() is true. For $changed 0, 0 & 11
    // = 0, so the body runs.
    if (($changed & 11) != 2 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(-790803353, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-12.<anonymous> (PeltaTia.kt:971)");
      }
      PeltaTiaKt.showMoreMenuContent("17 january", true, true, DateChipClickOne.INSTANCE, DateChipClickTwo.INSTANCE, DateChipClickThree.INSTANCE, DateChipClickFour.INSTANCE, DateChipClickFive.INSTANCE, $composer, 14380470);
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
