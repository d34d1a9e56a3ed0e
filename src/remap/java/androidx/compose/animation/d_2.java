package androidx.compose.animation;
/** = androidx.compose.animation.AnimatedContentTransitionScope */
public interface d_2 extends AnimatedContentTransitionScope {}
