/*
 * Button colours. The static copy d keeps a colour from colors wherever its mask bit is set, so
 * mask 1 keeps containerColor.
 */
package s0;
/** = androidx.compose.material3.ButtonColors */
public final class r_2 {
    private r_2() {}
    public static r_2 d(r_2 colors, long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, int mask, Object marker) { throw null; } // copy-jRlVdoo$default
}
