package demos;

import ac.l_2;

import bc.q_2;

// Maps a grid index to the key of the item at that index.
public final class ItemKeyMapper extends q_2 implements l_2 {
    final l_2 $keyFactory;
    final Object[] $items;

    public ItemKeyMapper(l_2 keyFactory, Object[] items) {
        super(1);
        this.$keyFactory = keyFactory;
        this.$items = items;
    }

    /**
     * i must lie between 0 and items.length - 1, or the array read throws. The result is whatever
     * $keyFactory returns, which is always null with NoKeyFactory.
     */
    public final Object invoke(int i) {
        return this.$keyFactory.i(this.$items[i]);
    }

    @Override
    public Object i(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
