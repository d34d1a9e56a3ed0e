/*
 * A clipboard interface whose single method, c, puts annotated text on the clipboard.
 */
package androidx.compose.ui.platform;
/** = androidx.compose.ui.platform.ClipboardManager */
public interface k1_2 {
    void c(i2.d_2 annotatedString); // setText
}
