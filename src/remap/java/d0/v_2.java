/*
 * Lazy list scope under a short name: e adds count items, keyed and typed by optional index
 * functions, and b adds a single item.
 */
package d0;
/** = androidx.compose.foundation.lazy.LazyListScope */
public interface v_2 extends androidx.compose.foundation.lazy.LazyListScope {
    // item$default
    static void b(v_2 scope, Object key, Object contentType, kotlin.jvm.functions.Function3 content, int mask, Object marker) { throw null; }
    void e(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent); // items
}
