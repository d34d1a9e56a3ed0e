/*
 * Composable content with an e_2 receiver that calls ProgressIndicatorKt.a with a modifier built
 * by SizeKt.p from Modifier.a_5 and Dp.n(24). PeltaTiaSingletons.fadeContent wraps its INSTANCE,
 * and getFadeContent returns it.
 */
package peltatia;

import ac.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import s0.ProgressIndicatorKt;

import t.e_2;

import u0.Composer;
import u0.ComposerKt;

import v2.Dp;

final class FadeContentLambda extends Lambda implements Function3 {
  public static final FadeContentLambda INSTANCE = new FadeContentLambda();

  FadeContentLambda() {
    super(3);
  }

  public final void invoke(e_2 $this$AnimatedFadeVisibility, Composer $composer,
      int $changed) {
    Intrinsics.i($this$AnimatedFadeVisibility, "$this$AnimatedFadeVisibility");
    // There is no skip test: unlike the RowScope bodies, this one emits on every call, and
    // $changed only reaches ComposerKt.S.
    if (ComposerKt.G()) {
        ComposerKt.S(139707021, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-1.<anonymous> (PeltaTia.kt:306)");
    }
    ProgressIndicatorKt.a(SizeKt.p(Modifier.a_5, Dp.n(24)), 0L, 0.0F, 0L, 0, $composer, 6, 30);
    if (ComposerKt.G()) {
        ComposerKt.R();
    }
  }

  @Override
  public Object h(Object o, Object o1, Object o2) {
    // o must be an e_2 and o1 a Composer, or the cast throws ClassCastException. o2 must be a
    // non-null Number.
    invoke((e_2) o, (Composer) o1, ((Number) o2).intValue());
    return Unit.a;
  }
}
