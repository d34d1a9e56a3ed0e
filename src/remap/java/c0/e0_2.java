package c0;
/** = androidx.compose.foundation.layout.PaddingValues */
public interface e0_2 extends androidx.compose.foundation.layout.PaddingValues {}
