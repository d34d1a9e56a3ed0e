package animation;
/** = androidx.compose.animation.AnimatedVisibilityScope */
public interface AnimatedVisibilityScope extends androidx.compose.animation.AnimatedVisibilityScope {}
