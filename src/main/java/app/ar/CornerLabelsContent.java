/*
 * Lays out four fixed text labels inside one layout node built from the container scope it
 * receives. Content opens the node, writes the measure policy, local map and key hash into it,
 * runs the modifier's materializer, emits the labels, then closes everything in reverse order.
 * Each label is placed by a different alignment taken from the single shared h1.c_2.a value. The
 * class holds no state, so callers use one shared INSTANCE.
 */
package app.ar;

import ac.a_2;
import ac.q_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import c0.c_2;

import c2.g_2;

import s0.t3_2;

import u0.i_2;
import u0.l_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;

final class CornerLabelsContent extends bc.q_2 implements q_2 {
    CornerLabelsContent() {
        super(3);
    }

    public final void Content(c_2 $this$PhotoPreviewContainer, l_2 $composer, int $changed) {
        bc.p_2.i($this$PhotoPreviewContainer, "$this$PhotoPreviewContainer");
        // When the change mask ANDed with 0x51 equals 16 and u() is true, B() is called and
        // nothing below runs, so no node or label is emitted on that pass.
        if (($changed & 0x51) == 16 && $composer.u()) {
            $composer.B();
            return;
        }
        if (o_2.G()) {
            o_2.S(45751548, $changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-7.<anonymous> (PhotoPreview.kt:954)");
        }
        e_2 modifier = s_2.f(e_2.a_5, 0.0f, 1, null);
        // Inlined Box layout: measure policy, layout node creation and composite key hash
        $composer.e(733328855);
        h1.c_2.a_2 contentAlignment = h1.c_2.a;
        // The policy is built from contentAlignment.o(), the same alignment later given to the
        // "top left" label, and is written into the node through u3_2.c further down.
        a2.d0_2 maybeCache$iv = f_2.g(contentAlignment.o(), false, $composer, 0);
        $composer.e(-1323940314);
        int compositeKeyHash = i_2.a($composer, 0);
        u0.w_2 localMap$iv = $composer.G();
        g_2.a_2 composeUiNode$iv$iv = g_2.c_4;
        a_2 factory$iv$iv$iv = composeUiNode$iv$iv.a();
        q_2 materializerOf$iv$iv = a2.v_2.c(modifier);
        if (!($composer.w() instanceof u0.e_2)) {
            i_2.c();
        }
        $composer.t();
        // The factory is passed to A only when o() is true; otherwise K() is called instead. The
        // u3_2.c setters below run in both branches, so policy and local map are always rewritten.
        if ($composer.o()) {
            $composer.A(factory$iv$iv$iv);
        } else {
            $composer.K();
        }
        l_2 composer$iv$iv$iv = u3_2.a($composer);
        u3_2.c(composer$iv$iv$iv, maybeCache$iv, composeUiNode$iv$iv.e());
        u3_2.c(composer$iv$iv$iv, localMap$iv, composeUiNode$iv$iv.g());
        ac.p_2 setKeyHash = composeUiNode$iv$iv.b();
        // The key hash is written only when o() is true or bc.p_2.d reports that f() differs from
        // compositeKeyHash. An unchanged hash therefore triggers no L or l call on later passes.
        if ((composer$iv$iv$iv.o()) || !bc.p_2.d(composer$iv$iv$iv.f(), compositeKeyHash)) {
            composer$iv$iv$iv.L(compositeKeyHash);
            composer$iv$iv$iv.l(compositeKeyHash, setKeyHash);
        }
        q_2 materializer = materializerOf$iv$iv;
        // The materializer runs after the node's setters and before any label is emitted, so the
        // labels are added after the node is fully set up.
        materializer.h(q2_2.a(q2_2.b($composer)), $composer, 0);
        $composer.e(2058660585);
        c_2 boxScope = h_2.a;
        // Each label gets its own alignment from contentAlignment: o, n, d and c in label order.
        // The label texts name the corner each pairing is meant for, so swapping two of these
        // calls moves text without raising any error.
        t3_2.b("top left", boxScope.c(e_2.a_5, contentAlignment.o()), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 6, 0, 131068);
        t3_2.b("top right", boxScope.c(e_2.a_5, contentAlignment.n()), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 6, 0, 131068);
        t3_2.b("bottom left", boxScope.c(e_2.a_5, contentAlignment.d()), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 6, 0, 131068);
        t3_2.b("bottom right", boxScope.c(e_2.a_5, contentAlignment.c()), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 6, 0, 131068);
        // The four closing calls answer, in reverse order, the four openings e(733328855),
        // e(-1323940314), t() and e(2058660585). Removing or reordering one breaks that pairing.
        $composer.Q();
        $composer.R();
        $composer.Q();
        $composer.Q();
        if (o_2.G()) {
            o_2.R();
        }
    }

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        Content((c_2) scope, (l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    /**
     * The class has no fields, so this one instance serves every use.
     */
    public static final CornerLabelsContent INSTANCE = new CornerLabelsContent();

}
