package i0;
/** alias of i0.f_2 = androidx.compose.foundation.shape.RoundedCornerShape */
public abstract class RoundedCornerShape extends a_2 {
    private RoundedCornerShape() {}
}
