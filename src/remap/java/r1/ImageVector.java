/*
 * Declares a final vector image type extending r1.d_2 that only code inside it can construct.
 */
package r1;
/** = androidx.compose.ui.graphics.vector.ImageVector */
public final class ImageVector extends d_2 {
    private ImageVector() {}
}
