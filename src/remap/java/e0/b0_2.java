package e0;
/** = androidx.compose.foundation.lazy.grid.LazyGridScope */
public interface b0_2 extends androidx.compose.foundation.lazy.grid.LazyGridScope {
    // items(count, key, span, contentType, itemContent)
    void c(int count, ac.l_2 key, kotlin.jvm.functions.Function2 span, ac.l_2 contentType, kotlin.jvm.functions.Function4 itemContent);
}
