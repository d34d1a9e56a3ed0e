package ub;
/** = kotlin.enums.EnumEntriesKt */
public final class EnumEntriesKt {
    private EnumEntriesKt() {}
    public static EnumEntries enumEntries(Enum[] entries) { throw null; }
    public static EnumEntries a(Enum[] entries) { throw null; }         // enumEntries
}
