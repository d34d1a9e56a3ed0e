/*
 * Corner-based shape that rounds each corner with a circular arc.
 */
package i0;
/** = androidx.compose.foundation.shape.RoundedCornerShape */
public abstract class f_2 extends a_2 {
    private f_2() {}
}
