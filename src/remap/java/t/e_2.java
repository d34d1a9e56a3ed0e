package t;
/** = androidx.compose.animation.AnimatedVisibilityScope */
public interface e_2 extends androidx.compose.animation.AnimatedVisibilityScope {}
