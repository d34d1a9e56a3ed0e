/*
 * Wraps a popup tooltip in a locally adjusted theme. It copies the color scheme with one color
 * recomputed from the surface elevation, copies the shapes with the small corner from ThemeSizes,
 * and renders FadeTooltipContent inside. All seven captured values go to FadeTooltipContent in the
 * same order, under the key -1760467470 that class reports to its trace.
 */
package app.ar;

import ac.a_2;

import app.search.SurfacesKt;
import app.theme.ThemeSizes;

import c1.c_2;

import i0.g_2;

import s0.y1_2;
import s0.y2_2;
import s0.z1_2;

import t.e_2;

import u0.k1_2;
import u0.l_2;

final class AnimatedFadeContent extends bc.q_2 implements ac.q_2 {
    /**
     * These fields are only forwarded; nothing in this class reads them for its own use or changes
     * them.
     */
    final k1_2 val$dismissState;
    final float val$popupOffset;
    final k1_2 val$expandedState;
    final int val$tooltipFlags;
    final a_2 val$onConfirm;
    final int val$initialValue;
    final a_2 val$onExit;

    AnimatedFadeContent(k1_2 intState, float f, k1_2 intState2, int i, a_2 function0, int i2, a_2 function02) {
        super(3);
        this.val$dismissState = intState;
        this.val$popupOffset = f;
        this.val$expandedState = intState2;
        this.val$tooltipFlags = i;
        this.val$onConfirm = function0;
        this.val$initialValue = i2;
        this.val$onExit = function02;
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((e_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }

    public final void invoke(e_2 visibilityScope, l_2 composer, int i) {
        bc.p_2.i(visibilityScope, "$this$AnimatedFadeVisibility");
        if (u0.o_2.G()) {
            u0.o_2.S(-1064163770, i, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:881)");
        }
        y1_2 materialTheme = y1_2.a;
        int themeKey = y1_2.b;
        // In the color copy, only the argument computed through s0.l0_2.k with
        // SurfacesKt.getSurfaceElevation() is non-zero; the shape copy likewise replaces a single
        // argument with the small corner.
        z1_2.a(s0.k0_2.b(materialTheme.a(composer, themeKey), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                s0.l0_2.k(materialTheme.a(composer, themeKey), SurfacesKt.getSurfaceElevation()), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, -32769, 15, null), y2_2.b(materialTheme.b(composer, themeKey), null, null, g_2.c(ThemeSizes.getCornerSmall()), null, null, 27, null), null,
                c_2.b(composer, -1760467470, true, new FadeTooltipContent(this.val$dismissState, this.val$popupOffset, this.val$expandedState, this.val$tooltipFlags, this.val$onConfirm, this.val$initialValue, this.val$onExit)), composer,
                3072, 4);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
