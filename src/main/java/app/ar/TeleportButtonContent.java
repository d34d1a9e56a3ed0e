/*
 * Button content wrapped as teleportButtonLambda. After the null check and skip test, it makes a
 * single t3_2.b call. The call's text comes from h_2.a for R.string.menu_teleport, its color from
 * ContentColors.contentColor(), and a style argument from h0_2.c. Its remaining arguments are
 * zero, null or false.
 */
package app.ar;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.m0_2;

import app.bitmap.h_2;

import i2.h0_2;

import m6.ContentColors;

import n2.a0_2;

import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

import u0.l_2;
import u0.o_2;

import nb.Unit;

final class TeleportButtonContent extends Lambda implements Function3 {
    public static final TeleportButtonContent INSTANCE = new TeleportButtonContent();

    TeleportButtonContent() {
        super(3);
    }

    public final void drawTeleportButton(m0_2 $this$Button, l_2 $composer, int $changed) {
        // A null receiver is rejected here, before the skip test or any call on $composer.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The skip test keeps bits 1, 16 and 64 of $changed. For example, 48 gives 48&81=16 and
        // 16^16=0, so u() decides; 49 gives 17^16=1 and draws.
        if (((($changed & 81) ^ 16) == 0) && $composer.u()) {
            $composer.B();
        } else {
            if (o_2.G()) {
                // The number matches the key that ScreenOnboardingSingletons gives
                // teleportButtonLambda.
                o_2.S(
                        -1110889537,
                        $changed,
                        -1,
                        "tips.routes.peakvisor.view.arscreen.ComposableSingletons$ScreenOnboardingKt.lambda-1.<anonymous> (ScreenOnboarding.kt:665)");
            }
            // The style from h0_2.c is seeded with y1_2.a.c($composer, y1_2.b).i() and a0_2.w.a(),
            // so it depends on what those return for this $composer. The numbers 384, 0, 65530 and
            // 16777211 are passed as given.
            t3_2.b(
                    h_2.a(
                            R.string.menu_teleport,
                            $composer,
                            6),
                    null,
                    ContentColors.contentColor(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    h0_2.c(
                            y1_2.a.c($composer, y1_2.b).i(),
                            0L,
                            0L,
                            a0_2.w.a(),
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16777211,
                            null),
                    $composer,
                    384,
                    0,
                    65530);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The casts to m0_2 and l_2 let a null p1 through, and checkNotNullParameter then throws.
        drawTeleportButton(
                (m0_2) p1,
                (l_2) p2,
                ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
