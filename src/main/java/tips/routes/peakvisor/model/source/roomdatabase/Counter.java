/*
 * Pairs a type and subtype with a nullable, mutable count. Equality looks only at the pair, so the
 * count never affects equals, hashCode or membership in hash-based sets.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

public final class Counter {
    private final String type;
    private final String subtype;
    /**
     * Boxed so it can be null; the constructor stores it as given, and setCount may replace it
     * later.
     */
    private Integer count;

    public final String getType() {
        return this.type;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public Counter(String type, String subtype, Integer count) {
        Intrinsics.i(type, "type");
        Intrinsics.i(subtype, "subtype");
        this.type = type;
        this.subtype = subtype;
        this.count = count;
    }

    // Counters and counter items are equal when type and subtype match
    @Override
    public boolean equals(Object other) {
        if(other instanceof Counter) {
            return Intrinsics.d(type, ((Counter)other).getType()) && Intrinsics.d(subtype, ((Counter)other).getSubtype());
        } else {
            // Anything that is neither a Counter nor a CounterItem falls back to Object identity;
            // null gives false.
            return other instanceof CounterItem ? Intrinsics.d(((CounterItem)other).getType(), type) && Intrinsics.d(((CounterItem)other).getSubtype(), subtype) : super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // Example: type hash 1 and subtype hash 2 give 31 * (31 * 1 + 2) = 1023. count is not
        // included, as equals does not compare it.
        int result = prime * (prime * type.hashCode() + subtype.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Counter(type=" + type + ", subtype=" + subtype + ", count=" + count + ")";
    }
}
