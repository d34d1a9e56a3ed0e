/*
 * List helpers for empty and fixed lists, the last valid index, a size for presizing new
 * collections and the smallest element. For example, o of a three-element list gives 2 and of an
 * empty list gives -1. v0 returns null for an empty iterable.
 */
package ob;
/** second alias of kotlin.collections.CollectionsKt */
public final class r_2 {
    private r_2() {}
    public static java.util.List m() { throw null; }                        // emptyList
    public static java.util.List p(Object... elements) { throw null; }      // listOf
    public static java.util.List e(Object element) { throw null; }          // listOf
    public static int o(java.util.List list) { throw null; }                // getLastIndex
    public static int x(Iterable iterable, int defaultSize) { throw null; } // collectionSizeOrDefault
    public static Comparable v0(Iterable iterable) { throw null; }          // minOrNull
}
