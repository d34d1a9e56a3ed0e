/*
 * Composable row wrapper for one Payload. It pairs PayloadRowContent as the body with a
 * PayloadClickAction, so that activating the row passes this payload to the listener. It uses the
 * same skip check as the content.
 */
package app.search;

import ac.l_2;
import ac.p_2;

import bc.q_2;

import nb.x_2;

import s0.m_2;

import tips.routes.peakvisor.model.source.network.pojo.Payload;

import u0.o_2;

final class PayloadRowWrapper extends q_2 implements p_2 {
    final Payload payload;
    final l_2 listener;

    PayloadRowWrapper(Payload payload, l_2 listener) {
        super(2);
        this.payload = payload;
        this.listener = listener;
    }

    public final void renderRow(u0.l_2 composer, int changed) {
        if ((changed & 11) != 2 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(602360934, changed, -1, "tips.routes.peakvisor.view.compose.Suggestions.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchField.kt:371)");
            }
            // The content lambda is registered under key 852493974, which matches the content's
            // trace key, and the click action is passed as the second argument. The trailing 6 and
            // 508 are flag and mask values for m_2.b.
            m_2.b(c1.c_2.b(composer, 852493974, true, new PayloadRowContent(payload)), new PayloadClickAction(listener, payload), null, null, null, false, null, null, null, composer, 6, 508);
            if (o_2.G()) o_2.R();
        } else {
            composer.B();
        }
    }

    @Override
    public Object q(Object p1, Object p2) {
        renderRow((u0.l_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }
}
