/*
 * Pairs a placeholder with the composable drawn in its reserved space.
 */
package j0;
/** = androidx.compose.foundation.text.InlineTextContent */
public final class p_2 {
    public p_2(i2.u_2 placeholder, ac.q_2 children) { throw null; }
}
