/*
 * Immutable pair of packed colour longs, primary and onPrimary, compared, hashed and printed
 * through q1_2 helpers rather than as raw longs; only primary has a getter.
 */
package app.theme;

import n1.q1_2;

import bc.h_2;

public final class ExtendedColors {
    private final long primary;
    private final long onPrimary;

    /**
     * The third argument is ignored; both providers pass null for it.
     */
    public ExtendedColors(long primary, long onPrimary, h_2 marker) {
        this(primary, onPrimary);
    }

    private ExtendedColors(long primary, long onPrimary) {
        this.primary = primary;
        this.onPrimary = onPrimary;
    }

    public final long getPrimary() {
        return primary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendedColors)) {
            return false;
        }
        ExtendedColors that = (ExtendedColors) obj;
        if (!q1_2.r(primary, that.primary)) {
            return false;
        }
        if (!q1_2.r(onPrimary, that.onPrimary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 × x(primary) + x(onPrimary) in int arithmetic, which wraps on overflow;
        // for example, x values 2 and 5 give 67.
        return (q1_2.x(primary) * 31) + q1_2.x(onPrimary);
    }

    @Override
    public String toString() {
        return "ExtendedColors(primary=" + q1_2.y(primary) + ", onPrimary=" + q1_2.y(onPrimary) + ")";
    }
}
