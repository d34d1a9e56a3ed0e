/*
 * Draws a fixed question asking whether to disconnect an account, as a two-argument composable.
 * ImportScreenComposables wraps it as lambda4 under key -979562632.
 */
package app.imports;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import s0.TextKt;

import u0.Composer;
import u0.ComposerKt;

final class DisconnectGarminMessageContent extends Lambda implements Function2 {
  public static final DisconnectGarminMessageContent INSTANCE = new DisconnectGarminMessageContent();

  DisconnectGarminMessageContent() {
    super(2);
  }

  public final void Content(Composer $composer, int $changed) {
    // Flags masked with 0xB equal to 2 with a true u() only call B(); any other case draws the
    // question.
    if (($changed & 0xB) == 2 && $composer.u()) {
      $composer.B();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.S(-979562632, $changed, -1, "tips.routes.peakvisor.view.imports.ComposableSingletons$ImportScreenKt.lambda-4.<anonymous> (ImportScreen.kt:80)");
      }
      // The literal text goes in directly instead of through a string resource, with flags 6 and
      // 131070.
      TextKt.b("Are you sure you want to disconnect your Garmin account?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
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
