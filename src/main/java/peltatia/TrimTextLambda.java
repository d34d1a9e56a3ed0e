/*
 * RowScope-receiver content that calls TextKt.b only when the skip test fails.
 * PeltaTiaSingletons.trimText wraps its INSTANCE with the key 146954642, which it also passes to
 * ComposerKt.S.
 */
package peltatia;

import ac.Function3;

import app.media.TextUtils;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.StringResources_androidKt;

import n1.Color;

import nb.Unit;

import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

/**
 * Trim button label: the R.string.trim text is passed through TextUtils.capitalize before
 * display.
 */
final class TrimTextLambda extends Lambda implements Function3 {
  public static final TrimTextLambda INSTANCE = new TrimTextLambda();

  TrimTextLambda() {
    super(3);
  }

  public final void invoke(RowScope $this$OutlinedButton, Composer $composer,
      int $changed) {
    Intrinsics.i($this$OutlinedButton, "$this$OutlinedButton");
    // For $changed 0, 0 & 81 = 0, which is not 16, so the text is emitted without consulting
    // $composer.u().
    if (($changed & 81) != 16 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(146954642, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-6.<anonymous> (PeltaTia.kt:707)");
      }
      // Compared with CancelTextLambda's call, this one adds Color.b.g() as the third argument and
      // passes 384 and 131066 where that one passes 0 and 131070.
      TextKt.b(TextUtils.capitalize(StringResources_androidKt.a(R.string.trim, $composer, 6)), null, Color.b.g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
      if (ComposerKt.G()) {
          ComposerKt.R();
      }
    } else {
      $composer.B();
    } 
  }

  @Override
  public Object h(Object o, Object o1, Object o2) {
    // The cast arguments reach invoke unchanged; a null o2 throws NullPointerException when
    // intValue() is called.
    invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
    return Unit.a;
  }
}
