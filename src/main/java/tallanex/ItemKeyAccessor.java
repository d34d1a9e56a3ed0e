/*
 * Maps a list position to an item key. It fetches the region at that index and passes it to the
 * wrapped key function; the boxed entry point i unwraps the Number first.
 */
package tallanex;

import ac.Function1;

import bc.Lambda;

import java.util.List;

import tips.routes.peakvisor.model.source.georesources.Region;

public final class ItemKeyAccessor extends Lambda implements Function1 {
    final Function1 $keyOf;
    final List<Region> $regions;

    public ItemKeyAccessor(Function1 keyOf, List<Region> list) {
        super(1);
        this.$keyOf = keyOf;
        this.$regions = list;
    }

    /**
     * An index outside the captured list makes List.get throw, so callers must keep indexes below
     * the list size.
     */
    public final java.lang.Object invoke(int i) {
        return this.$keyOf.i(this.$regions.get(i));
    }

    @Override
    public java.lang.Object i(java.lang.Object obj) {
        return invoke(((java.lang.Number) obj).intValue());
    }
}
