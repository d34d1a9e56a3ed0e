/*
 * Base type for enter transitions, where c joins two into one.
 */
package androidx.compose.animation;
/** = androidx.compose.animation.EnterTransition */
public abstract class i_2 {
    i_2() {}
    public final i_2 c(i_2 enter) { throw null; } // plus
}
