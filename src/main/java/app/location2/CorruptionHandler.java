/*
 * Singleton one-argument function object that LocationSettings wraps and hands to its settings
 * store as the corruption handler; i casts its argument and delegates to handleCorruption.
 */
package app.location2;

import ac.l_2;

import ae.a_2;

import bc.p_2;
import bc.q_2;

import z3.c_2;

final class CorruptionHandler extends q_2 implements l_2 {
    public static final CorruptionHandler INSTANCE = new CorruptionHandler();

    CorruptionHandler() {
        // The arity of 1 matches the single argument that i accepts.
        super(1);
    }

    // Logs the corruption and replaces the data with empty preferences
    public final d4.f_2 handleCorruption(c_2 it) {
        p_2.i(it, "it");
        a_2.a.e(new Throwable("CorruptionHandler", it));
        return d4.g_2.a();
    }

    @Override
    public Object i(Object args) {
        return handleCorruption((c_2) args);
    }
}
