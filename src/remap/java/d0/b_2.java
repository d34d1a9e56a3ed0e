package d0;
/** = androidx.compose.foundation.lazy.LazyItemScope */
public interface b_2 extends androidx.compose.foundation.lazy.LazyItemScope {}
