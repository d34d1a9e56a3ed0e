package u;
/** = androidx.compose.animation.core.TwoWayConverter */
public interface m1_2 extends androidx.compose.animation.core.TwoWayConverter {}
