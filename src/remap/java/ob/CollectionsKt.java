/*
 * Makes either an empty list or a list of the given elements.
 */
package ob;
/** = kotlin.collections.CollectionsKt */
public final class CollectionsKt {
    private CollectionsKt() {}
    public static java.util.List emptyList() { throw null; }
    public static java.util.List listOf(Object... elements) { throw null; }
}
