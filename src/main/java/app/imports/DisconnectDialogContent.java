/*
 * Composes ImportScreen with a GarminImportViewModel built on a FakePeakDao and three callback
 * objects whose run methods are empty. Confirming or dismissing this screen therefore does
 * nothing.
 */
package app.imports;

import ac.Function2;

import app.search.FakePeakDao;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class DisconnectDialogContent extends Lambda implements Function2 {
  public static final DisconnectDialogContent INSTANCE = new DisconnectDialogContent();

  DisconnectDialogContent() {
    super(2);
  }

  public final void Content(Composer $composer, int $changed) {
    // In the two-argument form of the skip test, the flags are masked with 0xB and compared to 2,
    // and the draw still needs a true u().
    if (($changed & 0xB) == 2 && $composer.u()) {
      $composer.B();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.S(-1337857709, $changed, -1, "tips.routes.peakvisor.view.imports.ComposableSingletons$ImportScreenKt.lambda-5.<anonymous> (ImportScreen.kt:162)");
      }
      // GarminDialogContent makes the same call with the same 3512 flags; only the empty callback
      // objects differ.
      ImportScreenKt.ImportScreen(
          new GarminImportViewModel(null, new FakePeakDao(false, 1, null), null, 5, null),
          DisconnectDialogOnConfirm.INSTANCE,
          DisconnectDialogOnDismiss.INSTANCE,
          DisconnectDialogOnDismissRequest.INSTANCE,
          $composer, 3512
      );
      if (ComposerKt.G()) {
        ComposerKt.R();
      }
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.Content((Composer)p1, ((Number)p2).intValue());
    return Unit.a;
  }
}
