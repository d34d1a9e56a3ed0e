/*
 * Extends v2.Density with H0 and r0, two float-to-float unit conversions.
 */
package v2;
/** = androidx.compose.ui.unit.Density */
public interface d_2 extends Density {
    float H0(float dp);   // toPx-0680j_4
    float r0(float px);   // toDp-u2uoSUM
}
