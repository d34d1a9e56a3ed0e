/*
 * Stateless three-argument callback singleton that renders the save label inside a c0.m0_2 scope.
 * h casts its arguments to the scope, a composer and an int flag word. It forwards them to
 * content, which either skips through composer.B() or emits the text. That work is bracketed by
 * u0.o_2.S and u0.o_2.R whenever u0.o_2.G() is true.
 */
package app.ar;

import app.bitmap.h_2;

import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

import u0.l_2;

final class OutlinedSaveButtonContent extends bc.q_2 implements ac.q_2 {
    public static final OutlinedSaveButtonContent INSTANCE = new OutlinedSaveButtonContent();

    OutlinedSaveButtonContent() {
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
            // Example: i = 16 gives 16 & 0x51 = 16, so composer.u() decides, while i = 17 gives 17
            // and the label is emitted.
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-213195395, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-3.<anonymous> (PhotoPreview.kt:458)");
            }
            // The string comes from h_2.a with R.string.save, and i2.h0_2.c builds the style from
            // y1_2.a.c(composer, y1_2.b).a() and n2.a0_2.w.a(), with zeros and nulls in the other
            // positions.
            t3_2.b(h_2.a(R.string.save, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i2.h0_2.c(y1_2.a.c(composer, y1_2.b).a(), 0L, 0L, n2.a0_2.w.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), composer, 0, 0, 65534);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }
}
