/*
 * Composable content with an e_2 receiver that shows the R.string.share text through TextKt.b. It
 * passes the result of MaterialTheme.a.c($composer, MaterialTheme.b).k() as the argument before
 * $composer. PeltaTiaSingletons.shareText wraps its INSTANCE.
 */
package peltatia;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import app.bitmap.StringResources_androidKt;

import nb.Unit;

import s0.MaterialTheme;
import s0.TextKt;

import t.e_2;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class ShareTextLambda extends Lambda implements Function3 {
  public static final ShareTextLambda INSTANCE = new ShareTextLambda();

  ShareTextLambda() {
    super(3);
  }

  public final void invoke(e_2 $this$AnimatedFadeVisibility, Composer $composer,
      int $changed) {
    Intrinsics.i($this$AnimatedFadeVisibility, "$this$AnimatedFadeVisibility");
    // Like FadeContentLambda, this has no skip test, so the text call runs on every invocation,
    // whatever $changed holds.
    if (ComposerKt.G()) {
        ComposerKt.S(-201741194, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-2.<anonymous> (PeltaTia.kt:313)");
    }
    // The theme value is read on each call; CancelTextLambda, TeleportTextLambda and
    // TrimTextLambda pass null in that slot instead, with 131070 or 131066 as the last int rather
    // than 65534.
    TextKt.b(StringResources_androidKt.a(R.string.share, $composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.a.c($composer, MaterialTheme.b).k(), $composer, 0, 0, 65534);
    if (ComposerKt.G()) {
        ComposerKt.R();
    }
  }

  @Override
  public Object h(Object o, Object o1, Object o2) {
    invoke((e_2) o, (Composer) o1, ((Number) o2).intValue());
    return Unit.a;
  }
}
