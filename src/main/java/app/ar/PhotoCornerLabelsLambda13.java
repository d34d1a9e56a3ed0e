/*
 * Same four-corner label layout as PhotoCornerLabelsLambda11, registered in PhotoPreviewSingletons
 * as lambda13 under key 79957773, the key it also passes to u0.o_2.S. The body opens two groups, a
 * node and a third group, fills the node, emits the labels and closes everything in reverse order.
 */
package app.ar;

import ac.a_2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import c0.c_2;

import c2.g_2;

import s0.t3_2;

import u0.i_2;
import u0.l_2;
import u0.q2_2;
import u0.u3_2;

// Full-size box with a text label in each corner.
final class PhotoCornerLabelsLambda13 extends bc.q_2 implements ac.q_2 {
    public static final PhotoCornerLabelsLambda13 INSTANCE = new PhotoCornerLabelsLambda13();

    PhotoCornerLabelsLambda13() {
        super(3);
    }

    public final void invoke(c_2 photoPreviewContainer, l_2 composer, int changed) {
        bc.p_2.i(photoPreviewContainer, "$this$PhotoPreviewContainer");
        // With changed = 18, 18 & 81 is 16, so if composer.u() also holds the body returns early
        // through composer.B(); with changed = 0 the result is 0 and the layout is emitted.
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(79957773, changed, -1, "com.example.viewer.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-13.<anonymous> (PhotoPreview.kt:1101)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier modifier = SizeKt.fillMaxSize$default(modifierCompanion, 0.0f, 1, null);
        composer.e(733328855);
        h1.c_2.a_2 alignment = h1.c_2.a;
        // The box measure policy uses alignment.o(), the same alignment the "top left" label is
        // given.
        a2.d0_2 measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        u0.w_2 localMap = composer.G();
        g_2.a_2 nodeCompanion = g_2.c_4;
        a_2 factory = nodeCompanion.a();
        ac.q_2 content = a2.v_2.c(modifier);
        if (!(composer.w() instanceof u0.e_2)) {
            i_2.c();
        }
        // After t, composer.o() decides whether the node is built from factory or composer.K() is
        // called; the updater then writes the measure policy and localMap either way.
        composer.t();
        if (composer.o()) {
            composer.A(factory);
        } else {
            composer.K();
        }
        l_2 updater = u3_2.a(composer);
        u3_2.c(updater, measurePolicy, nodeCompanion.e());
        u3_2.c(updater, localMap, nodeCompanion.g());
        ac.p_2 setKeyHash = nodeCompanion.b();
        // The key hash is written and applied with setKeyHash only when updater.o() is true or the
        // value already held differs from compositeKeyHash.
        if (updater.o() || !bc.p_2.d(updater.f(), Integer.valueOf(compositeKeyHash))) {
            updater.L(Integer.valueOf(compositeKeyHash));
            updater.l(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        content.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c_2 boxScope = BoxScopeInstance.INSTANCE;
        // Each label uses boxScope.c with a distinct alignment (o, n, d, c) so the four texts land
        // in separate corners of the full-size box.
        t3_2.b("top left", boxScope.c(modifierCompanion, alignment.o()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
        t3_2.b("top right", boxScope.c(modifierCompanion, alignment.n()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
        t3_2.b("bottom left", boxScope.c(modifierCompanion, alignment.d()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
        t3_2.b("bottom right", boxScope.c(modifierCompanion, alignment.c()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
        // Q closes the e(2058660585) group, R closes the node opened by t, and the last two Q
        // calls close e(-1323940314) and e(733328855); the order must mirror the openings.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((c_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }
}
