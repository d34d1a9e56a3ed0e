/*
 * Composable body that, unless its skip test holds, creates two ARGB_8888 bitmaps of 500x500 and
 * 500x100 and then calls SurfaceKt.a with a SizeKt.f modifier and the lambda held in
 * PeltaTiaSingletons.sampleTrail, which wraps SampleTrailLambda. PeltaTiaSingletons.bitmapImage
 * wraps its single INSTANCE.
 */
package peltatia;

import ac.Function2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import s0.SurfaceKt;

import u0.Composer;
import u0.ComposerKt;

final class BitmapImageLambda extends Lambda implements Function2 {
  public static final BitmapImageLambda INSTANCE = new BitmapImageLambda();

  BitmapImageLambda() {
    super(2);
  }

  public final void invoke(Composer $composer, int $changed) {
    // The body is skipped, leaving only $composer.B(), when ($changed & 11) equals 2 and
    // $composer.u() returns true. For $changed 3, 3 & 11 = 3, so the body runs without asking u().
    if (($changed & 11) != 2 || !$composer.u()) {
      // ComposerKt.S and ComposerKt.R run as a pair, each only when ComposerKt.G() is true. The
      // key 1502328748 equals the one PeltaTiaSingletons.bitmapImage is built with.
      if (ComposerKt.G()) {
          ComposerKt.S(1502328748, $changed, -1, "tips.routes.peakvisor.view.popups.trail.ComposableSingletons$PeltaTiaKt.lambda-11.<anonymous> (PeltaTia.kt:906)");
      }
      // Both bitmaps are filled white but not passed on.
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      Bitmap bitmap = Bitmap.createBitmap(500, 500, config);
      Intrinsics.h(bitmap, "createBitmap(...)");
      (new Canvas(bitmap)).drawColor(-1);
      Bitmap bitmap2 = Bitmap.createBitmap(500, 100, config);
      Intrinsics.h(bitmap2, "createBitmap(...)");
      (new Canvas(bitmap2)).drawColor(-1);
      SurfaceKt.a(SizeKt.f(Modifier.a_5, 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F, null, PeltaTiaSingletons.INSTANCE.getSampleTrail(), $composer, 12582918, 126);
      if (ComposerKt.G()) {
          ComposerKt.R();
      }
    } else {
      $composer.B();
    } 
  }

  @Override
  public Object q(Object o, Object o1) {
    // o must be a Composer and o1 a non-null Number. A Long is narrowed by intValue(), so
    // 4294967298L arrives as 2.
    invoke((Composer) o, ((Number) o1).intValue());
    return Unit.a;
  }
}
