/*
 * RowScope-receiver content that, unless skipped, shows the R.string.menu_teleport text through
 * TextKt.b. PeltaTiaSingletons.teleportText wraps its INSTANCE with the key -394300993, also
 * passed to ComposerKt.S.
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

final class TeleportTextLambda extends Lambda implements Function3 {
  public static final TeleportTextLambda INSTANCE = new TeleportTextLambda();

  TeleportTextLambda() {
    super(3);
  }

  public final void invoke(RowScope $this$OutlinedButton, Composer $composer,
      int $changed) {
    Intrinsics.i($this$OutlinedButton, "$this$OutlinedButton");
    // Only $composer.B() runs when ($changed & 81) equals 16 and $composer.u() is true. For
    // $changed 81, 81 & 81 = 81, so the text is emitted.
    if (($changed & 81) != 16 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(-394300993, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-4.<anonymous> (PeltaTia.kt:649)");
      }
      // The arguments match CancelTextLambda's call exactly except for the string resource, so
      // both labels get the same TextKt.b defaults.
      TextKt.b(StringResources_androidKt.a(R.string.menu_teleport, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
      if (ComposerKt.G()) {
          ComposerKt.R();
      }
    } else {
      $composer.B();
    } 
  }

  @Override
  public Object h(Object o, Object o1, Object o2) {
    // o must be a RowScope and o1 a Composer, and o2 a non-null Number, which is narrowed by
    // intValue().
    invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
    return Unit.a;
  }
}
