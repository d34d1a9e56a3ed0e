package u;
/** = androidx.compose.animation.core.TweenSpec (for javac an interface over the spec types it passes as) */
public interface l1_2 extends e0_2, androidx.compose.animation.core.DurationBasedAnimationSpec {}
