package d0;
/** = androidx.compose.foundation.lazy.LazyItemScope */
public interface LazyItemScope {}
