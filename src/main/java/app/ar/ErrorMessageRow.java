/*
 * Lays out one row for a status message: a leading marker followed by the message text. The marker
 * depends on whether the message equals one of three known texts, two from string resources and
 * one literal. Known messages get the reset icon in the accent color, and any other message gets
 * the indicator in the theme color. The text is drawn with TextKt.AutoSizeText at font size 18.
 */
package app.ar;

import ac.a_2;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import tooltip.TextKt;
import app.theme.ThemeColors;

import c0.b_2;

import c2.g_2;

import h1.c_2;

import s0.o1_2;
import s0.o2_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

import u0.i_2;
import u0.l_2;
import u0.q2_2;
import u0.u3_2;

import v2.h_2;

final class ErrorMessageRow extends bc.q_2 implements ac.p_2 {
    /**
     * May be null; the text step then shows an empty string.
     */
    final String val$message;

    ErrorMessageRow(String str) {
        super(2);
        this.val$message = str;
    }

    @Override
    public Object q(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return nb.x_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        // This is the same skip rule as the other content lambdas, here with mask 11 and expected
        // value 2.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-2026301683, i, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:1003)");
        }
        e_2.a_2 modifierCompanion = e_2.a_5;
        e_2 rowModifier = androidx.compose.foundation.layout.p_2.m(modifierCompanion, 0.0f, 0.0f, h_2.n(8), 0.0f, 11, null);
        String str = this.val$message;
        composer.e(693286680);
        b_2.d_2 horizontalArrangement = b_2.a.g();
        c_2.a_2 alignmentCompanion = c_2.a;
        a2.d0_2 measurePolicy = c0.l0_2.a(horizontalArrangement, alignmentCompanion.l(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        u0.w_2 localMap = composer.G();
        g_2.a_2 nodeCompanion = g_2.c_4;
        a_2 factory = nodeCompanion.a();
        ac.q_2 materializer = a2.v_2.c(rowModifier);
        if (!(composer.w() instanceof u0.e_2)) {
            i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(factory);
        } else {
            composer.K();
        }
        l_2 updater = u3_2.a(composer);
        u3_2.c(updater, measurePolicy, nodeCompanion.e());
        u3_2.c(updater, localMap, nodeCompanion.g());
        ac.p_2 setHashBlock = nodeCompanion.b();
        if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setHashBlock);
        }
        materializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.m0_2 rowScope = c0.n0_2.a;
        // Known error messages show the reset icon, anything else shows a progress indicator.
        composer.e(-193298962);
        // This condition is the exact negation of the one in the next group, so only one of
        // indicator and icon is emitted for a given message. Each branch sits in its own
        // e(...)/Q() group, and the && chain stops at the first match, so the number of resource
        // lookups varies with the message.
        if (!bc.p_2.d(str, f2.h_2.a(R.string.offline_maps_not_found_status, composer, 6))
                && !bc.p_2.d(str, f2.h_2.a(R.string.download_vicinity_error_message, composer, 6))
                && !bc.p_2.d(str, "Location access denied. Please check settings and try again.")) {
            long indicatorColor = y1_2.a.a(composer, y1_2.b).K();
            o2_2.a(androidx.compose.foundation.layout.p_2.i(rowScope.c(s_2.p(modifierCompanion, h_2.n(18)), alignmentCompanion.i()), h_2.n(4)), indicatorColor,
                    h_2.n(1), 0L, 0, composer, 384, 24);
        }
        composer.Q();
        composer.e(-193297900);
        // For example, a message equal to the resolved offline_maps_not_found_status text makes
        // the first group emit nothing and this group emit the icon, while "Loading" gives the
        // indicator instead.
        if (bc.p_2.d(str, f2.h_2.a(R.string.offline_maps_not_found_status, composer, 6))
                || bc.p_2.d(str, f2.h_2.a(R.string.download_vicinity_error_message, composer, 6))
                || bc.p_2.d(str, "Location access denied. Please check settings and try again.")) {
            e_2 iconModifier = androidx.compose.foundation.layout.p_2.i(rowScope.c(s_2.p(modifierCompanion, h_2.n(24)), alignmentCompanion.i()), h_2.n(4));
            // The icon gets an empty string as its second argument, and its modifier is built from
            // 24 and 4 where the indicator used 18 and 4.
            o1_2.b(f2.e_2.d(R.drawable.ic_button_time_reset, composer, 6), "", iconModifier, ThemeColors.getAccentColor(), composer, 3128, 0);
        }
        composer.Q();
        String text = str == null ? "" : str;
        long textColor = y1_2.a.a(composer, y1_2.b).K();
        long fontSize = v2.w_2.h(18);
        TextKt.AutoSizeText(text, rowScope.c(modifierCompanion, alignmentCompanion.i()), textColor, fontSize, null, null, null, 0L, null, null, 0L, false, 1, null, composer, 3072, 384,
                12272);
        // These calls close, in reverse, the row groups opened at the start; R() pairs with t().
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
