/*
 * Shared stateless function that returns null for every input, of any type, including null.
 */
package infopanel;

import ac.Function1;

import bc.Lambda;

public final class NullKeyFactory extends Lambda implements Function1 {
    public static final NullKeyFactory INSTANCE = new NullKeyFactory();

    public NullKeyFactory() {
        super(1);
    }

    @Override
    public final Void invoke(Object index) {
        return null;
    }
}
