/*
 * Standalone interface, not tied to the library type, declaring only o0, which maps int to float.
 */
package v2;
/** = androidx.compose.ui.unit.Density */
public interface Density {
    float o0(int px); // toDp-u2uoSUM
}
