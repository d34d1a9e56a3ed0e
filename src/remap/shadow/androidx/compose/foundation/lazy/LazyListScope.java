package androidx.compose.foundation.lazy;
/** javac's view of androidx.compose.foundation.lazy.LazyListScope: item's default form (synthetic to javac). */
public interface LazyListScope {
    static void item$default(LazyListScope scope, Object key, Object contentType, kotlin.jvm.functions.Function3 content, int mask, Object marker) { throw null; }
}
