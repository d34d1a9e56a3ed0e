/*
 * Stores up to ten integer settings by id, with bit id of flags recording which ids have been set;
 * the named getters fall back to defaults when their bit is clear.
 */
package http2;

public final class Settings {
    public static final SettingsCompanion COMPANION;
    private int flags;
    private final int[] values;

    public static final class SettingsCompanion {
        private SettingsCompanion() {
        }
    }

    static {
        COMPANION = new SettingsCompanion();
    }

    {
        this.values = new int[10];
    }

    public final int get(int id) {
        // Does not check the flag, so an unset id returns 0, and an id outside 0..9 throws.
        return this.values[id];
    }

    public final int getHeaderTableSize() {
        int mask = 2;
        if ((this.flags & mask) != 0) {
            return this.values[1];
        }
        return -1;
    }

    public final int getInitialWindowSize() {
        int mask = 0x80;
        if ((this.flags & mask) != 0) {
            return this.values[7];
        }
        // Defaults to 0xFFFF (65535) when bit 7 is clear.
        return 0xFFFF;
    }

    public final int getMaxConcurrentStreams() {
        int mask = 0x10;
        if ((this.flags & mask) != 0) {
            return this.values[4];
        }
        return 0x7FFFFFFF;
    }

    public final int getMaxFrameSize(int defaultValue) {
        int mask = 0x20;
        if ((this.flags & mask) != 0) {
            return this.values[5];
        }
        return defaultValue;
    }

    public final boolean isSet(int id) {
        int shift = this.flags;
        // Java shifts use only the low five bits of id, so ids of 32 or more wrap around.
        return (1 << id & shift) != 0;
    }

    public final void merge(Settings other) {
        // Only ids set in other overwrite values here; ids unset in other keep their current
        // value.
        for (int i = 0; i < 10; ++i) {
            if (other.isSet(i)) {
                this.set(i, other.get(i));
            }
        }
    }

    public final Settings set(int id, int value) {
        // Ids outside 0..9 are ignored without error; the instance is returned so calls can be
        // chained.
        if (id >= 0 && id < this.values.length) {
            this.flags = 1 << id | this.flags;
            this.values[id] = value;
        }
        return this;
    }

    public final int size() {
        return Integer.bitCount(this.flags);
    }
}
