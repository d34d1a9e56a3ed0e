/*
 * Wraps an enum's values array as an EnumEntries list.
 */
package enums;
/** = kotlin.enums.EnumEntriesKt */
public final class EnumEntriesKt {
    private EnumEntriesKt() {}
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) { throw null; }
}
