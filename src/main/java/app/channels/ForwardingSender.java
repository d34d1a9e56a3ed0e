/*
 * Implements a3_2 by passing each f call, arguments unchanged, to the wrapped m_2.
 */
package app.channels;

import mc.a3_2;
import mc.m_2;

import threadcontext.d0_2;

final class ForwardingSender implements a3_2 {
    public final m_2 delegate;

    public ForwardingSender(m_2 emitter) {
        this.delegate = emitter;
    }

    @Override
    public void f(d0_2 ise, int i) {
        this.delegate.f(ise, i);
    }
}
