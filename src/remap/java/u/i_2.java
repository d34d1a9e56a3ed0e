package u;
/** = androidx.compose.animation.core.AnimationSpec */
public interface i_2 extends androidx.compose.animation.core.AnimationSpec {}
