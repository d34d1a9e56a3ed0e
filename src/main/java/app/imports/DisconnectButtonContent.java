/*
 * Draws the literal label "Disconnect" inside a Compose TextButton and runs as a three-argument
 * function through invoke. ImportScreenComposables wraps it as lambda1 under key -1081372416.
 */
package app.imports;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import nb.Unit;

import s0.MaterialTheme;
import s0.TextKt;

import u0.Composer;
import u0.ComposerKt;

final class DisconnectButtonContent extends Lambda implements Function3 {
  public static final DisconnectButtonContent INSTANCE = new DisconnectButtonContent();

  DisconnectButtonContent() {
    super(3);
  }

  public final void Content(RowScope $this$TextButton, Composer $composer, int $changed) {
    Intrinsics.i($this$TextButton, "$this$TextButton");
    // Same skip test as the cancel button: flags masked with 0x51 equal to 16 plus a true u() only
    // call B().
    if (($changed & 0x51) == 16 && $composer.u()) {
      $composer.B();
    } else {
      if (ComposerKt.G()) {
        ComposerKt.S(-1081372416, $changed, -1, "tips.routes.peakvisor.view.imports.ComposableSingletons$ImportScreenKt.lambda-1.<anonymous> (ImportScreen.kt:88)");
      }
      // Unlike the cancel label, the third argument here is a value read from MaterialTheme
      // instead of 0L, and the flags are 6 and 131066.
      TextKt.b("Disconnect", null, MaterialTheme.a.a($composer, MaterialTheme.b).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
      if (ComposerKt.G()) {
        ComposerKt.R();
      }
    }
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    this.Content((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
    return Unit.a;
  }
}
