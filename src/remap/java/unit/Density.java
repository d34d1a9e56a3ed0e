/*
 * Adds o0 to the library Density, mapping an int pixel count to a float.
 */
package unit;
/** = androidx.compose.ui.unit.Density */
public interface Density extends androidx.compose.ui.unit.Density {
    float o0(int px); // toDp-u2uoSUM
}
