/*
 * Space of a fixed size reserved in text for inline content.
 */
package i2;
/** = androidx.compose.ui.text.Placeholder */
public final class u_2 {
    public u_2(long width, long height, int placeholderVerticalAlign, kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
}
