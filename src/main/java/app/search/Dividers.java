/*
 * Draws a horizontal hairline divider, defaulting to the empty modifier and a theme color read
 * from e1_2. It follows the Compose calling convention: the changed and defaultFlags bitmasks tell
 * which arguments are unchanged or defaulted, so the body can be skipped. A restart lambda reruns
 * the function with the captured arguments when recomposition is needed.
 */
package app.search;

import ac.p_2;

import bc.q_2;

import nb.x_2;

import s0.e1_2;
import s0.f1_2;

import u0.e2_2;
import u0.l_2;
import u0.o2_2;
import u0.o_2;

import v2.h_2;

public abstract class Dividers {
    public static final void HorizontalHairlineDivider(androidx.compose.ui.e_2 modifier, long color, l_2 composer, int changed, int defaultFlags) {
        int dirty;
        final androidx.compose.ui.e_2 capturedModifier;
        final long capturedColor;
        l_2 composer2;
        l_2 $composer = composer.r(-1612016494);
        // Compose change/default bitmasks: bit 0 = modifier, bit 1 = color
        int dirty2 = defaultFlags & 1;
        if (dirty2 != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The modifier's bits are under mask 14: 4 marks it changed and 2 marks it unchanged,
            // and bits already set by the caller are kept.
            dirty = ($composer.U(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // The color's bits are under mask 112: 32 means changed and 16 unchanged, and a
            // defaulted color counts as unchanged.
            dirty |= (defaultFlags & 2) == 0 && $composer.j(color) ? 32 : 16;
        }
        // Mask 91 covers bit 0 and both parameters' bits; it equals 18 (2 | 16) only when both are
        // unchanged, and then the body is skipped if the composer allows it.
        if ((dirty & 91) == 18 && $composer.u()) {
            $composer.B();
            capturedModifier = modifier;
            composer2 = $composer;
            capturedColor = color;
        } else {
            $composer.q();
            // Defaults are filled in when bit 0 of changed is clear or I() is true; otherwise the
            // previous values stand.
            if ((changed & 1) == 0 || $composer.I()) {
                if (dirty2 != 0) {
                    modifier = androidx.compose.ui.e_2.a_5;
                }
                if ((defaultFlags & 2) != 0) {
                    color = e1_2.a.a($composer, e1_2.c);
                    // -113 clears the color's bits, since a newly read theme color has no known
                    // change state.
                    dirty &= -113;
                }
            } else {
                $composer.B();
                if ((defaultFlags & 2) != 0) {
                    dirty &= -113;
                }
            }
            $composer.S();
            if (o_2.G()) {
                o_2.S(-1612016494, dirty, -1, "tips.routes.peakvisor.view.compose.HorizontalHairlineDivider (Dividers.kt:13)");
            }
            // Modifier bits pass through as dirty & 14, 48 marks the fixed thickness argument, and
            // the color bits shift left by 3 into the third slot under mask 896.
            f1_2.a(modifier, h_2.w.a(), color, $composer, (dirty & 14) | 48 | ((dirty << 3) & 896), 0);
            if (o_2.G()) {
                o_2.R();
            }
            capturedModifier = modifier;
            capturedColor = color;
            composer2 = $composer;
        }
        // Null when no restart scope is needed; otherwise it receives the lambda that recomposes
        // this divider.
        o2_2 endRestartGroup = composer2.y();
        if (endRestartGroup != null) {
            final class HairlineDividerContent extends q_2 implements p_2 {
                HairlineDividerContent() {
                    super(2);
                }

                @Override
                public Object q(Object p1, Object p2) {
                    recompose((l_2) p1, ((Number) p2).intValue());
                    return x_2.a;
                }

                public final void recompose(l_2 composer3, int i) {
                    // changed | 1 sets bit 0, so the rerun keeps the captured modifier and color
                    // instead of recomputing defaults.
                    Dividers.HorizontalHairlineDivider(capturedModifier, capturedColor, composer3, e2_2.a(changed | 1), defaultFlags);
                }
            }
            endRestartGroup.a(new HairlineDividerContent());
        }
    }
}
