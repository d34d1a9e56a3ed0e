/*
 * Lays out TopLayers.mainLayer inside a padded box that is turned by -90 degrees, sized from two
 * values read off the scope its caller passes in. invoke reads e() and b() from that scope. When
 * landscape is set it swaps them for the box's two size calls, and when it is not it also shifts
 * the box left by half their difference. Inside the box it lays out a g3_2.a call with the shared
 * emptyLambda8 content and remembers three state holders. It then hands those holders to mainLayer
 * together with callbacks that do nothing.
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

import c0.e_2;

import c2.g_2;

import h1.c_2;

import s0.g3_2;

import app.theme.ThemeSizes;

import u0.f3_2;

import u0.i_2;

import u0.k1_2;

import u0.l_2;

import u0.o_2;

import u0.q2_2;

import u0.u3_2;

import u0.w_2;

import v2.h_2;

final class BoxConstraintsContentLambda extends bc.q_2 implements ac.q_2 {
    /**
     * Drives both the size swap and the horizontal shift in invoke; BoxLambda always constructs
     * this lambda with false.
     */
    final boolean landscape;

    BoxConstraintsContentLambda(boolean landscape) {
        // 3 is the number of arguments h accepts.
        super(3);
        this.landscape = landscape;
    }

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        // Unwraps the untyped arguments, reading changed through Number so any boxed integer type
        // is accepted, and returns the shared nb.x_2.a value.
        invoke((e_2) scope, (l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final void invoke(e_2 BoxWithConstraints, l_2 composer, int i) {
        bc.p_2.i(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the bits under mask 14 are empty, composer.U decides between 4 and 2 for the scope;
        // for example i=0 becomes 4 if U returns true and 2 otherwise.
        if ((i & 14) == 0) {
            i |= composer.U(BoxWithConstraints) ? 4 : 2;
        }
        // The body is bypassed, with only composer.B() called, when the masked flags equal 18 and
        // composer.u() is true; i=18 gives 18&91=18 and may skip, while i=20 gives 16 and always
        // runs the body.
        if ((i & 91) != 18 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(217171322, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$TopLayersKt.lambda-9.<anonymous>.<anonymous> (TopLayers.kt:671)");
            }
            // Example: e()=800 and b()=400 give (800-400)/2 = 200, the distance the shift uses
            // below.
            float halfSizeDifference = h_2.n(h_2.n(BoxWithConstraints.e() - BoxWithConstraints.b()) / 2);
            // The first size call receives b() in landscape and e() otherwise, and the second
            // receives the other value, so the two dimensions trade places before the large
            // padding and the -90 degree turn are applied.
            Modifier rotatedModifier = k1.l_2.a(androidx.compose.foundation.layout.p_2.i(s_2.l(s_2.o(Modifier.Companion, this.landscape ? BoxWithConstraints.b() : BoxWithConstraints.e()), this.landscape ? BoxWithConstraints.e() : BoxWithConstraints.b()), ThemeSizes.getPaddingLarge()), -90.0F);
            boolean isLandscape = this.landscape;
            // Landscape keeps a horizontal offset of 0; otherwise the box moves by
            // -halfSizeDifference, which is -200 for the sizes above, and never moves vertically.
            Modifier offsetModifier = androidx.compose.foundation.layout.m_2.c(rotatedModifier, this.landscape ? h_2.n(0) : h_2.n(-halfSizeDifference), h_2.n(0));
            composer.e(733328855);
            d0_2 rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(c_2.a.o(), false, composer, 0);
            composer.e(-1323940314);
            int currentCompositeKeyHash = i_2.a(composer, 0);
            w_2 currentCompositionLocalMap = composer.G();
            g_2.a_2 companion = g_2.c_4;
            a_2 constructor = companion.a();
            ac.q_2 materializerOf = v_2.c(offsetModifier);
            // i_2.c() runs only when composer.w() is not a u0.e_2.
            if (!(composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            composer.t();
            // Takes the constructor path through composer.A when composer.o() is true, otherwise
            // calls composer.K.
            if (composer.o()) {
                composer.A(constructor);
            } else {
                composer.K();
            }
            l_2 updater = u3_2.a(composer);
            u3_2.c(updater, rememberBoxMeasurePolicy, companion.e());
            u3_2.c(updater, currentCompositionLocalMap, companion.g());
            p_2 setCompositeKeyHash = companion.b();
            // The key hash is written only when updater.o() is true or the stored updater.f()
            // differs; on a pass where both checks fail, neither L nor l runs.
            if (updater.o() || !bc.p_2.d(updater.f(), currentCompositeKeyHash)) {
                updater.L(currentCompositeKeyHash);
                updater.l(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Runs materializerOf, built from offsetModifier, before any child of the box is laid
            // out.
            materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The content passed here is emptyLambda8, whose body lays out nothing, so only the
            // g3_2.a call itself contributes to the box.
            g3_2.a(null, null, 0L, 0L, 0.0F, 0.0F, null, TopLayersSingletons.INSTANCE.getEmptyLambda8(), composer, 12582912, 127);
            composer.e(-492369756);
            // Each remembered slot is reused unless it holds the companion2.a() marker, and only
            // then is a new holder made with f3_2.j and stored with composer.L. The three blocks
            // must keep their order so each pass reads back its own slot.
            Object rememberedValue = composer.f();
            l_2.a_2 companion2 = l_2.a;
            if (rememberedValue == companion2.a()) {
                // The first holder starts at Level.LOW and the next two start at false.
                rememberedValue = f3_2.j(Level.LOW, null, 2, null);
                composer.L(rememberedValue);
            }
            composer.Q();
            k1_2 mutableState = (k1_2) rememberedValue;
            composer.e(-492369756);
            Object rememberedValue2 = composer.f();
            if (rememberedValue2 == companion2.a()) {
                rememberedValue2 = f3_2.j(false, null, 2, null);
                composer.L(rememberedValue2);
            }
            composer.Q();
            k1_2 mutableState2 = (k1_2) rememberedValue2;
            composer.e(-492369756);
            Object rememberedValue3 = composer.f();
            if (rememberedValue3 == companion2.a()) {
                rememberedValue3 = f3_2.j(false, null, 2, null);
                composer.L(rememberedValue3);
            }
            composer.Q();
            k1_2 mutableState3 = (k1_2) rememberedValue3;
            BoxNoop1 boxNoop1 = BoxNoop1.INSTANCE;
            ArOverlayMode fullAr = ArOverlayMode.FULL_AR;
            BoxNoop2 boxNoop2 = BoxNoop2.INSTANCE;
            BoxNoop3 boxNoop3 = BoxNoop3.INSTANCE;
            BoxNoop4 boxNoop4 = BoxNoop4.INSTANCE;
            // Passes rotation 0, the three holders in creation order, "1x" and
            // ArOverlayMode.FULL_AR, with every callback a no-op. SwitchLabelLambda makes the same
            // call with the fifth and sixth arguments swapped.
            TopLayers.mainLayer(0.0F, mutableState, mutableState2, mutableState3, false, true, boxNoop1, true, "1x", boxNoop2, boxNoop3, true, true, true, boxNoop4, fullAr, true, BoxNoop5.INSTANCE, true, BoxNoop6.INSTANCE, composer, 920350134, 920350134);
            // These four closing calls run in reverse order of the three composer.e openings and
            // the composer.t call made for the box, so adding or removing one breaks the pairing.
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
        // Reached only on the bypass branch, when nothing in the body ran.
        composer.B();
    }
}
