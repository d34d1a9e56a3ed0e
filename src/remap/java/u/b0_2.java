package u;
/** = androidx.compose.animation.core.Easing */
public interface b0_2 extends androidx.compose.animation.core.Easing {}
