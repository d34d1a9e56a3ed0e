/*
 * List scope for lazy content: e adds count items built by index, each with optional key and
 * content-type functions, and b adds one item.
 */
package d0;
/** = androidx.compose.foundation.lazy.LazyListScope */
public interface LazyListScope {
    static void b(LazyListScope scope, Object key, Object contentType, kotlin.jvm.functions.Function3 content, int mask, Object marker) { throw null; } // item$default
    // items(count, key, contentType, itemContent)
    void e(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent);
}
