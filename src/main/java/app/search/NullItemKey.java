/*
 * Single-argument function object whose i method ignores its argument and always returns null;
 * INSTANCE is a shared instance.
 */
package app.search;

import ac.l_2;

import bc.q_2;

public final class NullItemKey extends q_2 implements l_2 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void i(Object index) {
        return null;
    }
}
