/*
 * Base type for exit transitions, where c joins two into one.
 */
package androidx.compose.animation;
/** = androidx.compose.animation.ExitTransition */
public abstract class k_2 {
    k_2() {}
    public final k_2 c(k_2 exit) { throw null; } // plus
}
