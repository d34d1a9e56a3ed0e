/*
 * Holds one static factory that animates a modifier's content size. In its default form, mask bit
 * 0 stands for animationSpec and bit 1 for finishedListener, so mask 3 leaves both at their
 * defaults.
 */
package androidx.compose.animation;
/** = androidx.compose.animation.AnimationModifierKt */
public final class f_2 {
    private f_2() {}
    public static androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, u.e0_2 animationSpec, ac.p_2 finishedListener, int mask, Object marker) { throw null; } // animateContentSize$default
}
