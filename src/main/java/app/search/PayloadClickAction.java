/*
 * Zero-argument callback holding a listener and a Payload. When d is invoked, it hands the payload
 * to the listener's i method and returns the x_2.a constant.
 */
package app.search;

import ac.a_2;
import ac.l_2;

import bc.q_2;

import nb.x_2;

import tips.routes.peakvisor.model.source.network.pojo.Payload;

final class PayloadClickAction extends q_2 implements a_2 {
    final l_2 listener;
    final Payload payload;

    PayloadClickAction(l_2 listener, Payload payload) {
        super(0);
        this.listener = listener;
        this.payload = payload;
    }

    public final void onPayloadClick() {
        listener.i(payload);
    }

    @Override
    public Object d() {
        onPayloadClick();
        return x_2.a;
    }
}
