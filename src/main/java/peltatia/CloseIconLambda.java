/*
 * RowScope-receiver content that, unless skipped, draws the R.drawable.ic_button_close painter
 * through IconKt.b with a SizeKt.p modifier built from Dp.n(24). PeltaTiaSingletons.closeIcon
 * wraps its INSTANCE.
 */
package peltatia;

import ac.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.PainterResources_androidKt;

import nb.Unit;

import s0.IconKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

import v2.Dp;

final class CloseIconLambda extends Lambda implements Function3 {
  public static final CloseIconLambda INSTANCE = new CloseIconLambda();

  CloseIconLambda() {
    super(3);
  }

  public final void invoke(RowScope $this$OutlinedButton, Composer $composer,
      int $changed) {
    Intrinsics.i($this$OutlinedButton, "$this$OutlinedButton");
    // Only $composer.B() runs when ($changed & 81) equals 16 and $composer.u() is true. For
    // $changed 17, 17 & 81 = 17, so the icon is drawn.
    if (($changed & 81) != 16 || !$composer.u()) {
      if (ComposerKt.G()) {
          ComposerKt.S(731496923, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-3.<anonymous> (PeltaTia.kt:327)");
      }
      // Unlike MoreIconLambda, this passes an explicit 24-unit size modifier, and 440 and 8 where
      // that one passes 56 and 12.
      IconKt.b(PainterResources_androidKt.d(R.drawable.ic_button_close, $composer, 6), null, SizeKt.p(Modifier.a_5, Dp.n(24)), 0L, $composer, 440, 8);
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
