/*
 * Rectangle given by its left, top, right and bottom edge coordinates.
 */
package m1;
/** = androidx.compose.ui.geometry.Rect */
public final class h_2 {
    public h_2(float left, float top, float right, float bottom) {}
}
