package d0;
/** = androidx.compose.foundation.lazy.LazyListScope */
public interface LazyListScope {
    // items(count, key, contentType, itemContent)
    void e(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent);
}
