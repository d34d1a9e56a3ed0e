package e0;
/** = androidx.compose.foundation.lazy.grid.LazyGridItemScope */
public interface q_2 extends androidx.compose.foundation.lazy.grid.LazyGridItemScope {}
