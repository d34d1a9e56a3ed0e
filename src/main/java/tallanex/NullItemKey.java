/*
 * Key function that ignores its argument and returns null. The single shared INSTANCE is what
 * RegionListBuilder wraps for every item.
 */
package tallanex;

import ac.Function1;

import bc.Lambda;

public final class NullItemKey extends Lambda implements Function1 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void i(java.lang.Object obj) {
        return null;
    }
}
