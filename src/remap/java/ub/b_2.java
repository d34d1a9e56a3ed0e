/*
 * Same enum-array wrapper as EnumEntriesKt.a, returning the a_2 interface instead.
 */
package ub;
/** = kotlin.enums.EnumEntriesKt */
public final class b_2 {
    private b_2() {}
    public static <E extends Enum<E>> a_2<E> a(E[] entries) { throw null; } // enumEntries
}
