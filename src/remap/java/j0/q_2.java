/*
 * Appends an inline-content marker with the given id to a builder; alternateText is what
 * accessibility services read.
 */
package j0;
/** = androidx.compose.foundation.text.InlineTextContentKt */
public final class q_2 {
    private q_2() {}
    public static void a(i2.d_2.a_2 builder, String id, String alternateText) { throw null; } // appendInlineContent
}
