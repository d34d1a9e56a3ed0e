/*
 * Base shape whose four corners are each sized by a CornerSize. Its d returns a copy, and each set
 * bit of mask keeps the shape's existing corner instead of the argument; marker is passed null.
 */
package i0;
/** = androidx.compose.foundation.shape.CornerBasedShape */
public abstract class a_2 extends CornerBasedShape implements n1.Shape {
    a_2() {}
    // copy$default
    public static a_2 d(a_2 shape, androidx.compose.foundation.shape.CornerSize topStart, androidx.compose.foundation.shape.CornerSize topEnd,
            androidx.compose.foundation.shape.CornerSize bottomEnd, androidx.compose.foundation.shape.CornerSize bottomStart, int mask, Object marker) { throw null; }
}
