package demos;

import ac.l_2;

import bc.q_2;

// Key selector that gives no key to any grid item.
public final class NoKeyFactory extends q_2 implements l_2 {
    /**
     * The class holds no fields, so this single instance is shared by every grid.
     */
    public static final NoKeyFactory INSTANCE = new NoKeyFactory();

    public NoKeyFactory() {
        super(1);
    }

    @Override
    public final Void i(Object obj) {
        // Returns null for every item, including a null item.
        return null;
    }
}
