/*
 * Wraps an enum values array as EnumEntries, under the names a and enumEntries with one signature.
 */
package ub;
/** = kotlin.enums.EnumEntriesKt */
public final class EnumEntriesKt {
    private EnumEntriesKt() {}
    public static <E extends Enum<E>> EnumEntries<E> a(E[] entries) { throw null; } // enumEntries
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) { throw null; }
}
