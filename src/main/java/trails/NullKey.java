package trails;

import ac.Function1;

import bc.Lambda;

/**
 * Default content type of the trail list items.
 */
public final class NullKey extends Lambda implements Function1 {
    public static final NullKey INSTANCE = new NullKey();

    public NullKey() {
        super(1);
    }

    @Override
    public final Void i(Object obj) {
        // Returns null for every item, so all trail rows share one content type.
        return null;
    }
}
