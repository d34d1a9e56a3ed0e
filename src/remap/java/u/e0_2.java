package u;
/** = androidx.compose.animation.core.FiniteAnimationSpec */
public interface e0_2 extends androidx.compose.animation.core.FiniteAnimationSpec {}
