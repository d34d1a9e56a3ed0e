package shape;
/** = androidx.compose.foundation.shape.CornerBasedShape */
public abstract class CornerBasedShape implements n1.e3_2 {
    CornerBasedShape() {}
}
