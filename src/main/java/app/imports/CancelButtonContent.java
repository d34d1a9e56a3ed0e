/*
 * Draws the cancel string resource as the label of a Compose TextButton. invoke lets it run as a
 * three-argument function of row scope, composer and change flags, and ImportScreenComposables
 * wraps it as lambda2.
 */
package app.imports;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.StringResources_androidKt;

import nb.Unit;

import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class CancelButtonContent extends Lambda implements Function3 {
  public static final CancelButtonContent INSTANCE = new CancelButtonContent();

  CancelButtonContent() {
    super(3);
  }

  public final void Content(RowScope $this$TextButton, Composer $composer, int $changed) {
    Intrinsics.i($this$TextButton, "$this$TextButton");
    // Change flags masked with 0x51 that equal 16, together with a true composer u(), take the
    // branch that only calls B(). Every other case draws the text.
    if (($changed & 0x51) == 16 && $composer.u()) {
      $composer.B();
    } else {
      // The trace calls S and R run only while ComposerKt.G() is true. Key -100417602 matches the
      // one ImportScreenComposables gives this content.
      if (ComposerKt.G()) {
        ComposerKt.S(-100417602, $changed, -1, "tips.routes.peakvisor.view.imports.ComposableSingletons$ImportScreenKt.lambda-2.<anonymous> (ImportScreen.kt:98)");
      }
      TextKt.b(StringResources_androidKt.a(R.string.cancel, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
