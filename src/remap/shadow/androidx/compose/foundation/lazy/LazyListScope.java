package androidx.compose.foundation.lazy;
/** javac's view of androidx.compose.foundation.lazy.LazyListScope: item's default form (synthetic to javac). */
public interface LazyListScope {
    void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent);
    static void item$default(LazyListScope scope, Object key, Object contentType, kotlin.jvm.functions.Function3 content, int mask, Object marker) { throw null; }
}
