package qb;
/** = kotlin.comparisons.ComparisonsKt */
public final class a_2 {
    private a_2() {}
    public static java.util.Comparator c() { throw null; }                           // naturalOrder
    public static java.util.Comparator d(java.util.Comparator comparator) { throw null; } // nullsFirst (the search rows sort their country groups with the null key first)
}
