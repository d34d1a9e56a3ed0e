/*
 * Builds maps from o_2 pairs: e makes a one-entry map, and k makes a LinkedHashMap that keeps
 * argument order. g copies a map into one sorted by a comparator.
 */
package ob;
/** = kotlin.collections.MapsKt */
public final class m0_2 {
    private m0_2() {}
    public static java.util.SortedMap g(java.util.Map map, java.util.Comparator comparator) { throw null; } // toSortedMap
    public static java.util.Map e(nb.o_2 pair) { throw null; }                                          // mapOf
    public static java.util.LinkedHashMap k(nb.o_2... pairs) { throw null; }                            // linkedMapOf
}
