package lazylist;
/** = androidx.compose.foundation.lazy.LazyListScope (members under their real names) */
public interface LazyListScope extends androidx.compose.foundation.lazy.LazyListScope {}
