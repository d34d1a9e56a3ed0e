package u;
/** = androidx.compose.animation.core.RepeatMode */
public enum x0_2 { Restart, Reverse }
