package t;
/** = androidx.compose.animation.AnimatedContentScope */
public interface b_2 extends androidx.compose.animation.AnimatedContentScope {}
