package i0;
/** = androidx.compose.foundation.shape.CornerSize */
public interface b_2 extends androidx.compose.foundation.shape.CornerSize {}
