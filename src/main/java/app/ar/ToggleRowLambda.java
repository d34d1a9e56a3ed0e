/*
 * Lays out TopLayers.mapsLayer at rotation 0 inside a box, feeding it four state holders kept
 * across passes. invoke first remembers three holders starting at false and a fourth holding an
 * e2_2.b result. It then opens the box with a modifier from s_2.f and creates or updates its node.
 * Finally it calls mapsLayer with the holders and a callback that does nothing.
 * RotatedToggleRowLambda takes the same steps at rotation 90.
 */
package app.ar;

import ac.a_2;

import ac.p_2;

import a2.d0_2;

import a2.v_2;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.s_2;

import androidx.compose.ui.Modifier;

import c2.g_2;

import h1.c_2;

import n1.e2_2;

import u0.f3_2;

import u0.i_2;

import u0.k1_2;

import u0.l_2;

import u0.o_2;

import u0.q2_2;

import u0.u3_2;

import u0.w_2;

final class ToggleRowLambda extends bc.q_2 implements p_2 {
    public static final ToggleRowLambda INSTANCE = new ToggleRowLambda();

    ToggleRowLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        // The body is bypassed, with only composer.B() called, when i&11 equals 2 and composer.u()
        // is true, as for i=2 or i=6.
        if ((i & 11) != 2 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(-674652818, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$TopLayersKt.lambda-13.<anonymous> (TopLayers.kt:765)");
            }
            composer.e(-492369756);
            // A slot is reused unless it holds the companion.a() marker; only then is a new holder
            // made by f3_2.j and stored with composer.L. The four blocks are matched to slots by
            // position, so their order must not change.
            Object rememberedValue = composer.f();
            l_2.a_2 companion = l_2.a;
            if (rememberedValue == companion.a()) {
                rememberedValue = f3_2.j(false, null, 2, null);
                composer.L(rememberedValue);
            }
            composer.Q();
            k1_2 mutableState = (k1_2) rememberedValue;
            composer.e(-492369756);
            Object rememberedValue2 = composer.f();
            if (rememberedValue2 == companion.a()) {
                rememberedValue2 = f3_2.j(false, null, 2, null);
                composer.L(rememberedValue2);
            }
            composer.Q();
            k1_2 mutableState2 = (k1_2) rememberedValue2;
            composer.e(-492369756);
            Object rememberedValue3 = composer.f();
            if (rememberedValue3 == companion.a()) {
                rememberedValue3 = f3_2.j(false, null, 2, null);
                composer.L(rememberedValue3);
            }
            composer.Q();
            k1_2 mutableState3 = (k1_2) rememberedValue3;
            composer.e(-492369756);
            Object rememberedValue4 = composer.f();
            if (rememberedValue4 == companion.a()) {
                // The fourth holder starts with what e2_2.b returns for 100 and 100 plus the other
                // arguments, and is built only on the first pass.
                rememberedValue4 = f3_2.j(e2_2.b(100, 100, 0, false, null, 28, null), null, 2, null);
                composer.L(rememberedValue4);
            }
            composer.Q();
            k1_2 mutableState4 = (k1_2) rememberedValue4;
            Modifier modifier = s_2.f(Modifier.Companion, 0.0F, 1, null);
            composer.e(733328855);
            d0_2 rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(c_2.a.o(), false, composer, 0);
            composer.e(-1323940314);
            int currentCompositeKeyHash = i_2.a(composer, 0);
            w_2 currentCompositionLocalMap = composer.G();
            g_2.a_2 companion2 = g_2.c_4;
            a_2 constructor = companion2.a();
            ac.q_2 materializerOf = v_2.c(modifier);
            // i_2.c() runs only when composer.w() is not a u0.e_2.
            if (!(composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            composer.t();
            // With composer.o() true the node is made through composer.A and constructor;
            // otherwise composer.K runs.
            if (composer.o()) {
                composer.A(constructor);
            } else {
                composer.K();
            }
            l_2 updater = u3_2.a(composer);
            u3_2.c(updater, rememberBoxMeasurePolicy, companion2.e());
            u3_2.c(updater, currentCompositionLocalMap, companion2.g());
            p_2 setCompositeKeyHash = companion2.b();
            // The hash is rewritten only if updater.o() is true or updater.f() differs from
            // currentCompositeKeyHash; otherwise both writes are skipped.
            if (updater.o() || !bc.p_2.d(updater.f(), currentCompositeKeyHash)) {
                updater.L(currentCompositeKeyHash);
                updater.l(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // mutableState3 goes first and mutableState last among the three false holders, then
            // the callback and the e2_2.b holder. Swapping the remember blocks would change which
            // parameter each holder reaches.
            TopLayers.mapsLayer(0.0F, mutableState3, mutableState2, mutableState, ToggleRowNoop.INSTANCE, mutableState4, composer, 224694);
            // These closings undo, in reverse order, the three composer.e openings and the
            // composer.t call made for the box.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
