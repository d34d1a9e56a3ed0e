/*
 * A layout-coordinates subtype that redeclares the size getter, which returns a packed long.
 */
package a2;
/** = androidx.compose.ui.layout.LayoutCoordinates */
public interface q_2 extends androidx.compose.ui.layout.LayoutCoordinates {
    long a();   // getSize-YbymL2g
}
