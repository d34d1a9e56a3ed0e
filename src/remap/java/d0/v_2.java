package d0;
/** = androidx.compose.foundation.lazy.LazyListScope */
public interface v_2 extends androidx.compose.foundation.lazy.LazyListScope {
    void e(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent); // items
}
