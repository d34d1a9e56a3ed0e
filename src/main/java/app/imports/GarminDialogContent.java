/*
 * Composes ImportScreen with a GarminImportViewModel on a FakePeakDao and the three GarminDialog
 * callbacks, all of which do nothing. Apart from those objects and its trace key, it matches
 * DisconnectDialogContent.
 */
package app.imports;

import ac.Function2;

import app.search.FakePeakDao;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class GarminDialogContent extends Lambda implements Function2 {
  public static final GarminDialogContent INSTANCE = new GarminDialogContent();

  GarminDialogContent() {
    super(2);
  }

  public final void Content(Composer $composer, int $changed) {
    // Flags masked with 0xB equal to 2 with a true u() only call B(); any other case composes the
    // screen.
    if (($changed & 0xB) == 2 && $composer.u()) {
      $composer.B();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.S(-1996411927, $changed, -1, "tips.routes.peakvisor.view.imports.ComposableSingletons$ImportScreenKt.lambda-6.<anonymous> (ImportScreen.kt:170)");
      }
      // Each composition builds a new view model here, since it is constructed inside the call.
      ImportScreenKt.ImportScreen(
          new GarminImportViewModel(null, new FakePeakDao(false, 1, null), null, 5, null),
          GarminDialogOnConfirm.INSTANCE,
          GarminDialogOnDismiss.INSTANCE,
          GarminDialogOnDismissRequest.INSTANCE,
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
