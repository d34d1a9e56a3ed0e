/*
 * Abstract rounded-corner shape, a subtype of CornerBasedShape, as both factories in
 * RoundedCornerShapeKt return it.
 */
package shape;
/** = androidx.compose.foundation.shape.RoundedCornerShape */
public abstract class RoundedCornerShape extends CornerBasedShape {
    private RoundedCornerShape() {}
}
