package c0;
/** alias of c0.e0_2 = androidx.compose.foundation.layout.PaddingValues */
public interface PaddingValues extends e0_2 {}
