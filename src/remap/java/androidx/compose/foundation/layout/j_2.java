/*
 * Applies an intrinsic-size width rule to a modifier and returns the extended chain.
 */
package androidx.compose.foundation.layout;
/** = androidx.compose.foundation.layout.IntrinsicKt */
public final class j_2 {
    private j_2() {}
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, IntrinsicSize intrinsicSize) { throw null; } // width
}
