/*
 * RowScope-receiver content that, unless skipped, shows the R.string.cancel text through TextKt.b.
 * PeltaTiaSingletons.cancelText wraps its single INSTANCE with the same key this body passes to
 * ComposerKt.S.
 */
package peltatia;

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

final class CancelTextLambda extends Lambda implements Function3 {
  public static final CancelTextLambda INSTANCE = new CancelTextLambda();

  CancelTextLambda() {
    super(3);
  }

  public final void invoke(RowScope $this$OutlinedButton, Composer $composer,
      int $changed) {
    Intrinsics.i($this$OutlinedButton, "$this$OutlinedButton");
    // Three-argument bodies test mask 81 against 16, not 11 against 2. For $changed 16, 16 & 81 =
    // 16, so $composer.u() decides whether the text is emitted. The receiver is never read past
    // the check above.
    if (($changed & 81) != 16 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(-634024823, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-7.<anonymous> (PeltaTia.kt:722)");
      }
      TextKt.b(StringResources_androidKt.a(R.string.cancel, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
      if (ComposerKt.G()) {
          ComposerKt.R();
      }
    } else {
      $composer.B();
    } 
  }

  @Override
  public Object h(Object o, Object o1, Object o2) {
    invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
    return Unit.a;
  }
}
