/*
 * RowScope-receiver content that, unless skipped, draws the R.drawable.ic_more painter through
 * IconKt.b. PeltaTiaSingletons.moreIcon wraps its INSTANCE with the key 141541061, which it also
 * passes to ComposerKt.S.
 */
package peltatia;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.PainterResources_androidKt;

import nb.Unit;

import s0.IconKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class MoreIconLambda extends Lambda implements Function3 {
  public static final MoreIconLambda INSTANCE = new MoreIconLambda();

  MoreIconLambda() {
    super(3);
  }

  public final void invoke(RowScope $this$OutlinedButton, Composer $composer,
      int $changed) {
    Intrinsics.i($this$OutlinedButton, "$this$OutlinedButton");
    // Only $composer.B() runs when ($changed & 81) equals 16 and $composer.u() is true. For
    // $changed 80, 80 & 81 = 80, so the icon is drawn.
    if (($changed & 81) != 16 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(141541061, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-5.<anonymous> (PeltaTia.kt:665)");
      }
      // null fills the modifier slot, so no size is set here, unlike CloseIconLambda's 24-unit
      // modifier.
      IconKt.b(PainterResources_androidKt.d(R.drawable.ic_more, $composer, 6), null, null, 0L, $composer, 56, 12);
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
