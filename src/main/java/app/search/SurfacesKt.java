/*
 * Two composables draw caller content inside a shaped, optionally bordered surface colored from
 * the theme object y1_2.a, and two getters expose the elevations kept here.
 * SurfaceOnGradientBackground fills with the theme's c() color and K() content color at zero
 * elevation. SurfaceOnPlaneBackground fills with P(), derives its content color from O() through
 * l0_2.c and passes surfaceElevation. Both collect per-parameter change flags, then either skip or
 * fill in defaults and call g3_2.a, and finally register a Restart that calls the function again
 * with the values they settled on.
 */
package app.search;

import ac.p_2;

import androidx.compose.ui.e_2;

import bc.q_2;

import n1.e3_2;

import nb.x_2;

import s0.g3_2;
import s0.l0_2;
import s0.y1_2;

import u0.e2_2;
import u0.l_2;
import u0.o2_2;
import u0.o_2;

import v2.h_2;

import y.g_2;

public abstract class SurfacesKt {
    /**
     * Both elevations go through h_2.n; surfaceElevation (6) is what SurfaceOnPlaneBackground
     * gives g3_2.a and what surfaceColorOnBackground gives l0_2.k.
     */
    private static final float surfaceElevation = h_2.n(6);
    private static final float gradientElevation = h_2.n(2);

    public static final float getGradientElevation() {
        return gradientElevation;
    }

    public static final float getSurfaceElevation() {
        return surfaceElevation;
    }

    /**
     * The defaults argument marks parameters to fill in (1 modifier, 2 shape, 4 border, 8
     * content). The changed argument gives each parameter a three-bit slot in the same order, at
     * masks 14, 112, 896 and 7168, with bit 0 kept apart. The two are merged into dirty, which
     * decides skipping and is remapped for g3_2.a.
     */
    public static final void SurfaceOnGradientBackground(e_2 modifier, e3_2 shape, g_2 border, p_2 content, u0.Composer composer, int changed, int defaults) {
        int flags;
        p_2 contentArg;
        int dirty;
        e_2 currentModifier;
        e3_2 currentShape;
        g_2 currentBorder;
        bc.p_2.i(content, "content");
        // Every later call goes to the composer returned here, keyed by the same constant handed
        // to o_2.S, and its y() scope is the one that receives the Restart.
        l_2 restartComposer = composer.r(-1550059673);
        int modifierDefault = defaults & 1;
        // A defaulted modifier gets slot bits 6 at once, with no U check on the argument, which is
        // replaced by e_2.a_5 further down when defaults are filled in.
        if (modifierDefault != 0) {
            flags = changed | 6;
            contentArg = content;
            currentModifier = modifier;
        } else {
            contentArg = content;
            // A slot the caller left at 0 is filled from U: true stores 4 and false stores 2, so
            // changed 0 with U false gives flags 2. A nonzero slot is kept as sent.
            if ((changed & 14) == 0) {
                currentModifier = modifier;
                flags = (restartComposer.U(currentModifier) ? 4 : 2) | changed;
            } else {
                flags = changed;
                currentModifier = modifier;
            }
        }
        int shapeDefault = defaults & 2;
        if (shapeDefault != 0) {
            // A defaulted shape only gets 16, the low bit of its slot, when the caller left the
            // slot empty; the shape actually used is read from the theme later.
            if ((changed & 112) == 0) {
                flags |= 16;
            }
            currentShape = shape;
        } else {
            currentShape = shape;
            if ((changed & 112) == 0) {
                flags |= restartComposer.U(shape) ? 32 : 16;
            }
        }
        int borderDefault = defaults & 4;
        if (borderDefault != 0) {
            flags |= 384;
            currentBorder = border;
        } else {
            currentBorder = border;
            if ((changed & 896) == 0) {
                int borderFlags = flags;
                borderFlags |= restartComposer.U(currentBorder) ? 256 : 128;
                flags = borderFlags;
            }
        }
        int contentDefault = defaults & 8;
        // A defaulted border or content gets its slot's two low bits (384, 3072) directly; a
        // non-default content is checked with m rather than U.
        if (contentDefault != 0) {
            flags |= 3072;
            dirty = flags;
        } else {
            dirty = flags;
            if ((changed & 7168) == 0) {
                dirty |= restartComposer.m(contentArg) ? 2048 : 1024;
            }
        }
        // Skipping needs four things: bit 0 clear, the lowest bit of every slot set, the top bit
        // of every slot clear (5851 masks these bits; 1170 = 2+16+128+1024), and u() true. A slot
        // of 2 from a false U passes, while 4 from a true U fails and forces the body to run.
        if ((dirty & 5851) == 1170 && restartComposer.u()) {
            restartComposer.B();
        } else {
            restartComposer.q();
            // Defaults are filled only when bit 0 of changed is clear or I() is true; otherwise
            // B() runs and the arguments are used as passed, which on a re-invocation are the
            // captured values.
            if ((changed & 1) == 0 || restartComposer.I()) {
                if (modifierDefault != 0) {
                    currentModifier = e_2.a_5;
                }
                if (shapeDefault != 0) {
                    currentShape = y1_2.a.b(restartComposer, y1_2.b).f();
                    // -113 is ~112, so this empties the shape slot: the theme shape took no part
                    // in the U check, and its old flag is dropped before dirty reaches g3_2.a.
                    dirty &= -113;
                }
                if (borderDefault != 0) {
                    currentBorder = null;
                }
            } else {
                restartComposer.B();
                if (shapeDefault != 0) {
                    dirty &= -113;
                }
            }
            restartComposer.S();
            if (o_2.G()) {
                o_2.S(-1550059673, dirty, -1, "tips.routes.peakvisor.view.compose.SurfaceOnGradientBackground (Surfaces.kt:57)");
            }
            y1_2 theme = y1_2.a;
            int themeKey = y1_2.b;
            theme.a(restartComposer, themeKey).O();
            long color = theme.a(restartComposer, themeKey).c();
            long contentColor = theme.a(restartComposer, themeKey).K();
            // Modifier and shape slots reach g3_2.a unchanged, while border and content slots move
            // up 12 bits (masks 3670016 and 29360128) to match their later places among its
            // arguments.
            g3_2.a(currentModifier, currentShape, color, contentColor, 0.0F, h_2.n(0), currentBorder, content, restartComposer, (dirty & 14) | 196608 | (dirty & 112) | ((dirty << 12) & 3670016) | ((dirty << 12) & 29360128), 16);
            if (o_2.G()) {
                o_2.R();
            }
        }
        o2_2 scope = restartComposer.y();
        if (scope != null) {
            // These are captured after defaults were resolved, so a re-invocation gets the theme
            // shape, e_2.a_5 or a null border instead of the original placeholder arguments.
            e_2 finalModifier = currentModifier;
            e3_2 finalShape = currentShape;
            g_2 finalBorder = currentBorder;
            // Re-invokes this composable when its restart scope is invalidated
            final class Restart extends q_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(l_2 nextComposer, int ignored) {
                    SurfacesKt.SurfaceOnGradientBackground(finalModifier, finalShape, finalBorder, content, nextComposer, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    // Casts the two generic arguments, forwards them to invoke and returns x_2.a;
                    // invoke ignores its int and resends the captured changed with bit 0 set.
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Repeats SurfaceOnGradientBackground's flag handling, defaulting and restart logic step for
     * step; only the colors, elevation and trailing arguments given to g3_2.a differ.
     */
    public static final void SurfaceOnPlaneBackground(e_2 modifier, e3_2 shape, g_2 border, p_2 content, l_2 composer, int changed, int defaults) {
        int flags;
        p_2 contentArg;
        int dirty;
        e_2 currentModifier;
        e3_2 currentShape;
        g_2 currentBorder;
        bc.p_2.i(content, "content");
        l_2 restartComposer = composer.r(1420296887);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            flags = changed | 6;
            contentArg = content;
            currentModifier = modifier;
        } else {
            contentArg = content;
            if ((changed & 14) == 0) {
                currentModifier = modifier;
                flags = (restartComposer.U(currentModifier) ? 4 : 2) | changed;
            } else {
                flags = changed;
                currentModifier = modifier;
            }
        }
        int shapeDefault = defaults & 2;
        if (shapeDefault != 0) {
            if ((changed & 112) == 0) {
                flags |= 16;
            }
            currentShape = shape;
        } else {
            currentShape = shape;
            if ((changed & 112) == 0) {
                flags |= restartComposer.U(shape) ? 32 : 16;
            }
        }
        int borderDefault = defaults & 4;
        if (borderDefault != 0) {
            flags |= 384;
            currentBorder = border;
        } else {
            currentBorder = border;
            if ((changed & 896) == 0) {
                int borderFlags = flags;
                borderFlags |= restartComposer.U(currentBorder) ? 256 : 128;
                flags = borderFlags;
            }
        }
        int contentDefault = defaults & 8;
        if (contentDefault != 0) {
            flags |= 3072;
            dirty = flags;
        } else {
            dirty = flags;
            if ((changed & 7168) == 0) {
                dirty |= restartComposer.m(contentArg) ? 2048 : 1024;
            }
        }
        if ((dirty & 5851) == 1170 && restartComposer.u()) {
            restartComposer.B();
        } else {
            restartComposer.q();
            if ((changed & 1) == 0 || restartComposer.I()) {
                if (modifierDefault != 0) {
                    currentModifier = e_2.a_5;
                }
                if (shapeDefault != 0) {
                    currentShape = y1_2.a.b(restartComposer, y1_2.b).f();
                    dirty &= -113;
                }
                if (borderDefault != 0) {
                    currentBorder = null;
                }
            } else {
                restartComposer.B();
                if (shapeDefault != 0) {
                    dirty &= -113;
                }
            }
            restartComposer.S();
            if (o_2.G()) {
                o_2.S(1420296887, dirty, -1, "tips.routes.peakvisor.view.compose.SurfaceOnPlaneBackground (Surfaces.kt:37)");
            }
            y1_2 theme = y1_2.a;
            int themeKey = y1_2.b;
            long background = theme.a(restartComposer, themeKey).O();
            long color = theme.a(restartComposer, themeKey).P();
            // The content color is derived from the theme's O() background through l0_2.c, not
            // from the P() color used as the fill.
            long contentColor = l0_2.c(background, restartComposer, 0);
            // Unlike the gradient variant, this passes surfaceElevation as the elevation, 221184
            // as the flag constant and 0 as the last argument (there: 0.0F, 196608 and 16).
            g3_2.a(currentModifier, currentShape, color, contentColor, surfaceElevation, h_2.n(0), currentBorder, content, restartComposer, (dirty & 14) | 221184 | (dirty & 112) | ((dirty << 12) & 3670016) | ((dirty << 12) & 29360128), 0);
            if (o_2.G()) {
                o_2.R();
            }
        }
        o2_2 scope = restartComposer.y();
        if (scope != null) {
            e_2 finalModifier = currentModifier;
            e3_2 finalShape = currentShape;
            g_2 finalBorder = currentBorder;
            // Re-invokes this composable when its restart scope is invalidated
            final class Restart extends q_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(l_2 nextComposer, int ignored) {
                    SurfacesKt.SurfaceOnPlaneBackground(finalModifier, finalShape, finalBorder, content, nextComposer, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Returns one color: l0_2.k combines the theme's color set with surfaceElevation, between an
     * e/Q group pair keyed by the same constant given to o_2.S.
     */
    public static final long surfaceColorOnBackground(l_2 composer, int changed) {
        composer.e(-1131193777);
        if (o_2.G()) {
            o_2.S(-1131193777, changed, -1, "tips.routes.peakvisor.view.compose.surfaceColorOnBackground (Surfaces.kt:27)");
        }
        long color = l0_2.k(y1_2.a.a(composer, y1_2.b), surfaceElevation);
        if (o_2.G()) {
            o_2.R();
        }
        composer.Q();
        return color;
    }

    /**
     * The elevation whose tint marks a hidden trail's visibility button (surfaceColorAtElevation): more tint than the
     * surfaces get, so a hidden trail's button stands apart from a shown one's.
     */
    public static final float hiddenColor() {
        return h_2.n(12);
    }
}
