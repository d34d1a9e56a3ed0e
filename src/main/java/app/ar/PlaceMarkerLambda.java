/*
 * Lays out a g3_2.a layer and a photo preview fed with a freshly drawn label bitmap, both inside
 * one box. invoke opens the box with the bare Modifier.Companion and creates or updates its node.
 * It then lays out g3_2.a with a modifier from s_2.f, q1_2.b.b() and the shared emptyLambda4
 * content. Next it asks BitmapUtils for a label bitmap from "place" and "1111m" and passes it to
 * TopLayers.photoPreviewLayer, and the closing calls at the end unwind the box's groups in reverse
 * order.
 */
package app.ar;

import ac.a_2;

import ac.p_2;

import a2.d0_2;

import a2.v_2;

import android.content.Context;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.s_2;

import androidx.compose.ui.Modifier;

import c2.g_2;

import h1.c_2;

import app.media.BitmapUtils;

import n1.q1_2;

import s0.g3_2;

import u0.i_2;

import u0.l_2;

import u0.o_2;

import u0.q2_2;

import u0.u3_2;

import u0.w_2;

final class PlaceMarkerLambda extends bc.q_2 implements p_2 {
    public static final PlaceMarkerLambda INSTANCE = new PlaceMarkerLambda();

    PlaceMarkerLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        // The whole body is bypassed, with only composer.B() called, when i&11 equals 2 and
        // composer.u() is true.
        if ((i & 11) != 2 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(-285828467, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$TopLayersKt.lambda-5.<anonymous> (TopLayers.kt:621)");
            }
            composer.e(733328855);
            Modifier.Companion companion = Modifier.Companion;
            d0_2 rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(c_2.a.o(), false, composer, 0);
            composer.e(-1323940314);
            int currentCompositeKeyHash = i_2.a(composer, 0);
            w_2 currentCompositionLocalMap = composer.G();
            g_2.a_2 companion2 = g_2.c_4;
            a_2 constructor = companion2.a();
            ac.q_2 materializerOf = v_2.c(companion);
            // i_2.c() is called only if composer.w() is not a u0.e_2.
            if (!(composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            composer.t();
            // composer.o() selects the composer.A path with constructor; otherwise composer.K
            // runs.
            if (composer.o()) {
                composer.A(constructor);
            } else {
                composer.K();
            }
            l_2 updater = u3_2.a(composer);
            u3_2.c(updater, rememberBoxMeasurePolicy, companion2.e());
            u3_2.c(updater, currentCompositionLocalMap, companion2.g());
            p_2 setCompositeKeyHash = companion2.b();
            // Example: if updater.f() already equals currentCompositeKeyHash and updater.o() is
            // false, neither L nor l runs and the stored hash stays as it was.
            if (updater.o() || !bc.p_2.d(updater.f(), currentCompositeKeyHash)) {
                updater.L(currentCompositeKeyHash);
                updater.l(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            g3_2.a(s_2.f(companion, 0.0F, 1, null), null, q1_2.b.b(), 0L, 0.0F, 0.0F, null, TopLayersSingletons.INSTANCE.getEmptyLambda4(), composer, 12583302, 122);
            // The Context comes from composer.D with x0_2.g() and is cast, so a value of another
            // type throws ClassCastException. The bitmap is built anew each time this body runs,
            // because the call sits outside any remembered slot.
            Bitmap createLabelBitmap = BitmapUtils.createLabelBitmap("place", "1111m", 200.0F, (Context) composer.D(androidx.compose.ui.platform.x0_2.g()));
            PlaceMarkerNoop1 placeMarkerNoop1 = PlaceMarkerNoop1.INSTANCE;
            ArOverlayMode fullAr = ArOverlayMode.FULL_AR;
            PlaceMarkerUriHandler placeMarkerUriHandler = PlaceMarkerUriHandler.INSTANCE;
            PlaceMarkerNoop2 placeMarkerNoop2 = PlaceMarkerNoop2.INSTANCE;
            // Same argument list as MarkerLambda except for the bitmap in second position and a
            // different trailing integer.
            TopLayers.photoPreviewLayer(0.0F, createLabelBitmap, placeMarkerNoop1, null, placeMarkerUriHandler, true, placeMarkerNoop2, fullAr, 0.0F, composer, 115043776, 1);
            // Three composer.Q calls and one composer.R close, in reverse order, the three
            // composer.e openings and the composer.t call made for the box.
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
