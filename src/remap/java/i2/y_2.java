/*
 * Platform text options; the flag controls the extra font padding around lines.
 */
package i2;
/** = androidx.compose.ui.text.PlatformTextStyle */
public final class y_2 {
    public y_2(boolean includeFontPadding) {}
}
