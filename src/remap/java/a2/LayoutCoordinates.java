/*
 * Gives package a2 a layout-coordinates interface exposing only a size.
 */
package a2;
/** = androidx.compose.ui.layout.LayoutCoordinates */
public interface LayoutCoordinates {
    long a(); // getSize-YbymL2g
}
