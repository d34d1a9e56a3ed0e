/*
 * Singleton three-argument callback that draws the settings icon inside a c0.m0_2 scope. h casts
 * its arguments and forwards them to content. When the skip test passes, content calls
 * composer.B(); otherwise it emits the icon with o1_2.b, bracketed by u0.o_2.S and u0.o_2.R when
 * u0.o_2.G() is true.
 */
package app.ar;

import androidx.compose.foundation.layout.s_2;

import app.bitmap.e_2;

import s0.o1_2;

import tips.routes.peakvisor.R;

import u0.l_2;

import v2.h_2;

final class OutlinedSettingsIconContent extends bc.q_2 implements ac.q_2 {
    public static final OutlinedSettingsIconContent INSTANCE = new OutlinedSettingsIconContent();

    OutlinedSettingsIconContent() {
        super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        content((c0.m0_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }

    public final void content(c0.m0_2 buttonScope, l_2 composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 0x51) == 16 && composer.u()) {
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-143628547, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-4.<anonymous> (PhotoPreview.kt:512)");
            }
            // The painter comes from e_2.d with R.drawable.ic_settings, and s_2.p sizes it with
            // h_2.n(32) applied to the base modifier e_2.a_5; the second argument is left null.
            o1_2.b(e_2.d(R.drawable.ic_settings, composer, 6), null, s_2.p(androidx.compose.ui.e_2.a_5, h_2.n(32)), 0L, composer, 440, 8);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }
}
